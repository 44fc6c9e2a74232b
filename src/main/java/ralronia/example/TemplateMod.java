/*
 * The entry point runs once at mod load. It triggers the registries, hooks ModPortals.tick to the
 * end of every server tick, and registers three client-to-server packets with handlers. The
 * handlers save a destination on the held gun, fire a PortalGooEntity after checking that
 * destination plus uses or range, and spend two items to add 150 blocks of range to a pro gun.
 */
package ralronia.example;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TemplateMod implements ModInitializer {
	public static final String MOD_ID = "template-mod";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");

		// ModItems reads ModComponents.USOS_RESTANTES while building its fields, so the components
		// are already registered before their own initialize() call on the next line.
		ModItems.initialize();
		ModComponents.initialize();
		ModEntities.initialize();
		ModParticles.initialize();

		ServerTickEvents.END_SERVER_TICK.register(server -> {
			ModPortals.tick();
		});

		// Registro de payloads de red
		PayloadTypeRegistry.playC2S().register(SetPortalDestinationPayload.TYPE, SetPortalDestinationPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(ShootRalroNiaPayload.TYPE, ShootRalroNiaPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(TryUpgradePayload.TYPE, TryUpgradePayload.CODEC);

		// Handler: guardar destino
		ServerPlayNetworking.registerGlobalReceiver(
				SetPortalDestinationPayload.TYPE,
				(payload, context) -> {
					class_3222 player = context.player();
					class_1799 stack = player.method_6047();
					// Any RalroNiaItem, pro or not, accepts a destination. The client's values are
					// stored as sent, and each save overwrites the previous one.
					if (stack.method_7909() instanceof RalroNiaItem) {
						ModComponents.PortalDestination destino = new ModComponents.PortalDestination(
								payload.x(), payload.y(), payload.z(),
								payload.dimensionIndex(), payload.escala()
						);
						stack.method_57379(ModComponents.PORTAL_DESTINATION, destino);
						player.method_64398(class_2561.method_43470(
								"§a[Portal Gun] §fDestino guardado: X=" + payload.x() + " Y=" + payload.y() + " Z=" + payload.z()
						));
					}
				}
		);

		// Handler: disparar pistola de portal
		ServerPlayNetworking.registerGlobalReceiver(
				ShootRalroNiaPayload.TYPE,
				(payload, context) -> {
					class_3222 player = context.player();
					class_1799 stack = player.method_6047();

					if (!(stack.method_7909() instanceof RalroNiaItem pistola)) return;

					// A gun with no saved destination never fires, so the destination read below
					// is present on this path.
					if (!stack.method_57826(ModComponents.PORTAL_DESTINATION)) {
						player.method_64398(class_2561.method_43470(
								"§c[Portal Gun] §fPrimero elegí un destino con click derecho."
						));
						return;
					}

					ModComponents.PortalDestination destino = stack.method_58694(ModComponents.PORTAL_DESTINATION);

					if (!pistola.esPro()) {
						// 20 is the fallback when the count is absent. For example, 20 becomes 19
						// after one shot, and a gun at 0 refuses to fire without spending
						// anything.
						int usos = stack.method_58695(ModComponents.USOS_RESTANTES, 20);
						if (usos <= 0) {
							player.method_64398(class_2561.method_43470(
									"§c[Portal Gun] §fSin cargas. Recargala con: pistola + slime + esmeralda + balde de lava."
							));
							return;
						}
						stack.method_57379(ModComponents.USOS_RESTANTES, usos - 1);
					} else {
						// Verificar rango del destino
						int rangoExtra = stack.method_58695(ModComponents.RANGO_EXTRA, 0);
						// Range is 300 plus upgrades: with one upgrade (450), a destination 400
						// blocks away passes and one 460 away is refused. The distance ignores
						// which world the destination is in.
						double rangoMaximo = 300 + rangoExtra;

						double dx = destino.x() - player.method_23317();
						double dy = destino.y() - player.method_23318();
						double dz = destino.z() - player.method_23321();
						double distancia = Math.sqrt(dx * dx + dy * dy + dz * dz);

						if (distancia > rangoMaximo) {
							player.method_64398(class_2561.method_43470(
									"§c[Portal Gun] §fDestino demasiado lejos (máximo " + (int) rangoMaximo + " bloques)."
							));
							return;
						}
					}

					class_1937 mundoActual = player.method_51469();

					PortalGooEntity goo = new PortalGooEntity(mundoActual, player);
					// The destination is set before the entity is spawned, so its first tick
					// already carries it.
					goo.setDestino(destino);
					goo.method_24919(player, player.method_36455(), player.method_36454(), 0f, 1.5f, 1f);
					mundoActual.method_8649(goo);
				}
		);

		// Handler: mejorar el rango de la pistola pro
		ServerPlayNetworking.registerGlobalReceiver(
				TryUpgradePayload.TYPE,
				(payload, context) -> {
					class_3222 player = context.player();
					class_1799 stack = player.method_6047();

					// Non-pro guns and other items are ignored without any message.
					if (!(stack.method_7909() instanceof RalroNiaItem pistola) || !pistola.esPro()) return;

					boolean tieneNetherita = player.method_31548().method_18861(class_1802.field_22020) >= 1;
					boolean tienePlantilla = player.method_31548().method_18861(class_1802.field_41946) >= 1;

					if (!tieneNetherita || !tienePlantilla) {
						player.method_64398(class_2561.method_43470(
								"§c[Portal Gun] §fNecesitás 1 lingote de netherita y 1 plantilla de mejora de netherita en el inventario."
						));
						return;
					}

					// Items are taken only after both checks pass, so a player missing either item
					// loses neither.
					player.method_31548().method_5434(player.method_31548().method_7395(new class_1799(class_1802.field_22020, 1)), 1);
					player.method_31548().method_5434(player.method_31548().method_7395(new class_1799(class_1802.field_41946, 1)), 1);

					int rangoActual = stack.method_58695(ModComponents.RANGO_EXTRA, 0);
					// Upgrades have no cap, and each adds 150. On a second upgrade rangoActual is
					// 150, so the message reports 300 + 150 + 150 = 600.
					stack.method_57379(ModComponents.RANGO_EXTRA, rangoActual + 150);

					player.method_64398(class_2561.method_43470(
							"§a[Portal Gun] §fMejorada. Rango total: " + (300 + rangoActual + 150) + " bloques."
					));
				}
		);
	}

	/**
	 * Builds a namespaced id under MOD_ID: id("portal_goo") gives template-mod:portal_goo. Every
	 * registration and packet type here uses it.
	 */
	public static class_2960 id(String path) {
		return class_2960.method_60655(MOD_ID, path);
	}
}
