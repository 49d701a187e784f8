/*
 * Sends a sorted, escaped list of the installed Fabric mods to the server on a custom play
 * channel. Both payload types are registered at startup. Joining a server or receiving a handshake
 * payload arms a shared flag, and disconnecting clears it. An end-of-tick check sends the list
 * once client.field_1724 is non-null and the mods channel can be sent on, then clears the flag so
 * the list goes out once each time the flag is armed.
 */
package duque.kebab.anticheat.client;

import duque.kebab.anticheat.client.network.HandshakePayload;
import duque.kebab.anticheat.client.network.ModListPayload;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.fabricmc.loader.api.metadata.ModMetadata;

public class KebabAntiCheatClient implements ClientModInitializer {
    /**
     * Set on join and on handshake, and cleared on disconnect and after a send. A handshake that
     * arrives after the list was sent re-arms it, so the list is sent again.
     */
    private boolean needToSendMods = false;

    @Override
    public void onInitializeClient() {
        PayloadTypeRegistry.playC2S().register(ModListPayload.ID, ModListPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(HandshakePayload.ID, HandshakePayload.CODEC);

        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> {
            needToSendMods = true;
        });

        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> {
            needToSendMods = false;
        });

        ClientPlayNetworking.registerGlobalReceiver(HandshakePayload.ID, (payload, context) -> {
            needToSendMods = true;
        });

        // Send the mod list once the player exists and the server accepts the channel
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (!needToSendMods || client.field_1724 == null) {
                return;
            }
            // Until the mods channel can be sent on, the flag stays set and the check runs again
            // on the next tick.
            if (!ClientPlayNetworking.canSend(ModListPayload.ID)) {
                return;
            }
            ClientPlayNetworking.send(new ModListPayload(buildPayload()));
            needToSendMods = false;
        });
    }

    // Header line followed by one "id|name|version" line per mod, sorted by id
    private String buildPayload() {
        List<ModContainer> mods = new ArrayList<>(FabricLoader.getInstance().getAllMods());
        // Sorting by id gives the same line order on every send, whatever order the loader
        // returns.
        mods.sort(Comparator.comparing(mod -> mod.getMetadata().getId()));

        StringBuilder builder = new StringBuilder();
        // Fixed "KAC1" header as the first line, ahead of the mod lines.
        builder.append("KAC1").append('\n');
        for (ModContainer mod : mods) {
            ModMetadata metadata = mod.getMetadata();
            builder.append(escape(metadata.getId()))
                .append('|')
                .append(escape(metadata.getName()))
                .append('|')
                .append(escape(metadata.getVersion().getFriendlyString()))
                .append('\n');
        }
        return builder.toString();
    }

    // Escapes the characters used as separators in the payload format
    private String escape(String value) {
        // A null field becomes empty, so every line still has three fields.
        if (value == null) {
            return "";
        }
        // Backslash is escaped first so the backslashes added by later replacements are not
        // doubled: "a|b\c" becomes "a|b\\c", then "a\pb\\c".
        return value.replace("\\", "\\\\").replace("\n", "\\n").replace("|", "\\p");
    }
}
