// Stand-in for Minecraft's ServerPlayerEntity: chat messages are printed and kept.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3222 extends class_1657 {
    public final List<String> messages = new ArrayList<>();

    public class_3222(class_3218 world) { super(world); }

    public class_3218 method_51469() { return (class_3218) method_73183(); }

    public void method_64398(class_2561 text) {
        System.out.println("[chat] " + text.string());
        messages.add(text.string());
    }
}
