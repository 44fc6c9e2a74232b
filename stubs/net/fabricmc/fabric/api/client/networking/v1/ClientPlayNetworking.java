// Stand-in for Fabric API's ClientPlayNetworking: encodes the payload with its registered codec,
// decodes it, and hands the copy to the server's receiver for the client's player.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ClientPlayNetworking {
    public static void send(class_8710 payload) {
        class_9139<? super class_9129, class_8710> codec = PayloadTypeRegistry.playC2S().codec(payload.method_56479());
        class_9129 buffer = new class_9129();
        codec.encode(buffer, payload);
        buffer.bytes.flip();
        // The receiver runs at once here, not after travelling over the connection.
        ServerPlayNetworking.receive(codec.decode(buffer), class_310.method_1551().field_1724);
    }
}
