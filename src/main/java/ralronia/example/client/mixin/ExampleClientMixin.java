package ralronia.example.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Un Mixin es un mecanismo de inyección gracias al cual podemos injectar, interceptar y, de ser necesario, modificar el procesamiento de métodos de otras clases sin necesidad de heredar de ellos.
 * Para poder utilizar los mixins primero debemos especificar la clase afectada.
 */
@Mixin(class_310.class)
@Environment(EnvType.CLIENT)
public class ExampleClientMixin {

    /**
     * Para interceptar algún método de esta clase y ejecutar lógica adicional
     * antes o después de la ejecución original, usamos la anotación @Inject:
     *
     * method: Especificamos el método a procesar.
     *
     * at: Especificamos cuándo se inyecta el código. HEAD agrega el código al
     * inicio de la ejecución del procedimiento original.
     */

    @Inject(at = @At("HEAD"), method = "method_1514")
    private void init(CallbackInfo info) {
        // Esto inyecta al inicio del método objetivo,
        // antes de que Minecraft ejecute el procesamiento normal y completo.
    }
}
