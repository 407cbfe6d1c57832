// Stand-in. Its chat goes to standard output.
package net.minecraft.client.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.util.MovementInput;
import net.minecraft.util.text.StringTextComponent;

public class ClientPlayerEntity extends Entity {
	public MovementInput field_71158_b = new MovementInput();
	public String chat = "";
	/**
	 * Ignores actionBar, which Minecraft shows above the hotbar.
	 */
	public void func_146105_b(StringTextComponent message, boolean actionBar) {
		chat += message.text + "\n";
		System.out.println(message.text);
	}
}
