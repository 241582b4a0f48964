/*
 * Gives players a chestradius command that opens the chest radius settings page. The command finds
 * the caller's Player component in the entity store and hands a new ConfigGui to that player's
 * page manager. The ConfigGui is built for the same PlayerRef and can be dismissed by the player.
 */
package au.galvenix.increasechestinventoryradius;

import com.hypixel.hytale.component.Ref;
import com.hypixel.hytale.component.Store;
import com.hypixel.hytale.protocol.packets.interface_.CustomPageLifetime;
import com.hypixel.hytale.server.core.command.system.CommandContext;
import com.hypixel.hytale.server.core.command.system.basecommands.AbstractPlayerCommand;
import com.hypixel.hytale.server.core.entity.entities.Player;
import com.hypixel.hytale.server.core.universe.PlayerRef;
import com.hypixel.hytale.server.core.universe.world.World;
import com.hypixel.hytale.server.core.universe.world.storage.EntityStore;

import javax.annotation.Nonnull;

/**
 * Opens the settings page; ConfigGui drops non-operators' edits.
 */
public class ConfigGuiCommand extends AbstractPlayerCommand {

    public ConfigGuiCommand() {
        // The first argument is the name typed after the slash, so the tests send /chestradius.
        super("chestradius", "Opens the chest radius settings");
    }

    @Override
    protected void execute(@Nonnull CommandContext context, @Nonnull Store<EntityStore> store, @Nonnull Ref<EntityStore> ref, @Nonnull PlayerRef playerRef, @Nonnull World world) {
        // The context and world arguments are not used; the page is tied to the caller through
        // both ref and playerRef.
        store.getComponent(ref, Player.getComponentType()).getPageManager().openCustomPage(ref, store, new ConfigGui(playerRef, CustomPageLifetime.CanDismiss));
    }
}
