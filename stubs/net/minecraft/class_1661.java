// Stand-in for Minecraft's PlayerInventory: a list of stacks, one per slot.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1661 {
    public final List<class_1799> stacks = new ArrayList<>();

    public int method_18861(class_1792 item) {
        return stacks.stream().filter(s -> s.method_7909() == item).mapToInt(s -> s.count).sum();
    }

    public int method_7395(class_1799 stack) {
        for (int slot = 0; slot < stacks.size(); slot++) {
            if (stacks.get(slot).method_7909() == stack.method_7909()) return slot;
        }
        return -1;
    }

    public class_1799 method_5434(int slot, int amount) {
        class_1799 stack = stacks.get(slot);
        int taken = Math.min(amount, stack.count);
        // An emptied slot is removed here, shifting later slots down; the game's inventory keeps a
        // fixed number of slots.
        if ((stack.count -= taken) == 0) stacks.remove(slot);
        return new class_1799(stack.method_7909(), taken);
    }
}
