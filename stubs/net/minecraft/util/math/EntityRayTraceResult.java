// Stand-in.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

public class EntityRayTraceResult extends RayTraceResult {
	public Entity entity;
	public Entity func_216348_a() { return entity; }
}
