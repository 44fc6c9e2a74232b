// Stand-in for Minecraft's World: the entities in one dimension, on the server's or the client's side.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_1937 {
    public static final class_5321<class_1937> field_25179 = dimension("overworld"), field_25180 = dimension("the_nether"), field_25181 = dimension("the_end");
    public final List<class_1297> entities = new ArrayList<>();
    public final class_5321<class_1937> key;
    private final MinecraftServer server;
    private final boolean client;

    public class_1937(MinecraftServer server, class_5321<class_1937> key, boolean client) {
        this.server = server;
        this.key = key;
        this.client = client;
    }

    private static class_5321<class_1937> dimension(String name) {
        return new class_5321<>(class_2960.method_60655("minecraft", "dimension"), class_2960.method_60655("minecraft", name));
    }

    public boolean method_8608() { return client; }

    /**
     * The entity is always added here, so the same entity can be listed twice; the game refuses a
     * duplicate.
     */
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    public MinecraftServer method_8503() { return server; }

    /**
     * Only each entity's position point is tested against the box here; the game's lookups test
     * overlap with the entity's bounding box.
     */
    public <T> List<T> method_18467(Class<T> type, class_238 box) {
        return entities.stream().filter(e -> type.isInstance(e) && box.contains(e.method_73189())).map(type::cast).toList();
    }
}
