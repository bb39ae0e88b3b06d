// Stand-in for the Minecraft server's plugin API.
package org.bukkit.event;

public interface Listener {
}
