// Stand-in.
package net.minecraft.util.math;

public class MathHelper {
	public static float func_76131_a(float value, float min, float max) { return Math.min(Math.max(value, min), max); }
	public static double func_219803_d(double delta, double start, double end) { return start + delta * (end - start); }
	public static float func_219799_g(float delta, float start, float end) { return start + delta * (end - start); }
	public static int func_76128_c(double value) { return (int) Math.floor(value); }
	public static float func_76142_g(float value) { return value - 360 * (float) Math.floor((value + 180) / 360); }
}
