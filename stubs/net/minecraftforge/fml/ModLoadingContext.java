// Stand-in.
package net.minecraftforge.fml;

import java.util.*;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
	static final ModLoadingContext context = new ModLoadingContext();
	public Map<ModConfig.Type, ForgeConfigSpec> configs = new HashMap<>();
	public static ModLoadingContext get() { return context; }
	/**
	 * Only stores the spec by type, replacing any earlier one, whereas the real context builds a
	 * config for the active mod.
	 */
	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.put(type, spec); }
}
