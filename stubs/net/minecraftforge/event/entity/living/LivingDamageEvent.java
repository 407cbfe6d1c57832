// Stand-in.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.Entity;
import net.minecraftforge.eventbus.api.Event;

public class LivingDamageEvent extends Event {
	public Entity entity;
	public Entity getEntity() { return entity; }
}
