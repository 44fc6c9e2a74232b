/*
 * Drives the mod end to end through the client built by Main.start(): each test gets a new client
 * and player from start() plus one tick, then acts only through held stacks, the attack key,
 * right-clicks, screen clicks and client ticks. The helpers share the client and player fields.
 * hold and aimed put a new stack in the main hand and return that same stack, so later component
 * changes on it reach the held item. Shots and portals are checked by counting entities of a type
 * in a world, and chat output by the player's last message.
 */
package ralronia.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_8113;
import net.minecraft.client.main.Main;

import ralronia.example.ModComponents.PortalDestination;
import ralronia.example.client.RalroNiaScreen;

class TemplateModTest {
    // The screen's rows start at (width / 2, height / 2 - 55) on the stand-in's 427x240 window.
    private static final int CX = 213, CY = 65;
    private class_310 client;
    private class_3222 player;

    @BeforeEach
    void start() throws Exception {
        client = Main.start();
        // Hands, inventory, messages and sneaking are all read and changed on this one player
        // object for the rest of the test.
        player = client.field_1724;
        client.tick();
    }

    /**
     * Replaces main-hand slot 0 with a new stack of the item, whose components start from the
     * item's defaults, and returns the stack now in hand.
     */
    private class_1799 hold(class_1792 item) {
        return player.hands[0] = new class_1799(item);
    }

    /**
     * The gun refuses to shoot without a destination, so this gives it one: block (0, 64, 10),
     * dimension 0, float field 1f.
     */
    private class_1799 aimed(class_1792 item) {
        class_1799 gun = hold(item);
        gun.method_57379(ModComponents.PORTAL_DESTINATION, new PortalDestination(0, 64, 10, 0, 1f));
        return gun;
    }

    /**
     * A shot fires only on a tick where the key goes from released to pressed with a gun in hand.
     * Tests therefore call attack(false) between shots, because the previous press is still held
     * down.
     */
    private void attack(boolean down) {
        client.field_1690.field_1886.pressed = down;
        client.tick();
    }

    /**
     * Every entity of the type whose position lies in a 2000-block cube around the origin, which
     * takes in each spot these tests use.
     */
    private <T> List<T> in(class_1937 world, Class<T> type) {
        return world.method_18467(type, new class_238(-1e3, -1e3, -1e3, 1e3, 1e3, 1e3));
    }

    /**
     * Each click on the button below the fields steps the dimension index, and three clicks from 0
     * come back to 0. This matches the three dimensions of the portal test.
     */
    private void clickDimension(int times) {
        for (int i = 0; i < times; i++) {
            client.screen.click(CX, CY + 60);
        }
    }

    /**
     * (CX - 50, CY + 90) is the confirm button and (CX + 50, CY + 90) is cancel.
     */
    private void confirm() {
        client.screen.click(CX - 50, CY + 90);
    }

    /**
     * Gives an empty string when nothing was sent, so the contains checks fail instead of
     * throwing.
     */
    private String lastMessage() {
        return player.messages.isEmpty() ? "" : player.messages.get(player.messages.size() - 1);
    }

    @Test
    void loadingRegistersEverythingUnderTheModId() {
        // Items and components are looked up under the literal namespace template-mod, so these
        // asserts depend on that exact mod id.
        for (String item : List.of("portal_gun_noob", "portal_gun_pro", "portal_icon")) {
            assertNotNull(class_7923.field_41178.get(class_2960.method_60655("template-mod", item)), item);
        }
        for (String component : List.of("portal_destination", "usos_restantes", "rango_extra")) {
            assertNotNull(class_7923.field_49658.get(class_2960.method_60655("template-mod", component)), component);
        }
        assertEquals(ModEntities.PORTAL_GOO, class_7923.field_41177.get(TemplateMod.id("portal_goo")));
        assertEquals(ModParticles.PORTAL_SWIRL, class_7923.field_41180.get(TemplateMod.id("portal_swirl")));
        // The tools tab's event fills an empty list, and the assert needs exactly the noob gun and
        // then the pro gun, in that order, with nothing else.
        ItemGroupEvents.Entries tools = new ItemGroupEvents.Entries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(tools);
        assertEquals(List.of(ModItems.PORTAL_GUN_NOOB, ModItems.PORTAL_GUN_PRO), tools);
    }

