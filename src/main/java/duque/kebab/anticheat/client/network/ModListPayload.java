/*
 * Carries the text built by buildPayload to the server on channel kebabanticheat:mods. The codec
 * pairs class_9135.field_48554 with the data accessor for writing and the record constructor for
 * reading, so the single string field is the whole payload.
 */
package duque.kebab.anticheat.client.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record ModListPayload(String data) implements class_8710 {
    public static final class_2960 CHANNEL = class_2960.method_60655("kebabanticheat", "mods");
    public static final class_8710.class_9154<ModListPayload> ID = new class_8710.class_9154<>(CHANNEL);
    public static final class_9139<class_9129, ModListPayload> CODEC =
        class_9139.method_56434(class_9135.field_48554, ModListPayload::data, ModListPayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
