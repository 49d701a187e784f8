// Stand-in for the game and a server: starts the mod as the game does, then plays each event.
package net.minecraft.client.main;

import duque.kebab.anticheat.client.KebabAntiCheatClient;
import duque.kebab.anticheat.client.network.HandshakePayload;
import duque.kebab.anticheat.client.network.ModListPayload;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.metadata.ModMetadata;
import net.minecraft.class_310;
import net.minecraft.class_9129;

public class Main {
    private static final class_310 CLIENT = new class_310();

    /**
     * Minecraft's Main parses launch options and runs the game; this one only initializes the mod
     * and plays the arguments as events.
     */
    public static void main(String[] args) {
        new KebabAntiCheatClient().onInitializeClient();
        play(args);
    }

    public static void play(String... events) {
        for (String event : events) {
            String[] mod = event.split(",", -1);
            switch (mod.length == 3 ? "mod" : event) {
                case "mod" -> FabricLoader.getInstance().getAllMods().add(() -> new ModMetadata(mod[0], mod[1], () -> mod[2]));
                case "join" -> ClientPlayConnectionEvents.JOIN.forEach(join -> join.onPlayReady(null, null, CLIENT));
                case "spawn" -> CLIENT.field_1724 = new Object();
                case "tick" -> ClientTickEvents.END_CLIENT_TICK.forEach(tick -> tick.accept(CLIENT));
                case "declare" -> ClientPlayNetworking.DECLARED.add(ModListPayload.CHANNEL);
                case "handshake" -> ClientPlayNetworking.receive(HandshakePayload.CHANNEL, new class_9129());
                case "disconnect" -> ClientPlayConnectionEvents.DISCONNECT.forEach(disconnect -> disconnect.accept(null, CLIENT));
                default -> throw new IllegalArgumentException(event);
            }
        }
    }
}
