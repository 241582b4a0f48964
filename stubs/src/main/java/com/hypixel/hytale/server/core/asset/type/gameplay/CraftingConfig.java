// Hytale server stand-in.
package com.hypixel.hytale.server.core.asset.type.gameplay;

public class CraftingConfig {
    private int benchMaterialHorizontalChestSearchRadius;
    private int benchMaterialVerticalChestSearchRadius;
    private int benchMaterialChestLimit;

    @Override
    public String toString() {
        return "horizontal " + benchMaterialHorizontalChestSearchRadius + ", vertical " + benchMaterialVerticalChestSearchRadius
                + ", limit " + benchMaterialChestLimit;
    }
}
