/*
 * Registers the entity type that the shoot handler fires, sized 0.25 by 0.25 and built through
 * PortalGooEntity's (type, level) constructor, under the mod's id.
 */
package ralronia.example;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModEntities {

    public static final class_1299<PortalGooEntity> PORTAL_GOO = register(
            "portal_goo",
            class_1299.class_1300.<PortalGooEntity>method_5903(PortalGooEntity::new, class_1311.field_17715)
                    .method_17687(0.25f, 0.25f)
    );

    private static <T extends class_1297> class_1299<T> register(
            String name,
            class_1299.class_1300<T> builder
    ) {
        // The builder's build call and the registration use this same key, so the built type and
        // its registry entry share one id, such as template-mod:portal_goo.
        class_5321<class_1299<?>> key = class_5321.method_29179(
                class_7924.field_41266,
                TemplateMod.id(name)
        );
        return class_2378.method_39197(class_7923.field_41177, key, builder.method_5905(key));
    }

    public static void initialize() {
        TemplateMod.LOGGER.info("Registrando entidades de {}", TemplateMod.MOD_ID);
    }
}
