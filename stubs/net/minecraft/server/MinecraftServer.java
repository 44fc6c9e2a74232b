// Stand-in for Minecraft's integrated server: three dimensions, ticked together.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_5321;

public class MinecraftServer {
    private static final List<class_5321<class_1937>> DIMENSIONS = List.of(class_1937.field_25179, class_1937.field_25180, class_1937.field_25181);
    private final Map<class_5321<class_1937>, class_3218> worlds = new HashMap<>();

    public MinecraftServer() { method_3735(); }

    protected void method_3735() { DIMENSIONS.forEach(key -> worlds.put(key, new class_3218(this, key))); }

    public class_3218 method_3847(class_5321<class_1937> key) { return worlds.get(key); }

    /**
     * Only END_SERVER_TICK fires; Fabric on Minecraft also fires START_SERVER_TICK.
     */
    public void tick() {
        for (class_5321<class_1937> key : DIMENSIONS) {
            List<class_1297> entities = worlds.get(key).entities;
            new ArrayList<>(entities).stream().filter(entities::contains).forEach(class_1297::method_5773);
        }
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
