package me.obterix.bloodnwine.modules;

import me.obterix.bloodnwine.Module;
import me.obterix.bloodnwine.config.CommonConfig;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.settings.PointOfView;
import net.minecraft.network.IPacket;
import net.minecraft.network.play.client.CUseEntityPacket;
import net.minecraft.util.MovementInput;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.InputUpdateEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Camera detached from the player: keeps its own position and angles, each with a previous value,
 * and the getters blend the two by partial tick.
 */
public class Freecam extends Module {
	private ForgeConfigSpec.ConfigValue<Double> speed;
	private ForgeConfigSpec.ConfigValue<Double> speedScrollSensitivity; 
	private ForgeConfigSpec.ConfigValue<Boolean> autoDisableOnDamage;
	private ForgeConfigSpec.ConfigValue<Boolean> renderHands;
	private ForgeConfigSpec.ConfigValue<Boolean> rotate;
	
	public PointOfView perspective = PointOfView.FIRST_PERSON;
	/**
	 * Set by network events and acted on at the next tick rather than inside the event.
	 */
	private boolean shouldDisable = false;
	
	public static Freecam INSTANCE;
	
	public Freecam() {
		super("Freecam");
		bind = new KeyBinding("Freecam (ON/OFF)", GLFW.GLFW_KEY_U, "Blood N Wine 2 Resources");
		INSTANCE = this;
	}
	
	@Override
	public void registerSettings() {
		super.registerSettings();
		speed = CommonConfig.BUILDER.comment("Freecam movement speed")
				.defineInRange("speed", 1.5, 0, 10);
		speedScrollSensitivity = CommonConfig.BUILDER.comment("control speed with mouse wheel. use 0 to disable")
				.defineInRange("speed-scroll-sensitivity", 1., 0, 2.);
		autoDisableOnDamage = CommonConfig.BUILDER.comment("Disable when you take damage")
				.define("disable-on-damage", true);
		renderHands = CommonConfig.BUILDER.comment("renders your hands when in freecam")
				.define("render-hands", true);
		rotate = CommonConfig.BUILDER.comment("auto rotate head when interacting when in freecam")
				.define("auto-rotate", true);
	}
	
	@Override
	public boolean onPacketSend(IPacket p) {
		// drop packets that would make the player interact with itself
		if(mc.field_71439_g != null) {
			if (p instanceof CUseEntityPacket) {
				if (((CUseEntityPacket) p).func_149564_a(mc.field_71439_g.field_70170_p) != mc.field_71439_g)
					return true;
			} else return true;
		} else return true;
		return false;
	}
	
	@SubscribeEvent
	public void onLoginLogoutRespawn(ClientPlayerNetworkEvent event) {
		// Only raises the flag. onTick tests it before touching the player, so the short-circuit
		// there skips the player check.
		shouldDisable = true;
	}

	/**
	 * Each axis ends at -1, 0 or 1, and holding both keys of a pair cancels to 0.
	 */
	public void setMovementInput() {
		up = 0f;
		forward = 0f;
		side = 0f;
            
		if(mc.field_71474_y.field_74351_w.func_151470_d()) forward++;
		if(mc.field_71474_y.field_74368_y.func_151470_d()) forward--;
		if(mc.field_71474_y.field_74370_x.func_151470_d()) side++;
		if(mc.field_71474_y.field_74366_z.func_151470_d()) side--;
		if(mc.field_71474_y.field_74314_A.func_151470_d()) up++;
		if(mc.field_71474_y.field_228046_af_.func_151470_d()) up--;
	}
	
	@SubscribeEvent
	public void onInputUpdate(InputUpdateEvent event) {
		if (!isEnabled()) return;
		setMovementInput();
		MovementInput input = event.getMovementInput();
		input.field_192832_b = 0;
		input.field_78902_a = 0;
		input.field_78901_c = false;
		input.field_228350_h_ = false;
	}
	
	@SubscribeEvent
	public void onRenderHand(RenderHandEvent event) {
		if (!renderHands()) event.setCanceled(true);
	}
	
	/**
	 * X/Z step for one tick. With both axes held, yaw turns 45 degrees and strafe drops to zero,
	 * so diagonal speed equals straight speed: speed 1.5 gives a step of length 1.5, not about
	 * 2.12.
	 */
	public double[] directionSpeed(double speed, float forward, float side, float currentYaw, float prevYaw) {
		float yaw = prevYaw + (currentYaw - prevYaw) * mc.func_184121_ak();
		float moveForward = forward;
		float moveStrafe = side;
		
		if (forward != 0) {
			if (side > 0) {
				yaw += (forward > 0 ? -45 : 45);
			} else if (side < 0) {
				yaw += (forward > 0 ? 45 : -45);
			}
			moveStrafe = 0;
			if (forward > 0) {
				moveForward = 1;
			} else if (forward < 0) {
				moveForward = -1;
			}
		}
		
		// The +90 shift makes yaw 0 with forward 1 give posX 0 and posZ = speed.
		double sin = Math.sin(Math.toRadians(yaw + 90));
		double cos = Math.cos(Math.toRadians(yaw + 90));
		double posX = moveForward * speed * cos + moveStrafe * speed * sin;
		double posZ = moveForward * speed * sin - moveStrafe * speed * cos;
		
		return new double[] { posX, posZ };
	}

