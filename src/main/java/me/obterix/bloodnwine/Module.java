/*
 * Base for every module. toggle flips an enabled flag that BloodNWine checks before ticking a
 * module or passing it input. Subclasses override only the hooks they need.
 */
package me.obterix.bloodnwine;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.network.IPacket;
import net.minecraft.util.text.StringTextComponent;

/** A part of the mod, toggled by its key; a hook returns true to hand on. */
public class Module {
	/**
	 * Captured at construction, so the Minecraft instance must already exist when a module is
	 * created.
	 */
	protected final Minecraft mc = Minecraft.func_71410_x();
	public final String name;
	public KeyBinding bind;
	private boolean enabled;
	
	public Module(String name) {
		this.name = name;
		bind = new KeyBinding(name, GLFW.GLFW_KEY_UNKNOWN, "Blood N Wine 2 Resources");
	}
	
	public boolean isEnabled() { return enabled; }
	public void enable() { enabled = true; onEnable(); }
	public void disable() { enabled = false; onDisable(); }
	public void toggle() { if (enabled) disable(); else enable(); }
	
	public void registerSettings() {}
	public void onEnable() {}
	public void onDisable() {}
	public void onTick() {}
	public boolean onKeyInput(int key, int action) { return true; }
	public boolean onPacketSend(IPacket packet) { return true; }
	public boolean onPacketReceive(IPacket packet) { return true; }
	
	public void printf(String text) {
		// Dereferences the player field, so it needs a player to be present.
		mc.field_71439_g.func_146105_b(new StringTextComponent(text), false);
	}
}
