/*
 * An entity fired by the shoot handler that carries a portal destination. On the server only, it
 * opens a portal through ModPortals when it hits something or once it is more than 4 blocks from
 * where it started, then removes itself. Without a destination it opens nothing and just
 * disappears on impact.
 */
package ralronia.example;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3857;

public class PortalGooEntity extends class_3857 {

    private static final double DISTANCIA_MAXIMA = 4.0;

    private ModComponents.PortalDestination destino;
    /**
     * Set by the shooter constructor. It stays null after the (type, level) constructor, so tick()
     * fills it in on the first server tick that has a destination.
     */
    private class_243 posicionInicial;

    public PortalGooEntity(class_1299<? extends PortalGooEntity> type, class_1937 level) {
        super(type, level);
    }

    public PortalGooEntity(class_1937 level, class_1309 shooter) {
        super(ModEntities.PORTAL_GOO, shooter, level, new class_1799(class_1802.field_8777));
        this.posicionInicial = this.method_73189();
    }

    public void setDestino(ModComponents.PortalDestination destino) {
        this.destino = destino;
    }

    @Override
    protected class_1792 method_16942() {
        return class_1802.field_8777;
    }

    @Override
    public void method_5773() {
        super.method_5773();

        if (!this.method_73183().method_8608() && this.destino != null) {
            if (this.posicionInicial == null) {
                this.posicionInicial = this.method_73189();
            }

            // This is the straight-line distance from the start point, so the portal opens at the
            // first tick past 4 blocks in any direction, unless a hit closes the entity earlier.
            double distanciaRecorrida = this.method_73189().method_1022(this.posicionInicial);

            if (distanciaRecorrida > DISTANCIA_MAXIMA) {
                ModPortals.crearPortal(
                        (class_3218) this.method_73183(),
                        this.method_23317(),
                        this.method_23318(),
                        this.method_23321(),
                        this.destino
                );
                // Removing the entity right after opening the portal stops later ticks, or a hit,
                // from opening another one.
                this.method_31472();
            }
        }
    }

    @Override
    protected void method_7488(class_239 result) {
        super.method_7488(result);
        if (!this.method_73183().method_8608() && this.destino != null) {
            ModPortals.crearPortal(
                    (class_3218) this.method_73183(),
                    this.method_23317(),
                    this.method_23318(),
                    this.method_23321(),
                    this.destino
            );
        }
        this.method_31472();
    }
}
