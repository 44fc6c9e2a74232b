// Stand-in for the host's start: loads the mods from fabric.mod.json as Fabric Loader does, makes the
// integrated server with its three dimensions and a player holding a portal_gun_noob, then plays once through.
package net.minecraft.client.main;

import java.io.InputStreamReader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_437;
import net.minecraft.class_7923;
import net.minecraft.class_8113;
import net.minecraft.server.MinecraftServer;

public class Main {
    private static boolean loaded;

    public static class_310 start() throws Exception {
        if (!loaded) {
            loaded = true;
            JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")))
                    .getAsJsonObject().getAsJsonObject("entrypoints");
            // Entries must be plain class-name strings and both arrays present; Fabric Loader also
            // takes adapter objects and missing arrays.
            for (JsonElement name : entrypoints.getAsJsonArray("main")) {
                ((ModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
            }
            for (JsonElement name : entrypoints.getAsJsonArray("client")) {
                ((ClientModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
            }
        }
        MinecraftServer server = new MinecraftServer();
        class_3222 player = new class_3222(server.method_3847(class_1937.field_25179));
        player.method_73183().method_8649(player);
        player.hands[0] = new class_1799(class_7923.field_41178.get(class_2960.method_60655("template-mod", "portal_gun_noob")));
        return new class_310(server, player);
    }

    // Clicks the screen's X, Y, Z and size fields in turn, typing one text into each.
    public static void fill(class_437 screen, String... texts) {
        int cx = screen.field_22789 / 2, cy = screen.field_22790 / 2 - 55;
        int[][] places = { { cx - 70, cy + 10 }, { cx, cy + 10 }, { cx + 70, cy + 10 }, { cx, cy + 35 } };
        for (int i = 0; i < texts.length; i++) {
            screen.click(places[i][0], places[i][1]);
            screen.type(texts[i]);
        }
    }

    /**
     * Ignores its arguments, which Minecraft's parses to launch the game, and plays a fixed
     * session instead.
     */
    public static void main(String[] args) throws Exception {
        class_310 client = start();
        class_3222 player = client.field_1724;
        client.useItem(class_1268.field_5808);
        class_437 screen = client.screen;
        int cx = screen.field_22789 / 2, cy = screen.field_22790 / 2 - 55;
        fill(screen, "100", "70", "-200", "2");
        screen.click(cx, cy + 60);
        screen.click(cx - 50, cy + 90);
        client.field_1690.field_1886.pressed = true;
        class_1297 portal = null;
        for (int i = 0; i < 20 && portal == null; i++) {
            client.tick();
            portal = player.method_73183().entities.stream().filter(e -> e instanceof class_8113.class_8122).findFirst().orElse(null);
        }
        System.out.println("Portal abierto en " + portal.method_73189());
        player.method_5814(portal.method_23317(), portal.method_23318() - 0.5, portal.method_23321());
        client.tick();
        System.out.println("Jugador en " + player.method_73183().key.id() + " " + player.method_73189());
        System.out.println("Cargas: " + player.method_6047().method_58694(class_7923.field_49658.get(class_2960.method_60655("template-mod", "usos_restantes"))));
    }
}
