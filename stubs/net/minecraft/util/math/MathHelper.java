// Stand-in for Minecraft 1.12's MathHelper (the host's class, not this mod's): only the members the
// mod calls.
package net.minecraft.util.math;

public class MathHelper {
	/** Sine. */
	public static float func_76126_a(float value) {
		// Exact here; the game's sine reads a lookup table, so its values differ slightly.
		return (float) Math.sin(value);
	}

	/** Cosine. */
	public static float func_76134_b(float value) {
		return (float) Math.cos(value);
	}
}
