package ralronia.example.mixin;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MinecraftServer.class)
public class ExampleMixin {

	/**
	 * Runs at the start of the named server method with an empty body, so it adds no behavior. The
	 * name must exist on MinecraftServer for the injection to apply.
	 */
	@Inject(at = @At("HEAD"), method = "method_3735")
	private void init(CallbackInfo info) {
		// Esto inyecta al inicio del método objetivo,
		// antes de que Minecraft ejecute el procesamiento normal y completo.
	}
}
