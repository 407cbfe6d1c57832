// Stand-in.
package net.minecraftforge.client.event;

import net.minecraft.util.MovementInput;
import net.minecraftforge.eventbus.api.Event;

public class InputUpdateEvent extends Event {
	public MovementInput movementInput;
	public MovementInput getMovementInput() { return movementInput; }
}
