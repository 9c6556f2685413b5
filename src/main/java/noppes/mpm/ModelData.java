package noppes.mpm;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.player.EntityPlayer;

import noppes.mpm.constants.EnumAnimation;

/**
 * A player's model settings, read by the model parts each frame. Each player has one, kept only as
 * long as the player is.
 */
public class ModelData {
	/**
	 * Weak keys: a player's entry goes once nothing else holds the player.
	 */
	private static final Map<EntityPlayer, ModelData> byPlayer = new WeakHashMap<EntityPlayer, ModelData>();

	public EnumAnimation animation = EnumAnimation.NONE;

	/**
	 * The player's ModelData: the same object every time for the same player.
	 */
	public static ModelData get(EntityPlayer player) {
		// A new ModelData is made only on the first call for a player.
		return byPlayer.computeIfAbsent(player, p -> new ModelData());
	}
}
