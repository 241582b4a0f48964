/*
 * Holds the three integer settings for chest searching, a chest limit and a vertical and a
 * horizontal radius, with defaults of 100, 3 and 7, plus a codec that maps them to the keys
 * ChestLimit, VerticalRadius and HorizontalRadius. ConfigGui changes the values through the
 * setters, and Main reads them through the getters.
 */
package au.galvenix.increasechestinventoryradius;

import com.hypixel.hytale.codec.Codec;
import com.hypixel.hytale.codec.KeyedCodec;
import com.hypixel.hytale.codec.builder.BuilderCodec;

public class ChestRadiusConfig {
    private int chestLimit = 100;
    private int verticalRadius = 3;
    private int horizontalRadius = 7;

    public void setChestLimit(int chestLimit) {
        this.chestLimit = chestLimit;
    }

    public void setVerticalRadius(int verticalRadius) {
        this.verticalRadius = verticalRadius;
    }

    public void setHorizontalRadius(int horizontalRadius) {
        this.horizontalRadius = horizontalRadius;
    }

    /**
     * The codec reads and writes the private fields directly through its lambdas rather than
     * through the setters and getters.
     */
    public static final BuilderCodec<ChestRadiusConfig> CODEC = BuilderCodec.builder(ChestRadiusConfig.class, ChestRadiusConfig::new)
            .append(new KeyedCodec<>("ChestLimit", Codec.INTEGER), (config, value) -> config.chestLimit = value, config -> config.chestLimit).add()
            .append(new KeyedCodec<>("VerticalRadius", Codec.INTEGER), (config, value) -> config.verticalRadius = value, config -> config.verticalRadius).add()
            .append(new KeyedCodec<>("HorizontalRadius", Codec.INTEGER), (config, value) -> config.horizontalRadius = value, config -> config.horizontalRadius).add()
            .build();

    public int getChestLimit() {
        return chestLimit;
    }

    public int getVerticalRadius() {
        return verticalRadius;
    }

    public int getHorizontalRadius() {
        return horizontalRadius;
    }
}
