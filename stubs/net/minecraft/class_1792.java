// Stand-in for Minecraft's Item and its Settings (class_1793): the item's default components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 {
    final Map<class_9331<?>, Object> components;

    public class_1792(class_1793 settings) { this.components = settings.components; }

    public static class class_1793 {
        private final Map<class_9331<?>, Object> components = new HashMap<>();

        /**
         * The max count is ignored here; the game's settings store it as a max-stack-size
         * component.
         */
        public class_1793 method_7889(int maxCount) { return this; }

        public class_1793 method_63686(class_5321<class_1792> key) { return this; }

        public <T> class_1793 method_57349(class_9331<T> component, T value) {
            components.put(component, value);
            return this;
        }
    }
}
