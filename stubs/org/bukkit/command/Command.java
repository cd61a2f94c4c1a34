package org.bukkit.command;

/** Bukkit API stand-in: a command from plugin.yml, with its usage and executor. */
public class Command {
	private final String name, usage;
	private CommandExecutor executor;

	public Command(String name, String usage) {
		this.name = name;
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public void execute(CommandSender sender, String[] args) {
		// A null executor throws here; Bukkit falls back to the owning plugin.
		if (!executor.onCommand(sender, this, name, args)) {
			sender.sendMessage(usage.replace("<command>", name));
		}
	}
}
