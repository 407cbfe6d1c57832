// Stand-in.
package net.minecraft.entity;

import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class Entity {
	public int id;
	public World field_70170_p;
	public Vector3d field_233557_ao_ = new Vector3d(0, 0, 0);
	public double field_70169_q, field_70167_r, field_70166_s;
	public float field_70177_z, field_70125_A, field_213326_aJ, field_70702_br, field_70701_bs, field_191988_bg, health = 20;
	public boolean field_70145_X, insideBlock;
	public int func_145782_y() { return id; }
	public Vector3d func_213303_ch() { return field_233557_ao_; }
	public boolean func_233643_dh_() { return health <= 0; }
	/**
	 * This only reports the insideBlock flag a caller sets, whereas the real entity tests the
	 * blocks around it.
	 */
	public boolean func_70094_T() { return insideBlock; }
}
