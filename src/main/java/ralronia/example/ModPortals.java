/*
 * Keeps a static list of live portals on the server, each a spinning item display tied to a saved
 * destination. crearPortal removes every existing portal before spawning a new display, so at most
 * one portal is live at a time. tick(), run after every server tick, counts each portal down and
 * rotates and scales its display. It also checks a box around the portal for living entities,
 * moves the first one found to the destination, and closes that portal.
 */
package ralronia.example;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4590;
import net.minecraft.class_811;
import net.minecraft.class_8113;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class ModPortals {

    // Duración del portal en ticks (30 segundos = 600 ticks)
    private static final int DURACION_TICKS = 30 * 20;
    // Velocidad de giro del espiral (radianes por tick) — más bajo = más lento
    private static final float VELOCIDAD_GIRO = 0.08f;

    /**
     * One live portal: the world and point where it opened, its destination, its display entity,
     * and two counters that tick() changes on each call.
     */
    private static class PortalActivo {
        final class_3218 nivel;
        final double x, y, z;
        final ModComponents.PortalDestination destino;
        final class_8113.class_8122 display;
        /**
         * Starts at 600 and drops by one per tick() call, so the portal closes on the 600th call
         * after it was created.
         */
        int vidaRestante = DURACION_TICKS;
        /**
         * Grows by 0.08 radians per tick, so one full turn takes about 79 ticks (2π / 0.08 ≈
         * 78.5).
         */
        float anguloActual = 0f;

        PortalActivo(class_3218 nivel, double x, double y, double z, ModComponents.PortalDestination destino, class_8113.class_8122 display) {
            this.nivel = nivel;
            this.x = x;
            this.y = y;
            this.z = z;
            this.destino = destino;
            this.display = display;
        }
    }

    /**
     * Shared by crearPortal and tick. It never holds more than one entry, because crearPortal
     * clears it before adding.
     */
    private static final List<PortalActivo> ACTIVOS = new ArrayList<>();

    // Crea el portal visual y lo registra para tick
    public static void crearPortal(class_3218 nivel, double x, double y, double z, ModComponents.PortalDestination destino) {
        // Matar todos los portales anteriores antes de crear uno nuevo
        for (PortalActivo viejo : ACTIVOS) {
            // Each old display is removed from its world before the list is cleared. Clearing
            // alone would leave displays standing that tick() no longer updates or removes.
            viejo.display.method_31472();
        }
        ACTIVOS.clear();

        class_8113.class_8122 display = new class_8113.class_8122(class_1299.field_42456, nivel);
        // The display sits half a block above the given point, while the detection box in tick()
        // is built around the unraised point.
        display.method_5814(x, y + 0.5, z);

        // Ítem a mostrar
        display.method_48897(new class_1799(ModItems.PORTAL_ICON));
        display.method_48896(class_811.field_4319);
        display.method_48847(class_8113.class_8114.field_42409);
        display.method_5834(true);
        display.method_52524(2);
        display.method_52525(0);

        nivel.method_8649(display);

        ACTIVOS.add(new PortalActivo(nivel, x, y, z, destino, display));
    }

    // Llamar cada tick desde el servidor
    public static void tick() {
        // An explicit iterator lets expired or used portals be removed mid-loop, which a for-each
        // loop would reject with ConcurrentModificationException.
        Iterator<PortalActivo> it = ACTIVOS.iterator();
        while (it.hasNext()) {
            PortalActivo portal = it.next();
            portal.vidaRestante--;

            if (portal.vidaRestante <= 0) {
                portal.display.method_31472();
                it.remove();
                continue;
            }

            // Rotar el display sobre su eje Z para simular un espiral
            float escala = portal.destino.escala();
            portal.anguloActual += VELOCIDAD_GIRO;
            Quaternionf rotacion = new Quaternionf().rotateZ(portal.anguloActual);
            class_4590 transformacion = new class_4590(
                    new Vector3f(0f, 0f, 0f),
                    rotacion,
                    new Vector3f(escala, escala, escala),
                    new Quaternionf()
            );
            portal.display.method_48849(transformacion);

            // Calcular cuadrado de detección según la escala
            // Base: bloque estándar = 1x2x1 (como la puerta)
            // Escala 1 = 1 bloque ancho, escala 2 = 2 bloques, etc.
            double medioAncho = 0.5 * escala;
            // With escala 1 the box spans 1 by 2 by 1 blocks (y from -0.5 to +1.5). With escala 2,
            // medioAncho is 1.0 and alto is 3.0, so the box spans 2 blocks wide and 4 tall.
            double alto = 1.5 * escala;

            class_238 zona = new class_238(
                    portal.x - medioAncho,
                    portal.y - medioAncho,
                    portal.z - medioAncho,
                    portal.x + medioAncho,
                    portal.y + alto,
                    portal.z + medioAncho
            );

            // Detectar entidades o jugadores dentro del cuadrado
            for (class_1309 entidad : portal.nivel.method_18467(class_1309.class, zona)) {

                // Obtener el mundo destino
                class_3218 destinoNivel = obtenerDimension(
                        portal.nivel,
                        portal.destino.dimensionIndex()
                );

                // If the destination world cannot be resolved, nobody is moved, but the portal
                // still closes below.
                if (destinoNivel != null) {
                    // method_48105 teletransporta también entre dimensiones
                    if (entidad instanceof class_3222 jugador) {
                        jugador.method_48105(
                                destinoNivel,
                                portal.destino.x() + 0.5,
                                portal.destino.y(),
                                portal.destino.z() + 0.5,
                                Set.of(),
                                jugador.method_36454(),
                                jugador.method_36455(),
                                false
                        );
                    } else {
                        entidad.method_48105(
                                destinoNivel,
                                portal.destino.x() + 0.5,
                                portal.destino.y(),
                                portal.destino.z() + 0.5,
                                Set.of(),
                                entidad.method_36454(),
                                entidad.method_36455(),
                                false
                        );
                    }
                }

                // Cerrar portal al teletransportar
                portal.display.method_31472();
                // Only the first entity found is handled. Removing the portal and breaking ends
                // the inner loop, and the outer iterator continues with the next portal.
                it.remove();
                break;
            }
        }
    }

    /**
     * Maps 1 and 2 to two fixed world keys and every other value, including 0 and negatives, to
     * the default key. tick() checks the result for null before using it.
     */
    private static class_3218 obtenerDimension(class_3218 actual, int dimensionIndex) {
        return switch (dimensionIndex) {
            case 1 -> actual.method_8503().method_3847(class_1937.field_25180);
            case 2 -> actual.method_8503().method_3847(class_1937.field_25181);
            default -> actual.method_8503().method_3847(class_1937.field_25179);
        };
    }
}
