// Stand-in for Minecraft's DisplayEntity, its BillboardMode (class_8114) and ItemDisplayEntity (class_8122).
package net.minecraft;

public abstract class class_8113 extends class_1297 {
    public class_8114 billboardMode;
    public class_4590 transformation;
    public int interpolationDuration, startInterpolation;

    protected class_8113(class_1299<?> type, class_1937 world) { super(type, world); }

    public void method_48847(class_8114 mode) { billboardMode = mode; }

    public void method_48849(class_4590 transformation) { this.transformation = transformation; }

    /**
     * Only stored; nothing interpolates here, unlike Minecraft's client rendering.
     */
    public void method_52524(int ticks) { interpolationDuration = ticks; }

    public void method_52525(int ticks) { startInterpolation = ticks; }

    public enum class_8114 { field_42409 }

    public static class class_8122 extends class_8113 {
        public class_1799 stack;
        public class_811 mode;

        public class_8122(class_1299<?> type, class_1937 world) { super(type, world); }

        public void method_48897(class_1799 stack) { this.stack = stack; }

        public void method_48896(class_811 mode) { this.mode = mode; }
    }
}
