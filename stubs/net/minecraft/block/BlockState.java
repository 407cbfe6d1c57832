// Stand-in.
package net.minecraft.block;

public enum BlockState {
	AIR, SOLID;

	public boolean func_196958_f() { return this == AIR; }
}
