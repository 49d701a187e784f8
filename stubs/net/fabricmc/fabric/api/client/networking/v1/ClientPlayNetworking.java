// Stand-in for Fabric API's ClientPlayNetworking, with the game's side of the connection.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.HashSet;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;

public class ClientPlayNetworking {
    public static final HashSet<class_2960> DECLARED = new HashSet<>();
    public static Consumer<class_9129> server = buf -> System.out.print(buf.remove());
    private static final HashMap<class_2960, BiConsumer<class_8710, Object>> RECEIVERS = new HashMap<>();

    public static void registerGlobalReceiver(class_8710.class_9154<?> id, BiConsumer<class_8710, Object> handler) {
        RECEIVERS.put(id.id(), handler);
    }

    public static boolean canSend(class_8710.class_9154<?> id) {
        return DECLARED.contains(id.id());
    }

    /**
     * Fabric API throws when not connected to a server; here send just encodes and hands the
     * buffer to the server consumer.
     */
    public static void send(class_8710 payload) {
        class_9129 buf = new class_9129();
        PayloadTypeRegistry.playC2S().get(payload.method_56479().id()).encode().accept(buf, payload);
        server.accept(buf);
    }

    public static void receive(class_2960 channel, class_9129 buf) {
        RECEIVERS.get(channel).accept(PayloadTypeRegistry.playS2C().get(channel).decode().apply(buf), null);
    }
}
