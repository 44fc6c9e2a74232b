/*
 * Declares three typed keys, each built with a serialization codec and registered under a
 * mod-scoped id, which hold a portal destination, a use count and an extra range on a held stack.
 * Registration runs in the static initializers when the class is first loaded. initialize() only
 * logs, but calling it, or reading any field, triggers that load.
 */
package ralronia.example;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_2378;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

public class ModComponents {

    /**
     * ModPortals reads dimensionIndex: 1 and 2 pick two specific worlds, and any other value picks
     * the default one. One escala value scales both the portal's displayed size and its detection
     * box.
     */
    public record PortalDestination(int x, int y, int z, int dimensionIndex, float escala) {
        public static final Codec<PortalDestination> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                Codec.INT.fieldOf("x").forGetter(PortalDestination::x),
                Codec.INT.fieldOf("y").forGetter(PortalDestination::y),
                Codec.INT.fieldOf("z").forGetter(PortalDestination::z),
                Codec.INT.fieldOf("dimensionIndex").forGetter(PortalDestination::dimensionIndex),
                Codec.FLOAT.fieldOf("escala").forGetter(PortalDestination::escala)
        ).apply(instance, PortalDestination::new));
    }

    public static final class_9331<PortalDestination> PORTAL_DESTINATION = class_2378.method_10230(
            class_7923.field_49658,
            TemplateMod.id("portal_destination"),
            class_9331.<PortalDestination>method_57873().method_57881(PortalDestination.CODEC).method_57880()
    );

    public static final class_9331<Integer> USOS_RESTANTES = class_2378.method_10230(
            class_7923.field_49658,
            TemplateMod.id("usos_restantes"),
            class_9331.<Integer>method_57873().method_57881(Codec.INT).method_57880()
    );

    public static final class_9331<Integer> RANGO_EXTRA = class_2378.method_10230(
            class_7923.field_49658,
            TemplateMod.id("rango_extra"),
            class_9331.<Integer>method_57873().method_57881(Codec.INT).method_57880()
    );

    public static void initialize() {
        TemplateMod.LOGGER.info("Registrando componentes de {}", TemplateMod.MOD_ID);
    }
}
