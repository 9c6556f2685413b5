// Stand-in for Minecraft 1.12's Entity (the host's class, not this mod's): only the members the mod
// calls, plus the plain fields its driver sets.
package net.minecraft.entity;

public class Entity {
	/** Ticks existed. */
	public int field_70173_aa;
	/** The entity ridden, or null; func_184187_bx returns it. */
	public Entity ridingEntity;

	private final String name;

	/**
	 * The game's Entity is built from a World, not a name.
	 */
	public Entity(String name) {
		this.name = name;
	}

	/** The entity ridden, null when none. */
	public Entity func_184187_bx() {
		return ridingEntity;
	}

	/** The entity's name. */
	public String func_70005_c_() {
		return name;
	}
}
