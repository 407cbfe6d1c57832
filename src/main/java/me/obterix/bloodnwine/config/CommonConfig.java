/*
 * Holds the shared builder that modules define settings on; BloodNWine builds it into the common
 * config.
 */
package me.obterix.bloodnwine.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class CommonConfig {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
}
