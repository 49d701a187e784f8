/*
 * Carries no data and marks the server's handshake on channel kebabanticheat:handshake. Its codec
 * is built with method_56431 from one shared instance, since every instance of the empty record is
 * equal.
 */
package duque.kebab.anticheat.client.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record HandshakePayload() implements class_8710 {
    public static final class_2960 CHANNEL = class_2960.method_60655("kebabanticheat", "handshake");
    public static final class_8710.class_9154<HandshakePayload> ID = new class_8710.class_9154<>(CHANNEL);
    public static final class_9139<class_9129, HandshakePayload> CODEC = class_9139.method_56431(new HandshakePayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
