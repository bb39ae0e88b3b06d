// Stand-in for the Minecraft server's plugin API.
package org.bukkit.command;

public interface CommandSender {
}
