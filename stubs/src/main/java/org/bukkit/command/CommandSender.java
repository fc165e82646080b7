// Bukkit stand-in.
package org.bukkit.command;

public class CommandSender {
	private final String name;
	private final boolean op;
	public CommandSender(String name, boolean op) {
		this.name = name;
		this.op = op;
	}
	public boolean isOp() {
		return op;
	}
	/**
	 * Prints to standard output with the name in brackets instead of messaging the sender.
	 */
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}
