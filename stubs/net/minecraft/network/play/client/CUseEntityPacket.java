// Stand-in.
package net.minecraft.network.play.client;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public class CUseEntityPacket implements IPacket {
	public int entityId;
	public Entity func_149564_a(World world) { return world.func_73045_a(entityId); }
}
