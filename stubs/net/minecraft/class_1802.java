// Stand-in for Minecraft's Items: the few vanilla items that the mod names, and air for an empty hand.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8162 = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_8777 = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_22020 = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_41946 = new class_1792(new class_1792.class_1793());
}
