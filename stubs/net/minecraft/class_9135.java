// Stand-in for Minecraft's PacketCodecs.
package net.minecraft;

public interface class_9135 {
    class_9139<class_9129, String> field_48554 = new class_9139<>(class_9129::add, buf -> (String) buf.remove());
}
