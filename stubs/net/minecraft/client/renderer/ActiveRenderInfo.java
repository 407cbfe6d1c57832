// Stand-in.
package net.minecraft.client.renderer;

import net.minecraft.util.math.vector.Vector3d;

public class ActiveRenderInfo {
	/**
	 * pos stays null until assigned, whereas the real camera updates its position every frame.
	 */
	public Vector3d pos;
	public Vector3d func_216785_c() { return pos; }
}