	public Vector3d pos = new Vector3d(0, 0, 0);
	public Vector3d prevPos = new Vector3d(0, 0 ,0);
	private double speedValue;
	public float yaw, pitch, prevYaw, prevPitch;

	float forward, up, side;
	
	@Override
	public void onEnable() {
		super.onEnable();
		
		if (mc.field_71439_g == null || mc.field_71441_e == null) {
			disable();
			return;
		}
		
		// Angles, pos and prevPos are all seeded before the first tick, so the getters never blend
		// from the zero vectors.
		yaw = mc.field_71439_g.field_70177_z;
		pitch = mc.field_71439_g.field_70125_A;
		
		shouldDisable = false;
		
		// Restored in onDisable.
		perspective = mc.field_71474_y.func_243230_g();
		
		// Scroll changes apply to this copy only, and every enable starts again from the config
		// value.
		speedValue = speed.get();
		
		setPos(mc.field_71460_t.func_215316_n().func_216785_c());
		prevPos = new Vector3d(mc.field_71439_g.field_70169_q, mc.field_71439_g.field_70167_r, mc.field_71439_g.field_70166_s);
		prevYaw = yaw;
		prevPitch = pitch;
		
		// Clears the stored axes and the player's input state so nothing held at enable keeps
		// driving the player.
		side = 0f;
		up = 0f;
		forward = 0f;
		
		mc.field_71439_g.field_70702_br = 0f;
		mc.field_71439_g.field_70701_bs = 0f;
		mc.field_71439_g.field_191988_bg = 0f;
		mc.field_71439_g.field_71158_b.field_192832_b = 0;
		mc.field_71439_g.field_71158_b.field_78902_a = 0;
		mc.field_71439_g.field_71158_b.field_187255_c = false;
		mc.field_71439_g.field_71158_b.field_187256_d = false;
		mc.field_71439_g.field_71158_b.field_187257_e = false;
		mc.field_71439_g.field_71158_b.field_187258_f = false;
		mc.field_71439_g.field_71158_b.field_78901_c = false;
		mc.field_71439_g.field_71158_b.field_228350_h_ = false;
	}

	@Override
	public void onDisable() {
		mc.field_71474_y.func_243229_a(perspective);
	}

	@Override
	public void onTick() {
		// Checking the flag first means the player is not dereferenced once a logout has been
		// flagged.
		if (shouldDisable || mc.field_71439_g.func_233643_dh_()) {
			toggle();
			return;
		}
		
		if (mc.field_175622_Z.func_70094_T()) {
			mc.func_175606_aa().field_70145_X = true;
		}
		
		if (!perspective.func_243192_a()) mc.field_71474_y.func_243229_a(PointOfView.FIRST_PERSON);

		double[] direction = directionSpeed(speedValue, forward, side, yaw, prevYaw);
		double velX = 0;
		double velY = 0;
		double velZ = 0;
		
		if (rotate.get()) {
			if (mc.field_71476_x instanceof EntityRayTraceResult) {
				Vector3d crossHairPos = ((EntityRayTraceResult) mc.field_71476_x).func_216348_a().func_213303_ch();
				float[] rotations = getLegitRotations(crossHairPos);
				mc.field_71439_g.field_70177_z = rotations[0];
				mc.field_71439_g.field_70125_A = rotations[1];
			} else {
				Vector3d crossHairPos = mc.field_71476_x.func_216347_e();
				if (!mc.field_71441_e.func_180495_p(((BlockRayTraceResult) mc.field_71476_x).func_216350_a()).func_196958_f()) {
					float[] rotations = getLegitRotations(crossHairPos);
					mc.field_71439_g.field_70177_z = rotations[0];
					mc.field_71439_g.field_70125_A = rotations[1];
				}
			}
		}
		
		// Half speed unless the key is held: speedValue 1.5 moves 0.75 per tick, or 1.5 while
		// held.
		double speedMultiplier = mc.field_71474_y.field_151444_V.func_151470_d() ? 1 : 0.5;
		velX = direction[0] * speedMultiplier;
		velZ = direction[1] * speedMultiplier;
		
		// Horizontal speed already holds speedValue from directionSpeed, so only the vertical axis
		// multiplies it in here.
		velY += up * speedMultiplier * speedValue;
		
		// prevPos takes a copy of pos before it advances, so the getters blend last tick into this
		// one.
		setPrevPos(pos);
		pos = pos.func_72441_c(velX, velY, velZ);
	}
	
