/*
 * A custom UI page that shows the chest search settings and lets an operator edit them. build
 * loads the page layout, binds a value-changed event to each of the three fields, and fills each
 * field from the current config. handleDataEvent gets those edits decoded into Data. It ignores
 * players outside the OP group and parses each value that is present as an integer. It then stores
 * the values on the config object shared through Main, saves it, and pushes the values into every
 * loaded world once at least one value was accepted.
 */
package au.galvenix.increasechestinventoryradius;

import com.hypixel.hytale.codec.Codec;
import com.hypixel.hytale.codec.KeyedCodec;
import com.hypixel.hytale.codec.builder.BuilderCodec;
import com.hypixel.hytale.component.Ref;
import com.hypixel.hytale.component.Store;
import com.hypixel.hytale.protocol.packets.interface_.CustomPageLifetime;
import com.hypixel.hytale.protocol.packets.interface_.CustomUIEventBindingType;
import com.hypixel.hytale.server.core.Message;
import com.hypixel.hytale.server.core.entity.entities.player.pages.InteractiveCustomUIPage;
import com.hypixel.hytale.server.core.permissions.PermissionsModule;
import com.hypixel.hytale.server.core.ui.builder.EventData;
import com.hypixel.hytale.server.core.ui.builder.UICommandBuilder;
import com.hypixel.hytale.server.core.ui.builder.UIEventBuilder;
import com.hypixel.hytale.server.core.universe.PlayerRef;
import com.hypixel.hytale.server.core.universe.world.storage.EntityStore;

import javax.annotation.Nonnull;

public class ConfigGui extends InteractiveCustomUIPage<ConfigGui.Data> {

    public ConfigGui(@Nonnull PlayerRef playerRef, @Nonnull CustomPageLifetime lifetime) {
        super(playerRef, lifetime, Data.CODEC);
    }

    @Override
    public void build(@Nonnull Ref<EntityStore> ref, @Nonnull UICommandBuilder uiCommandBuilder, @Nonnull UIEventBuilder uiEventBuilder, @Nonnull Store<EntityStore> store) {
        // The page layout is appended first, so the later commands and bindings can address its
        // #ChestLimit, #VerticalRadius and #HorizontalRadius elements.
        uiCommandBuilder.append("Pages/IncreaseChestInventoryRadius_ConfigGui.ui");

        ChestRadiusConfig config = Main.getInstance().config.get();

        // Each binding sends the element's current Value under an @-prefixed key, and Data.CODEC
        // decodes that key into the field of the same name.
        uiEventBuilder.addEventBinding(CustomUIEventBindingType.ValueChanged, "#ChestLimit", EventData.of("@ChestLimit", "#ChestLimit.Value"), false);
        uiEventBuilder.addEventBinding(CustomUIEventBindingType.ValueChanged, "#VerticalRadius", EventData.of("@VerticalRadius", "#VerticalRadius.Value"), false);
        uiEventBuilder.addEventBinding(CustomUIEventBindingType.ValueChanged, "#HorizontalRadius", EventData.of("@HorizontalRadius", "#HorizontalRadius.Value"), false);

        // Values go to the page as strings, matching the String fields in Data that
        // handleDataEvent parses back into integers.
        uiCommandBuilder.set("#ChestLimit.Value", String.valueOf(config.getChestLimit()));
        uiCommandBuilder.set("#VerticalRadius.Value", String.valueOf(config.getVerticalRadius()));
        uiCommandBuilder.set("#HorizontalRadius.Value", String.valueOf(config.getHorizontalRadius()));
    }

    @Override
    public void handleDataEvent(@Nonnull Ref<EntityStore> ref, @Nonnull Store<EntityStore> store, @Nonnull Data data) {
        super.handleDataEvent(ref, store, data);

        // Only operators may change the settings
        PermissionsModule perms = PermissionsModule.get();
        // The check looks up the groups of this page's player by UUID. A player outside OP gets no
        // message, and nothing is changed or saved.
        if (!perms.getGroupsForUser(playerRef.getUuid()).contains("OP")) {
            return;
        }

        // This is the same object that Main saves and applies, so the setters below change the
        // live settings directly.
        ChestRadiusConfig config = Main.getInstance().config.get();
        boolean changed = false;

        // Each binding sends only its own key, so fields whose key was not in the event stay null
        // and their blocks are skipped.
        if (data.ChestLimit != null) {
            // Text that is not an integer, such as "abc" or an empty field, throws
            // NumberFormatException and is dropped. The setting then stays as it was, and no
            // message is sent.
            try {
                int value = Integer.parseInt(data.ChestLimit);
                config.setChestLimit(value);
                changed = true;
                playerRef.sendMessage(Message.raw("Chest Limit Changed"));
            } catch (NumberFormatException ignored) {}
        }

        if (data.VerticalRadius != null) {
            try {
                int value = Integer.parseInt(data.VerticalRadius);
                config.setVerticalRadius(value);
                changed = true;
                playerRef.sendMessage(Message.raw("Vertical Radius Changed"));
            } catch (NumberFormatException ignored) {}
        }

        if (data.HorizontalRadius != null) {
            try {
                int value = Integer.parseInt(data.HorizontalRadius);
                config.setHorizontalRadius(value);
                changed = true;
                playerRef.sendMessage(Message.raw("Horizontal Radius Changed"));
            } catch (NumberFormatException ignored) {}
        }

        // The config is saved and applied only when some value parsed. For example, a single edit
        // of "7x" leaves changed false, so nothing is written.
        if (changed) {
            Main.getInstance().config.save();
            playerRef.sendMessage(Message.raw("Changes saved successfully!"));

            // Copies the new values into each world's crafting config, so loaded worlds pick up
            // the edit at once.
            Main.getInstance().applyConfigChangesToWorlds();
        }
    }

    /**
     * Event payload for this page. Each field holds the raw text of one input and is null when its
     * key is absent.
     */
    public static class Data {
        public static final BuilderCodec<Data> CODEC = BuilderCodec.builder(Data.class, Data::new)
                .addField(new KeyedCodec<>("@ChestLimit", Codec.STRING), (data, s) -> data.ChestLimit = s, data -> data.ChestLimit)
                .addField(new KeyedCodec<>("@VerticalRadius", Codec.STRING), (data, s) -> data.VerticalRadius = s, data -> data.VerticalRadius)
                .addField(new KeyedCodec<>("@HorizontalRadius", Codec.STRING), (data, s) -> data.HorizontalRadius = s, data -> data.HorizontalRadius)
                .build();

        public String ChestLimit;
        public String VerticalRadius;
        public String HorizontalRadius;
    }
}
