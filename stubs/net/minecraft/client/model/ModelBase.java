// Stand-in for Minecraft 1.12's ModelBase (the host's class, not this mod's): only what the mod uses.
package net.minecraft.client.model;

/**
 * The model that parts are built on. The stand-in only keeps the texture's size.
 */
public abstract class ModelBase {
	/**
	 * Zero here; the game's ModelBase starts at 64 wide, 32 high.
	 */
	public int textureWidth;
	public int textureHeight;
}
