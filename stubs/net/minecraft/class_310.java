// Stand-in for Minecraft's client: the player, shared with the integrated server, its screen and attack key,
// and its input (use item, ticks).
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static class_310 instance;
    private final MinecraftServer server;
    private final class_1937 world;
    public final class_3222 field_1724;
    public final class_315 field_1690 = new class_315();
    public class_437 screen;

    public class_310(MinecraftServer server, class_3222 player) {
        this.server = server;
        this.field_1724 = player;
        this.world = new class_1937(server, player.method_73183().key, true);
        instance = this;
    }

    public static class_310 method_1551() { return instance; }

    public void method_1507(class_437 screen) {
        // Size is fixed at 427 by 240; Minecraft takes it from the window.
        if ((this.screen = screen) != null) {
            screen.field_22789 = 427;
            screen.field_22790 = 240;
            screen.field_22793 = new class_327();
            screen.method_25426();
        }
    }

    public void useItem(class_1268 hand) {
        UseItemCallback.EVENT.invoker().interact(field_1724, world, hand);
        UseItemCallback.EVENT.invoker().interact(field_1724, field_1724.method_73183(), hand);
    }

    public void tick() {
        // Only the end event fires; Fabric on Minecraft also fires START_CLIENT_TICK.
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
        server.tick();
    }

    public static class class_315 {
        public final class_304 field_1886 = new class_304();
    }

    public static class class_304 {
        public boolean pressed;

        public boolean method_1434() { return pressed; }
    }
}
