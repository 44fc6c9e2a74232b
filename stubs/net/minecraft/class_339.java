// Stand-in for Minecraft's ClickableWidget: a labelled rectangle on a screen.
package net.minecraft;

public class class_339 {
    public int x, y, width, height;
    public class_2561 label;

    public class_339 method_46434(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        return this;
    }

    public void method_25355(class_2561 label) { this.label = label; }

    public void onClick() { }
}