    @Test
    void theScreenSavesTheTypedDestinationOnTheHeldGun() {
        client.useItem(class_1268.field_5808);
        assertInstanceOf(RalroNiaScreen.class, client.screen);
        // The fields are x, y, z and the float field, in record order: 100, 70, -200 and 2.5
        // become PortalDestination(100, 70, -200, 1, 2.5f), with the 1 coming from the single
        // dimension click.
        Main.fill(client.screen, "100", "70", "-200", "2.5");
        clickDimension(1);
        confirm();
        // Confirming closes the screen, writes the component on the stack in hand and sends a
        // green confirmation that names only X, Y and Z.
        assertNull(client.screen);
        assertEquals(new PortalDestination(100, 70, -200, 1, 2.5f), player.method_6047().method_58694(ModComponents.PORTAL_DESTINATION));
        assertEquals("§a[Portal Gun] §fDestino guardado: X=100 Y=70 Z=-200", lastMessage());
    }

    @Test
    void theScreenFallsBackToStartingValuesAndWrapsTheDimension() {
        client.useItem(class_1268.field_5808);
        // Text that is not a whole number keeps the screen's starting value. abc and the empty
        // string give x 0 and y 64, 1.5 is not an integer so z stays 0, and the comma in 1,5
        // leaves the float at 1.
        Main.fill(client.screen, "abc", "", "1.5", "1,5");
        clickDimension(3);
        confirm();
        assertEquals(new PortalDestination(0, 64, 0, 0, 1f), player.method_6047().method_58694(ModComponents.PORTAL_DESTINATION));
    }

    @Test
    void cancelOrAnEmptyHandStoresNothing() {
        // The stack held from the start is kept here, before hold swaps in air, so the assert
        // proves that neither cancel nor the later confirm wrote to it.
        class_1799 gun = player.method_6047();
        client.useItem(class_1268.field_5808);
        client.screen.click(CX + 50, CY + 90);
        assertNull(client.screen);
        client.useItem(class_1268.field_5808);
        // Confirm acts on whatever is in hand when it is clicked. With air in hand it stores
        // nothing and sends no message.
        hold(class_1802.field_8162);
        confirm();
        assertFalse(gun.method_57826(ModComponents.PORTAL_DESTINATION));
        assertTrue(player.messages.isEmpty());
    }

    @Test
    void rightClickOpensTheScreenOrAsksForTheUpgrade() {
        hold(ModItems.PORTAL_GUN_PRO);
        client.useItem(class_1268.field_5808);
        assertInstanceOf(RalroNiaScreen.class, client.screen);
        // Closes the screen so the next use starts with none open.
        client.method_1507(null);
        // While sneaking, a right-click with the pro gun becomes an upgrade attempt, which fails
        // here for lack of materials instead of opening the screen.
        player.sneaking = true;
        client.useItem(class_1268.field_5808);
        assertNull(client.screen);
        assertTrue(lastMessage().contains("Necesitás 1 lingote"));
        // Called directly, the callback claims the use for both guns with field_5812, the result
        // other than pass. field_8777 gets field_5811, the pass result, which lets other handlers
        // run.
        var use = UseItemCallback.EVENT.invoker();
        assertEquals(class_1269.field_5812, use.interact(player, player.method_73183(), class_1268.field_5808));
        hold(ModItems.PORTAL_GUN_NOOB);
        assertEquals(class_1269.field_5812, use.interact(player, player.method_73183(), class_1268.field_5808));
        assertNull(client.screen);
        hold(class_1802.field_8777);
        client.useItem(class_1268.field_5808);
        assertEquals(class_1269.field_5811, use.interact(player, player.method_73183(), class_1268.field_5808));
        assertNull(client.screen);
    }

