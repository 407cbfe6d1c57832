// Stand-in.
package net.minecraft.world;

import java.util.*;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

public class World {
	public Map<Integer, Entity> entities = new HashMap<>();
	public Set<BlockPos> blocks = new HashSet<>();
	public Entity func_73045_a(int id) { return entities.get(id); }
	/**
	 * Reports only SOLID or AIR, depending on whether blocks contains that exact BlockPos
	 * instance.
	 */
	public BlockState func_180495_p(BlockPos pos) { return blocks.contains(pos) ? BlockState.SOLID : BlockState.AIR; }
}
