// Stand-in fuer org.bukkit.inventory.PlayerInventory: in der Hand liegt der erste Slot, sonst AIR
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

public class PlayerInventory {

    private final List<ItemStack> items = new ArrayList<>();

    public void addItem(ItemStack item) {
        items.add(item);
    }

    public ItemStack getItemInHand() {
        return items.isEmpty() ? new ItemStack(Material.AIR) : items.get(0);
    }
}
