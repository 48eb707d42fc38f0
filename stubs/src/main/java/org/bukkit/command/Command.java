// Stand-in fuer org.bukkit.command.Command: ein Command aus der plugin.yml und sein Executor
package org.bukkit.command;

public class Command {

    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        // The executor's result is returned without a usage message, unlike Bukkit's
        // PluginCommand.
        return executor.onCommand(sender, this, label, args);
    }
}
