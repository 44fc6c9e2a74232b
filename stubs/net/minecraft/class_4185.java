// Stand-in for Minecraft's ButtonWidget, with its builder folded in.
package net.minecraft;

import java.util.function.Consumer;

public class class_4185 extends class_339 {
    private final Consumer<class_4185> onPress;

    private class_4185(class_2561 label, Consumer<class_4185> onPress) {
        this.label = label;
        this.onPress = onPress;
    }

    public static class_4185 method_46430(class_2561 label, Consumer<class_4185> onPress) { return new class_4185(label, onPress); }

    @Override
    public class_4185 method_46434(int x, int y, int width, int height) { return (class_4185) super.method_46434(x, y, width, height); }

    /**
     * Unset size stays zero here, not Minecraft's 150 by 20 default.
     */
    public class_4185 method_46431() { return this; }

    @Override
    public void onClick() { onPress.accept(this); }
}
