// Stand-in.
package net.minecraft.client.renderer;

public class GameRenderer {
	public ActiveRenderInfo camera = new ActiveRenderInfo();
	public ActiveRenderInfo func_215316_n() { return camera; }
}
