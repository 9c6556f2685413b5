package noppes.mpm.constants;

/**
 * The animation a player plays. The Protogen bodies wag their tail on WAG.
 */
public enum EnumAnimation {
	/**
	 * NONE is what ModelData starts with for every player.
	 */
	NONE, WAG
}
