/*
 * A client-to-server packet with the five values of a portal destination, registered as
 * set_portal_destination. The server handler copies these values into a PortalDestination on the
 * held gun.
 */
package ralronia.example;

import net.minecraft.class_8710;
import net.minecraft.class_8710.class_9154;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SetPortalDestinationPayload(int x, int y, int z, int dimensionIndex, float escala) implements class_8710 {

    public static final class_9154<SetPortalDestinationPayload> TYPE =
            new class_9154<>(TemplateMod.id("set_portal_destination"));

    /**
     * The five fields are encoded and decoded in the order listed here (x, y, z, dimensionIndex,
     * escala), which must match the constructor's parameter order.
     */
    public static final class_9139<class_9129, SetPortalDestinationPayload> CODEC =
            class_9139.method_56906(
                    class_9135.field_49675, SetPortalDestinationPayload::x,
                    class_9135.field_49675, SetPortalDestinationPayload::y,
                    class_9135.field_49675, SetPortalDestinationPayload::z,
                    class_9135.field_49675, SetPortalDestinationPayload::dimensionIndex,
                    class_9135.field_48552, SetPortalDestinationPayload::escala,
                    SetPortalDestinationPayload::new
            );

    @Override
    public class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
