/*
 * While freecam is on, catches func_195049_a on the local player and hands its yaw and pitch to
 * freecam scaled by 0.15, so 100 arrives as 15. It then cancels the call, so the player's own
 * rotation stays put. Other entities are left alone.
 */
package me.obterix.bloodnwine.mixin;

import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import me.obterix.bloodnwine.modules.Freecam;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;

@Mixin(Entity.class)
public abstract class EntityMixin {
	@Inject(method = "func_195049_a", at = @At("HEAD"), cancellable = true)
	private void onRotateTowards(double yaw, double pitch, CallbackInfo info) {
		if ((Object) this != Minecraft.func_71410_x().field_71439_g || !Freecam.INSTANCE.isEnabled()) return;
		Freecam.INSTANCE.changeLookDirection(yaw * 0.15, pitch * 0.15);
		info.cancel();
	}
}
