/*
 * Runs the mod inside the stub game and asserts the exact mod-list text it sends, covering both
 * when a list goes out and how its entries are encoded.
 */
package duque.kebab.anticheat.client;

import static org.junit.Assert.assertEquals;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.metadata.ModMetadata;
import net.minecraft.client.main.Main;
import org.junit.Test;

public class KebabAntiCheatClientTest {
    @Test
    public void sendsOneModListPerRequest() {
        StringBuilder sent = new StringBuilder();
        // The fake server records the first element of each buffer the mod sends.
        ClientPlayNetworking.server = buf -> sent.append(buf.remove());
        Main.main(new String[] {"zeta,Z|ed,2.0\\beta", "alpha,A\nB,0.1"});
        FabricLoader.getInstance().getAllMods().add(() -> new ModMetadata("nameless", null, () -> "1"));

        Main.play("join", "declare", "tick");
        // With the declaration removed, nothing may be sent up to the check below, even after
        // spawn and tick.
        ClientPlayNetworking.DECLARED.clear();
        Main.play("spawn", "tick");
        assertEquals("", sent.toString());
        Main.play("declare", "tick", "tick", "handshake", "tick", "handshake", "disconnect", "tick", "join", "tick");
        // Entries are sorted by id with | between fields and a null name left empty; newline, |
        // and backslash are escaped, so Z|ed becomes Z\ped and 2.0\beta becomes 2.0\\beta.
        String list = "KAC1\nalpha|A\\nB|0.1\nnameless||1\nzeta|Z\\ped|2.0\\\\beta\n";
        assertEquals(list + list + list, sent.toString());
    }
}
