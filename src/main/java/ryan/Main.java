/*
 * Blocks crafting of configured items and gives operators a command to reload the configuration.
 * onEnable registers the class as its own listener and writes defaults to the config file. Ten
 * craft handlers each read one of the keys Item1 to Item10 on every craft event, look that name up
 * as a Material, and cancel the craft when the recipe result has that type.
 */
package ryan;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	@Override
	public void onEnable() {
		// Registration has to happen here, or none of the craft handlers ever receive events.
		Bukkit.getServer().getPluginManager().registerEvents(this,  this);
		getConfig().addDefault("item", "Anvil"); // default is written to the config file when it is missing
		// copyDefaults merges the added default into the loaded config so that saveConfig writes
		// it out.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
	
	
	@EventHandler
	public void onCraft(CraftItemEvent e) { // denies crafting when the result matches the material configured under "Item1"
		ItemStack item = e.getRecipe().getResult();
		// Material.getMaterial returns null for a name that matches no material, and the
		// comparison against an item type is then false, so an unknown name lets the craft
		// through.
		if (item != null && item.getType() == Material.getMaterial(getConfig().getString("Item1"))) {
			e.setCancelled(true);
			e.setResult(Event.Result.DENY);
		}
	}
	@EventHandler
	public void onCraft2(CraftItemEvent e) {
		ItemStack item = e.getRecipe().getResult();
		if (item != null && item.getType() == Material.getMaterial(getConfig().getString("Item2"))) {
			e.setCancelled(true);
			e.setResult(Event.Result.DENY);
		}
	}
	@EventHandler
	public void onCraft3(CraftItemEvent e) {
		ItemStack item = e.getRecipe().getResult();
		if (item != null && item.getType() == Material.getMaterial(getConfig().getString("Item3"))) {
			e.setCancelled(true);
			e.setResult(Event.Result.DENY);
		}
	}
	@EventHandler
	public void onCraft4(CraftItemEvent e) {
		ItemStack item = e.getRecipe().getResult();
		if (item != null && item.getType() == Material.getMaterial(getConfig().getString("Item4"))) {
			e.setCancelled(true);
			e.setResult(Event.Result.DENY);
		}
	}
	@EventHandler
	public void onCraft5(CraftItemEvent e) {
		ItemStack item = e.getRecipe().getResult();
		if (item != null && item.getType() == Material.getMaterial(getConfig().getString("Item5"))) {
			e.setCancelled(true);
			e.setResult(Event.Result.DENY);
		}
	}
	@EventHandler
	public void onCraft6(CraftItemEvent e) {
		ItemStack item = e.getRecipe().getResult();
		if (item != null && item.getType() == Material.getMaterial(getConfig().getString("Item6"))) {
			e.setCancelled(true);
			e.setResult(Event.Result.DENY);
		}
	}
	@EventHandler
	public void onCraft7(CraftItemEvent e) {
		ItemStack item = e.getRecipe().getResult();
		if (item != null && item.getType() == Material.getMaterial(getConfig().getString("Item7"))) {
			e.setCancelled(true);
			e.setResult(Event.Result.DENY);
		}
	}
	@EventHandler
	public void onCraft8(CraftItemEvent e) {
		ItemStack item = e.getRecipe().getResult();
		if (item != null && item.getType() == Material.getMaterial(getConfig().getString("Item8"))) {
			e.setCancelled(true);
			e.setResult(Event.Result.DENY);
		}
	}
	@EventHandler
	public void onCraft9(CraftItemEvent e) {
		ItemStack item = e.getRecipe().getResult();
		if (item != null && item.getType() == Material.getMaterial(getConfig().getString("Item9"))) {
			e.setCancelled(true);
			e.setResult(Event.Result.DENY);
		}
	}
	/**
	 * This handler is keyed on Item10 and also tells the crafting player the craft was refused, so
	 * the message appears only when Item10 matches.
	 */
	@EventHandler
	public void onCraft10(CraftItemEvent e) {
		ItemStack item = e.getRecipe().getResult();
		Player p = (Player) e.getWhoClicked();
		if (item != null && item.getType() == Material.getMaterial(getConfig().getString("Item10"))) {
			e.setCancelled(true);
			e.setResult(Event.Result.DENY);
			p.sendMessage(ChatColor.RED + "You can't craft this item");
		}
	}

@Override
public boolean onCommand(CommandSender sender, Command cmd, String label, String []args) {
	if(sender instanceof Player) {
		if(cmd.getName().equalsIgnoreCase("AntiCraft")) {
			if(!sender.isOp()) {
				sender.sendMessage(ChatColor.RED + "you don't have permission for this command");
			}
			else if(args.length == 0) {
				sender.sendMessage(ChatColor.RED + "Wrong Usage !");
				sender.sendMessage(ChatColor.RED + "/AntiCraft <reload>");
			}
			else if(args.length == 1 && (args[0].equalsIgnoreCase("reload"))) {
				// The handlers query the config on each craft, so edited Item keys apply from the
				// next craft after this reload.
				reloadConfig();
				sender.sendMessage(ChatColor.AQUA + "The config file for AntiCraft hase been reloaded");
			}
			return true;
		}
		return true;
	}
	return true;
}
}
