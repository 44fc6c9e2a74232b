package ralronia.example.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_953;

import ralronia.example.ModEntities;
import ralronia.example.RalroNiaItem;
import ralronia.example.ShootRalroNiaPayload;
import ralronia.example.TryUpgradePayload;

/**
 * Punto de entrada del cliente.
 * Usa UseItemCallback (el hook del Fabric API) para detectar cuando el jugador
 * usa la pistola con clic derecho, y el tick del cliente para disparar con el
 * botón de ataque.
 */
@Environment(EnvType.CLIENT)
public class TemplateModClient implements ClientModInitializer {

    /**
     * Holds the attack state from the previous tick, which lets a press be told apart from a held
     * button.
     */
    private boolean estabaApretado = false;

    @Override
    public void onInitializeClient() {
        // Registramos el renderizado de los portales
        EntityRendererRegistry.register(ModEntities.PORTAL_GOO, class_953::new);

        // Registramos el evento para cuando el jugador presiona clic derecho
        UseItemCallback.EVENT.register((player, level, hand) -> {
            class_1799 stack = player.method_5998(hand);

            // Verificamos que tenga la pistola en la mano usada
            if (stack.method_7909() instanceof RalroNiaItem pg) {

                // The callback runs on both sides. Only the client opens the screen or sends the
                // upgrade request; the server side does nothing here.
                if (level.method_8608()) { // Si es del cliente, decide ver si abre GUI o sube de gama
                    boolean estaAgachado = player.method_5715();

                    // The upgrade is asked for only when the item reports pro and the player is
                    // sneaking. Every other case opens the screen.
                    if (pg.esPro() && estaAgachado) { // pro + shift = mejora
                        ClientPlayNetworking
                                .send(new TryUpgradePayload());
                    } else {
                        // base, o pro sin agacharse = el menú de la gui
                        class_310.method_1551().method_1507(new RalroNiaScreen());
                    }
                }

                // Success is returned on both sides whenever the gun is in the used hand. The
                // normal item use is then never continued.
                return class_1269.field_5812; // éxito, decirle a Minecraft que procese la animación y ya
            }

            // Si no es la pistola, dejamos que el juego haga lo usual.
            return class_1269.field_5811;
        });

        // Dispara una sola vez por cada pulsación del botón de ataque con la pistola en la mano principal
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            var player = client.field_1724;
            // There is no player before joining a world, so the tick is skipped.
            if (player == null)
                return;

            var mano = player.method_6047();
            boolean tieneLaPistola = mano.method_7909() instanceof RalroNiaItem;
            boolean apretadoAhora = client.field_1690.field_1886.method_1434();

            // Sends only on the tick where the button changes from up to down. Holding it down
            // never repeats the shot.
            if (tieneLaPistola && apretadoAhora && !estabaApretado) {
                ClientPlayNetworking
                        .send(new ShootRalroNiaPayload());
            }

            // Updated every tick, even without the gun. Switching to the gun while already holding
            // attack does not fire.
            estabaApretado = apretadoAhora;
        });
    }

}
