// Stand-in.
package net.minecraft.client;

import net.minecraft.client.settings.*;

public class GameSettings {
	public KeyBinding field_74351_w = new KeyBinding("", 'W', ""), field_74368_y = new KeyBinding("", 'S', ""),
			field_74370_x = new KeyBinding("", 'A', ""), field_74366_z = new KeyBinding("", 'D', ""),
			field_74314_A = new KeyBinding("", ' ', ""), field_228046_af_ = new KeyBinding("", 340, ""),
			field_151444_V = new KeyBinding("", 341, ""), field_151457_aa = new KeyBinding("", 294, "");
	private PointOfView pointOfView = PointOfView.FIRST_PERSON;

	public PointOfView func_243230_g() { return pointOfView; }
	public void func_243229_a(PointOfView view) { pointOfView = view; }
}
