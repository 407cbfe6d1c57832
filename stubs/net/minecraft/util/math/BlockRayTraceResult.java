// Stand-in.
package net.minecraft.util.math;

public class BlockRayTraceResult extends RayTraceResult {
	public BlockPos pos;
	public BlockPos func_216350_a() { return pos; }
}
