// Stand-in for Minecraft 1.12's EntityPlayer (the host's class, not this mod's): only its place
// between Entity and AbstractClientPlayer.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;

public abstract class EntityPlayer extends Entity {
	public EntityPlayer(String name) {
		super(name);
	}
}
