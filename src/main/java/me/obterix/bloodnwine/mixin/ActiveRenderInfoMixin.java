/*
 * While freecam is on, replaces the camera's rotation and position with freecam's, so rendering
 * views from freecam's spot. The injection runs at the tail, after the camera's own method has set
 * its values. The shadowed methods take float yaw and pitch, so freecam's doubles are cast.
 */
package me.obterix.bloodnwine.mixin;

import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import me.obterix.bloodnwine.modules.Freecam;
import net.minecraft.client.renderer.ActiveRenderInfo;

@Mixin(ActiveRenderInfo.class)
public abstract class ActiveRenderInfoMixin {
	@Shadow
	protected abstract void func_216776_a(float yaw, float pitch);
	@Shadow
	protected abstract void func_216775_b(double x, double y, double z);
	
	@Inject(method = "func_216772_a", at = @At("TAIL"))
	private void onUpdate(CallbackInfo info) {
		Freecam freecam = Freecam.INSTANCE;
		if (!freecam.isEnabled()) return;
		func_216776_a((float) freecam.getYaw(), (float) freecam.getPitch());
		func_216775_b(freecam.getX(), freecam.getY(), freecam.getZ());
	}
}
