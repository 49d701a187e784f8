// Stand-in for Minecraft's PacketCodec.
package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.Function;

public record class_9139<B, V>(BiConsumer<B, V> encode, Function<B, V> decode) {
    public static <B, V> class_9139<B, V> method_56431(V instance) {
        // Encoding ignores the value; Minecraft's unit codec throws if it differs from instance.
        return new class_9139<>((buf, value) -> { }, buf -> instance);
    }

    public static <B, T, V> class_9139<B, V> method_56434(class_9139<B, T> codec,
            Function<V, T> getter, Function<T, V> factory) {
        return new class_9139<>((buf, value) -> codec.encode().accept(buf, getter.apply(value)),
            buf -> factory.apply(codec.decode().apply(buf)));
    }
}
