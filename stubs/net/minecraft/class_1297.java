// Stand-in for Minecraft's Entity: a position, a rotation and the world it is in.
package net.minecraft;

import java.util.Set;

public class class_1297 {
    private class_1937 world;
    private double x, y, z;
    public float yaw, pitch;
    public boolean sneaking, glowing;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.world = world;
    }

    public double method_23317() { return x; }

    public double method_23318() { return y; }

    public double method_23321() { return z; }

    public class_243 method_73189() { return new class_243(x, y, z); }

    public class_1937 method_73183() { return world; }

    public float method_36454() { return yaw; }

    public float method_36455() { return pitch; }

    public boolean method_5715() { return sneaking; }

    public void method_5834(boolean glowing) { this.glowing = glowing; }

    /**
     * Ticking does nothing here, unlike the game's entity tick.
     */
    public void method_5773() { }

    public void method_31472() { world.entities.remove(this); }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Flags and resetCamera are ignored here, and the entity is always removed and added again,
     * even when it stays in the same world.
     */
    public boolean method_48105(class_3218 world, double x, double y, double z, Set<?> flags, float yaw, float pitch, boolean resetCamera) {
        method_31472();
        (this.world = world).method_8649(this);
        method_5814(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
        return true;
    }
}
