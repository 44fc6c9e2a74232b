// Stand-in for Fabric API's PayloadTypeRegistry: the codec of each payload id.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class PayloadTypeRegistry<B> {
    private static final PayloadTypeRegistry<class_9129> PLAY_C2S = new PayloadTypeRegistry<>();
    private final Map<class_8710.class_9154<?>, class_9139<? super B, ?>> codecs = new HashMap<>();

    public static PayloadTypeRegistry<class_9129> playC2S() { return PLAY_C2S; }

    /**
     * Registering an id twice silently overwrites here; the library throws on a duplicate
     * registration.
     */
    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) { codecs.put(id, codec); }

    @SuppressWarnings("unchecked")
    public <T> class_9139<? super B, T> codec(class_8710.class_9154<?> id) {
        if (!codecs.containsKey(id)) {
            throw new IllegalStateException("Payload " + id.id() + " is not registered");
        }
        return (class_9139<? super B, T>) codecs.get(id);
    }
}
