package ralronia.example;

import net.minecraft.class_8710;
import net.minecraft.class_8710.class_9154;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * An empty client-to-server packet that asks the server to upgrade a held pro gun's range. Its
 * codec wraps one instance because there is no data.
 */
public record TryUpgradePayload() implements class_8710 {

    public static final class_9154<TryUpgradePayload> TYPE =
            new class_9154<>(TemplateMod.id("try_upgrade"));

    public static final class_9139<class_9129, TryUpgradePayload> CODEC =
            class_9139.method_56431(new TryUpgradePayload());

    @Override
    public class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
