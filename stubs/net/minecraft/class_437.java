// Stand-in for Minecraft's Screen: its widgets, with a click delivered to the one under it and typing to the focused field.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    protected final class_2561 field_22785;
    public int field_22789, field_22790;
    protected class_327 field_22793;
    private final List<class_339> children = new ArrayList<>();
    private class_339 focused;

    protected class_437(class_2561 title) { this.field_22785 = title; }

    protected void method_25426() { }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { }

    public boolean method_25421() { return true; }

    public void method_25419() { class_310.method_1551().method_1507(null); }

    protected <T extends class_339> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    public void click(int x, int y) {
        for (class_339 widget : children) {
            // Hidden or inactive widgets are not skipped, unlike Minecraft.
            if (x >= widget.x && x < widget.x + widget.width && y >= widget.y && y < widget.y + widget.height) {
                (focused = widget).onClick();
                return;
            }
        }
    }

    public void type(String text) {
        if (focused instanceof class_342 field) {
            field.method_1852(text);
        }
    }
}
