// Stand-in for the Minecraft server's plugin API.
package org.bukkit.entity;

public class Entity {
	final String name;

	Entity(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
