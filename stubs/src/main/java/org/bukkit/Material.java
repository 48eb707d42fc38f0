// Stand-in fuer org.bukkit.Material: nur die Items, die das Plugin und der Server kennen
package org.bukkit;

/**
 * There are only two constants, unlike Bukkit's Material, which lists every block and item.
 */
public enum Material {
    AIR, STICK
}
