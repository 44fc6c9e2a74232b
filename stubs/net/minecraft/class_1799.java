// Stand-in for Minecraft's ItemStack: components start from the item's defaults and belong to this stack alone.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class class_1799 {
    private final class_1792 item;
    private final Map<class_9331<?>, Object> components;
    public int count;

    public class_1799(class_1792 item) { this(item, 1); }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
        this.components = new HashMap<>(item.components);
    }

    public class_1792 method_7909() { return item; }

    public boolean method_57826(class_9331<?> component) { return components.containsKey(component); }

    public <T> T method_58694(class_9331<T> component) { return (T) components.get(component); }

    public <T> T method_58695(class_9331<T> component, T fallback) { return (T) components.getOrDefault(component, fallback); }

    /**
     * Setting null stores a null entry here, so method_57826 still reports the component; the game
     * treats a null value as removal.
     */
    public <T> void method_57379(class_9331<T> component, T value) { components.put(component, value); }
}
