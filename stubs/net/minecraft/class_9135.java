// Stand-in for Minecraft's PacketCodecs.
package net.minecraft;

public final class class_9135 {
    public static final class_9139<class_9129, Integer> field_49675 = class_9139.of((b, v) -> b.bytes.putInt(v), b -> b.bytes.getInt());
    public static final class_9139<class_9129, Float> field_48552 = class_9139.of((b, v) -> b.bytes.putFloat(v), b -> b.bytes.getFloat());
}
