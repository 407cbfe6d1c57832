// Stand-in.
package net.minecraft.client.settings;

public class KeyBinding {
	public int key, presses;
	public boolean down;

	/**
	 * Drops the description and category, which Minecraft keeps.
	 */
	public KeyBinding(String description, int key, String category) { this.key = key; }

	public boolean func_151470_d() { return down; }
	public boolean func_151468_f() { if (presses == 0) return false; presses--; return true; }
	public boolean func_197976_a(int key, int scancode) { return key == this.key; }
	public boolean func_197984_a(int button) { return false; }
}
