/*
 * Creates and registers both portal guns and the icon item that ModPortals displays. Each goes
 * through register(), which builds a key from the name, sets it on the settings and registers the
 * item. initialize() then lists the two guns in one item group.
 */
package ralronia.example;

import java.util.function.Function;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModItems {

    /**
     * The non-pro gun starts with 20 remaining uses as a default on its settings. The shoot
     * handler also falls back to 20 when that value is absent.
     */
    public static final class_1792 PORTAL_GUN_NOOB = register(
            "portal_gun_noob",
            props -> new RalroNiaItem(props, false),
            new class_1792.class_1793()
                    .method_7889(1)
                    .method_57349(ModComponents.USOS_RESTANTES, 20)
    );

    public static final class_1792 PORTAL_GUN_PRO = register(
            "portal_gun_pro",
            props -> new RalroNiaItem(props, true),
            new class_1792.class_1793().method_7889(1)
    );

    // Ícono que muestra el portal visual en el mundo
    public static final class_1792 PORTAL_ICON = register(
            "portal_icon",
            class_1792::new,
            new class_1792.class_1793()
    );

    private static <T extends class_1792> T register(String name, Function<class_1792.class_1793, T> itemFactory, class_1792.class_1793 settings) {
        class_5321<class_1792> itemKey = class_5321.method_29179(
                class_7924.field_41197,
                TemplateMod.id(name)
        );
        // The key is applied to the settings before the factory runs, so the item is constructed
        // with its id already set.
        T item = itemFactory.apply(settings.method_63686(itemKey));
        class_2378.method_39197(class_7923.field_41178, itemKey, item);
        return item;
    }

    public static void initialize() {
        // PORTAL_ICON is not added here, so only the two guns appear in this group.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(itemGroup -> {
            itemGroup.method_45421(PORTAL_GUN_NOOB);
            itemGroup.method_45421(PORTAL_GUN_PRO);
        });
    }
}
