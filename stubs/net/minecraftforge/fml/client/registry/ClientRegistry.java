// Stand-in.
package net.minecraftforge.fml.client.registry;

import java.util.*;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
	public static List<KeyBinding> keyBindings = new ArrayList<>();
	/**
	 * Only appends to this list, so the key never reaches the game settings as it does with the
	 * real registry.
	 */
	public static void registerKeyBinding(KeyBinding key) { keyBindings.add(key); }
}