    @Test
    void attackShootsOncePerPress() {
        class_1799 gun = aimed(ModItems.PORTAL_GUN_NOOB);
        attack(true);
        assertEquals(1, in(player.method_73183(), PortalGooEntity.class).size());
        // Holding the key for another tick fires nothing. Releasing and pressing again fires the
        // second shot, so two shots leave 18 charges.
        attack(true);
        attack(false);
        attack(true);
        assertEquals(18, gun.method_58694(ModComponents.USOS_RESTANTES));
        attack(false);
        // The key goes down with air in hand, and the gun is put back while the key stays down.
        // That held press fires nothing, so the charges stay at 18.
        hold(class_1802.field_8162);
        attack(true);
        player.hands[0] = gun;
        attack(true);
        assertEquals(18, gun.method_58694(ModComponents.USOS_RESTANTES));
    }

    @Test
    void shootingNeedsADestinationChargesAndRange() {
        // The stack held from the start has no destination, so the press only sends the warning.
        attack(true);
        assertTrue(lastMessage().contains("Primero elegí un destino"));
        aimed(ModItems.PORTAL_GUN_NOOB).method_57379(ModComponents.USOS_RESTANTES, 0);
        attack(false);
        attack(true);
        assertTrue(lastMessage().contains("Sin cargas"));
        assertTrue(in(player.method_73183(), PortalGooEntity.class).isEmpty());
        class_1799 pro = hold(ModItems.PORTAL_GUN_PRO);
        // y 301 is just past the 300-block limit named in the message, so the pro gun refuses.
        // Adding 150 extra range below lifts the limit to 450, the same total as the upgrade
        // message, and the same destination then fires.
        pro.method_57379(ModComponents.PORTAL_DESTINATION, new PortalDestination(0, 301, 0, 0, 1f));
        attack(false);
        attack(true);
        assertTrue(lastMessage().contains("Destino demasiado lejos (máximo 300 bloques)"));
        assertTrue(in(player.method_73183(), PortalGooEntity.class).isEmpty());
        pro.method_57379(ModComponents.RANGO_EXTRA, 150);
        attack(false);
        attack(true);
        assertEquals(1, in(player.method_73183(), PortalGooEntity.class).size());
    }

    @Test
    void theGooOpensAPortalPastFourBlocksOrOnAHitAndANewPortalClosesTheOld() {
        aimed(ModItems.PORTAL_GUN_NOOB);
        // The goo spawns on the first press and flies while the key stays down. After two ticks
        // there is no portal yet; on the third tick it has passed four blocks and opens one at z
        // 4.5 with PORTAL_ICON as its stack, and the goo is gone.
        attack(true);
        attack(true);
        assertTrue(in(player.method_73183(), class_8113.class_8122.class).isEmpty());
        attack(true);
        List<class_8113.class_8122> portals = in(player.method_73183(), class_8113.class_8122.class);
        assertEquals(1, portals.size());
        assertEquals(4.5, portals.get(0).method_23321(), 1e-9);
        assertEquals(ModItems.PORTAL_ICON, portals.get(0).stack.method_7909());
        assertTrue(in(player.method_73183(), PortalGooEntity.class).isEmpty());

        // With a living target at z 1.9 and the float field at 0.5f, the next shot hits it and the
        // portal opens at z 1.5. Only one portal remains, so opening this one closed the first.
        player.method_6047().method_57379(ModComponents.PORTAL_DESTINATION, new PortalDestination(0, 64, 10, 0, 0.5f));
        class_1309 target = new class_1309(null, player.method_73183());
        target.method_5814(0, 0, 1.9);
        player.method_73183().method_8649(target);
        attack(false);
        attack(true);
        portals = in(player.method_73183(), class_8113.class_8122.class);
        assertEquals(1, portals.size());
        assertEquals(1.5, portals.get(0).method_23321(), 1e-9);
    }