	@Override
	public boolean onKeyInput(int key, int action) {
		if (mc.field_71474_y.field_151457_aa.func_197976_a(key, 0) || mc.field_71474_y.field_151457_aa.func_197984_a(key)) {
			mc.field_71474_y.func_243229_a(PointOfView.FIRST_PERSON);
			return false;
		} else {
			return super.onKeyInput(key, action);
		}
	}
	
	@SubscribeEvent
	public void onMouseScroll(InputEvent.MouseScrollEvent event) {
		if (!isEnabled()) return;
		
		if (speedScrollSensitivity.get() > 0 && mc.field_71474_y.field_151444_V.func_151470_d()) {
			// The step scales with current speed: delta 1, sensitivity 1, speed 1.5 adds 0.375 for
			// 1.875. There is no upper cap here, so it can pass the config limit of 10.
			speedValue += (event.getScrollDelta() * 0.25) * (speedScrollSensitivity.get() * speedValue);
			// The floor keeps scrolling down from ever reaching zero or reversing direction.
			if (speedValue < 0.1) speedValue = 0.1;
			// Cancelled so the scroll is not also handled elsewhere.
			event.setCanceled(true);
		}
	}
	
	@SubscribeEvent
	public void onDamage(LivingDamageEvent event) {
		if (mc.field_71439_g == null) return;
		if (!isEnabled()) return;
		// Matches the damaged entity to the player by entity id.
		if (event.getEntity().func_145782_y() != mc.field_71439_g.func_145782_y()) return;
		if (!autoDisableOnDamage.get()) return;
		toggle();
		printf("Auto toggled because you took damage.");
	}
	
	public void changeLookDirection(double yaw, double pitch) {
		prevYaw = this.yaw;
		prevPitch = this.pitch;
		this.yaw += yaw;
		this.pitch += pitch;
		// Pitch is clamped to -90..90; yaw accumulates without wrapping.
		this.pitch = MathHelper.func_76131_a(this.pitch, -90, 90);
	}
	
	public boolean renderHands() {
		// True whenever the module is off, so hands only hide while enabled with the setting
		// false.
		return !isEnabled() || renderHands.get();
	}
	
	public double getX() {
		return MathHelper.func_219803_d(mc.func_184121_ak(), prevPos.field_72450_a, pos.field_72450_a);
	}
	public double getY() {
		return MathHelper.func_219803_d(mc.func_184121_ak(), prevPos.field_72448_b, pos.field_72448_b);
	}
	public double getZ() {
		return MathHelper.func_219803_d(mc.func_184121_ak(), prevPos.field_72449_c, pos.field_72449_c);
	}
	public double getYaw() {
		return MathHelper.func_219799_g(mc.func_184121_ak(), prevYaw, yaw);
	}
	public double getPitch() {
		return MathHelper.func_219799_g(mc.func_184121_ak(), prevPitch, pitch);
	}
	
	public void setPos(Vector3d pos) {
		// Stores a fresh vector, so later changes to the argument do not move the camera.
		this.pos = new Vector3d(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c);
	}
	public void setPrevPos(Vector3d pos) {
		this.prevPos = new Vector3d(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c);
	}
	
	/**
	 * Floor then shift by 4: x 37.2 gives chunk 2, x -0.5 gives chunk -1.
	 */
	public int getChunkX() { return MathHelper.func_76128_c(pos.field_72450_a) >> 4; }
	public int getChunkZ() { return MathHelper.func_76128_c(pos.field_72449_c) >> 4; }

	// rotations from the player's eyes towards vec, kept continuous with the current ones
	private float[] getLegitRotations(Vector3d vec) {
		Vector3d eyesPos = mc.field_71439_g.field_233557_ao_.func_72441_c(0, mc.field_71439_g.field_213326_aJ, 0 );
		double diffX = vec.field_72450_a - eyesPos.field_72450_a;
		double diffY = vec.field_72448_b - eyesPos.field_72448_b;
		double diffZ = vec.field_72449_c - eyesPos.field_72449_c;
		double diffXZ = Math.sqrt( diffX * diffX + diffZ * diffZ );
		// The -90 turns the atan2 angle into yaw, so a target straight along +Z gives yaw 0.
		float yaw = (float) Math.toDegrees( Math.atan2( diffZ, diffX ) ) - 90;
		float pitch = (float) -Math.toDegrees( Math.atan2( diffY, diffXZ ) );
		// Current yaw 350 and target -5 wrap to a +5 step, giving 355 instead of a jump of 355
		// degrees.
		return new float[]
				{
						mc.field_71439_g.field_70177_z + MathHelper.func_76142_g(yaw - mc.field_71439_g.field_70177_z),
						mc.field_71439_g.field_70125_A + MathHelper.func_76142_g(pitch - mc.field_71439_g.field_70125_A)
				};
	}
}
