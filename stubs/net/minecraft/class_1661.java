// Stand-in for Minecraft's PlayerInventory: a list of stacks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1661 {
    public final List<class_1799> stacks = new ArrayList<>();

    public int method_18861(class_1792 item) {
        return stacks.stream().filter(s -> s.method_7909() == item).mapToInt(s -> s.count).sum();
    }

    public void method_7378(class_1799 stack) {
        stacks.stream().filter(s -> s.method_7909() == stack.method_7909()).findFirst().ifPresent(s -> {
            if (--s.count == 0) {
                stacks.remove(s);
            }
        });
    }
}
