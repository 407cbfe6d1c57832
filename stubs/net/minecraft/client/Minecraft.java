// Stand-in.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class Minecraft {
	/**
	 * The static instance stays null until a caller assigns it, whereas the real client sets it in
	 * its constructor.
	 */
	public static Minecraft field_71432_P;
	public ClientPlayerEntity field_71439_g;
	public World field_71441_e;
	public GameSettings field_71474_y = new GameSettings();
	public GameRenderer field_71460_t = new GameRenderer();
	public Entity field_175622_Z;
	public RayTraceResult field_71476_x;
	public float partialTicks;

	public static Minecraft func_71410_x() { return field_71432_P; }
	public Entity func_175606_aa() { return field_175622_Z; }
	public float func_184121_ak() { return partialTicks; }
}
