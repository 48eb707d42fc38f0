// Stand-in fuer org.bukkit.event.entity.EntityDamageByEntityEvent: ein Spieler schlaegt einen anderen
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

/**
 * This holds only two players, without Bukkit's damage amount or cancel state.
 */
public class EntityDamageByEntityEvent {

    private final Player damager;
    private final Player entity;

    public EntityDamageByEntityEvent(Player damager, Player entity) {
        this.damager = damager;
        this.entity = entity;
    }

    public Player getDamager() {
        return damager;
    }

    public Player getEntity() {
        return entity;
    }
}