    @Test
    void thePortalSendsWhoeverEntersToTheDestinationAndCloses() {
        List<class_5321<class_1937>> dimensions = List.of(class_1937.field_25179, class_1937.field_25180, class_1937.field_25181);
        // For indices 0, 1 and 2, a portal opened on the player moves them on the next tick to the
        // matching world key. They land at the destination block's x and z plus 0.5 and the exact
        // y, and the portal leaves the world it was in.
        for (int index = 0; index < 3; index++) {
            // Read on each pass, because the player changed worlds on the pass before.
            class_3218 from = player.method_51469();
            ModPortals.crearPortal(from, player.method_23317(), player.method_23318(), player.method_23321(), new PortalDestination(5, 70, -5, index, 1f));
            client.tick();
            assertEquals(dimensions.get(index), player.method_73183().key);
            assertEquals(new class_243(5.5, 70, -4.5), player.method_73189());
            assertTrue(in(from, class_8113.class_8122.class).isEmpty());
        }
        // A mob at the origin, away from where the player now stands, walks into a portal there
        // and is sent to the_nether (index 1), so a non-player living entity uses portals too.
        class_1309 mob = new class_1309(null, player.method_73183());
        player.method_73183().method_8649(mob);
        ModPortals.crearPortal(player.method_51469(), 0, 0, 0, new PortalDestination(5, 70, -5, 1, 1f));
        client.tick();
        assertEquals(class_1937.field_25180, mob.method_73183().key);
    }

    @Test
    void aPortalThatNobodyEntersClosesAfter600Ticks() {
        // Placed at x 50 so that the player does not enter it.
        ModPortals.crearPortal(player.method_51469(), 50, 0, 0, new PortalDestination(0, 64, 0, 0, 1f));
        // Ticks 1 to 599 keep the portal alive; the 600th tick removes it.
        for (int tick = 1; tick < 600; tick++) {
            client.tick();
        }
        assertEquals(1, in(player.method_73183(), class_8113.class_8122.class).size());
        client.tick();
        assertTrue(in(player.method_73183(), class_8113.class_8122.class).isEmpty());
    }

    @Test
    void theUpgradeTakesAnIngotAndATemplateForMoreRange() {
        class_1799 pro = hold(ModItems.PORTAL_GUN_PRO);
        player.sneaking = true;
        List<class_1799> inventory = player.method_31548().stacks;
        // With ingots but no template, the attempt fails with the ingot message, and nothing is
        // taken or added.
        inventory.add(new class_1799(class_1802.field_22020, 2));
        client.useItem(class_1268.field_5808);
        assertTrue(lastMessage().contains("Necesitás 1 lingote de netherita"));
        assertEquals(2, player.method_31548().method_18861(class_1802.field_22020));
        assertFalse(pro.method_57826(ModComponents.RANGO_EXTRA));
        // Once a field_41946 stack is present, one of each item is used up and 150 extra range is
        // written, for 450 in total.
        inventory.add(new class_1799(class_1802.field_41946));
        client.useItem(class_1268.field_5808);
        assertEquals("§a[Portal Gun] §fMejorada. Rango total: 450 bloques.", lastMessage());
        assertEquals(150, pro.method_58694(ModComponents.RANGO_EXTRA));
        assertEquals(1, player.method_31548().method_18861(class_1802.field_22020));
        assertEquals(0, player.method_31548().method_18861(class_1802.field_41946));
        class_1799 noob = hold(ModItems.PORTAL_GUN_NOOB);
        inventory.add(new class_1799(class_1802.field_41946));
        // The payload passes through its registered codec to the server receiver. With the noob
        // gun held, the receiver adds no range and uses up no template.
        ClientPlayNetworking.send(new TryUpgradePayload());
        assertFalse(noob.method_57826(ModComponents.RANGO_EXTRA));
        assertEquals(1, player.method_31548().method_18861(class_1802.field_41946));
    }

    @Test
    void theDestinationCodecGivesBackWhatItEncoded() {
        // Encoding and then decoding must give back an equal record for negative, large and
        // fractional values.
        PortalDestination destination = new PortalDestination(-3, 12, 40000, 2, 1.75f);
        assertEquals(destination, ModComponents.PORTAL_DESTINATION.codec.decode(ModComponents.PORTAL_DESTINATION.codec.encode(destination)));
    }
}
