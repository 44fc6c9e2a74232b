/*
 * Creates a simple particle type at class load but registers it under portal_swirl only when
 * initialize() runs, unlike the other registries, which register on load.
 */
package ralronia.example;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_7923;

public class ModParticles {

    public static final class_2400 PORTAL_SWIRL = FabricParticleTypes.simple();

    public static void initialize() {
        class_2378.method_10230(
                class_7923.field_41180,
                TemplateMod.id("portal_swirl"),
                PORTAL_SWIRL
        );
    }
}
