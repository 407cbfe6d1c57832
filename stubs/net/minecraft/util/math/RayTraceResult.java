// Stand-in.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

/**
 * Carries no hit type, whereas the real result reports a miss, a block hit or an entity hit.
 */
public abstract class RayTraceResult {
	public Vector3d hit;
	public Vector3d func_216347_e() { return hit; }
}
