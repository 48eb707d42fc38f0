// Stand-in fuer org.bukkit.event.Listener
package org.bukkit.event;

public interface Listener {
}
