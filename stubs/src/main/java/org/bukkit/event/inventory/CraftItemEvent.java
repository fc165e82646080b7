// Bukkit stand-in.
package org.bukkit.event.inventory;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Recipe;

public class CraftItemEvent extends Event {
	private final Player whoClicked;
	private final Material type;
	private boolean cancelled;
	public CraftItemEvent(Player whoClicked, Material type) {
		this.whoClicked = whoClicked;
		this.type = type;
	}
	/**
	 * The result carries only the material, with no amount or item data.
	 */
	public Recipe getRecipe() {
		return () -> () -> type;
	}
	public Player getWhoClicked() {
		return whoClicked;
	}
	public boolean isCancelled() {
		return cancelled;
	}
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
	public void setResult(Result result) {
		cancelled = result == Result.DENY;
	}
}
