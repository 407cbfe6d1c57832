// Stand-in.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
	public static class MouseScrollEvent extends InputEvent {
		public double scrollDelta;

		public double getScrollDelta() { return scrollDelta; }
	}
	public static class KeyInputEvent extends InputEvent {
		public int key, action;

		public int getKey() { return key; }
		public int getAction() { return action; }
	}
}
