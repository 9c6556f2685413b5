// Stand-in for Minecraft 1.12's AbstractClientPlayer (the host's class, not this mod's): only the
// members the mod calls, plus the plain fields its driver sets. In the game some of them sit on its
// parents.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;

public class AbstractClientPlayer extends EntityPlayer {
	/** Hurt time, above 0 while hurt. */
	public int field_70737_aN;
	/** Death time, above 0 while dying. */
	public int field_70725_aQ;
	/** What func_184613_cA and func_70608_bn return. */
	public boolean elytraFlying, sleeping;

	/**
	 * The game's constructor takes a World and a GameProfile.
	 */
	public AbstractClientPlayer(String name) {
		super(name);
	}

	/** Flying with an elytra. */
	public boolean func_184613_cA() {
		return elytraFlying;
	}

	/** Sleeping. */
	public boolean func_70608_bn() {
		return sleeping;
	}
}
