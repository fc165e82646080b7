// Bukkit stand-in.
package org.bukkit;

/**
 * Only five materials exist, so any other name gives null.
 */
public enum Material {
	ANVIL, CHEST, DIAMOND_SWORD, STICK, TNT;
	public static Material getMaterial(String name) {
		try {
			return valueOf(name);
		} catch (RuntimeException e) {
			return null;
		}
	}
}
