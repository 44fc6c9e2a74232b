package ralronia.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.client.main.Main;

class TemplateModTest {
    private class_310 client;

    @BeforeEach
    void start() throws Exception {
        client = Main.start();
    }

    @Test
    void loadingRegistersEverythingUnderTheModId() {
        for (String item : List.of("portal_gun_noob", "portal_gun_pro", "portal_icon")) {
            assertNotNull(class_7923.field_41178.get(class_2960.method_60655("template-mod", item)), item);
        }
        for (String component : List.of("portal_destination", "usos_restantes", "rango_extra")) {
            assertNotNull(class_7923.field_49658.get(class_2960.method_60655("template-mod", component)), component);
        }
        assertEquals(ModEntities.PORTAL_GOO, class_7923.field_41177.get(TemplateMod.id("portal_goo")));
        assertEquals(ModParticles.PORTAL_SWIRL, class_7923.field_41180.get(TemplateMod.id("portal_swirl")));
        ItemGroupEvents.Entries tools = new ItemGroupEvents.Entries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(tools);
        assertEquals(List.of(ModItems.PORTAL_GUN_NOOB, ModItems.PORTAL_GUN_PRO), tools);
    }
}
