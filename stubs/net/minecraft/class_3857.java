// Stand-in for Minecraft's ThrownItemEntity: flies by its velocity each tick and hits the first living entity in its way.
package net.minecraft;

public abstract class class_3857 extends class_1297 {
    private class_1309 owner;
    private double vx, vy, vz;

    public class_3857(class_1299<? extends class_3857> type, class_1937 world) { super(type, world); }

    public class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world, class_1799 stack) {
        this(type, world);
        this.owner = owner;
        method_5814(owner.method_23317(), owner.method_23318(), owner.method_23321());
    }

    protected abstract class_1792 method_16942();

    protected void method_7488(class_239 hitResult) { }

    /**
     * Divergence and shooter motion are ignored; Minecraft adds both.
     */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        double p = Math.toRadians(pitch), w = Math.toRadians(yaw);
        vx = -Math.sin(w) * Math.cos(p) * speed;
        vy = -Math.sin(Math.toRadians(pitch + roll)) * speed;
        vz = Math.cos(w) * Math.cos(p) * speed;
    }

    @Override
    public void method_5773() {
        // No gravity, drag or block hits here, unlike Minecraft.
        double x = method_23317() + vx, y = method_23318() + vy, z = method_23321() + vz;
        method_5814(x, y, z);
        for (class_1309 entity : method_73183().method_18467(class_1309.class, new class_238(x - 0.5, y - 0.5, z - 0.5, x + 0.5, y + 0.5, z + 0.5))) {
            if (entity != owner) {
                method_7488(new class_239(entity));
                return;
            }
        }
    }
}
