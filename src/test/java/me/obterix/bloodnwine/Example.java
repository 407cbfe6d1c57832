/*
 * Builds a small game and drives the mod through it. start() resets the static game objects and
 * the event bus, creates the mod, and logs in over an embedded channel. The helpers post the
 * events Forge would post, and the tests and main use them as their steps. main walks through
 * toggling freecam, flying, sprinting, scrolling, turning, the perspective key, packet filtering,
 * damage and packet statistics, printing each result.
 */
package me.obterix.bloodnwine;

import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.embedded.EmbeddedChannel;
import me.obterix.bloodnwine.modules.*;
import net.minecraft.client.*;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.settings.*;
import net.minecraft.entity.Entity;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.client.CUseEntityPacket;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;

/** Plays the loader and the game on the stand-in, printing each step. */
public class Example {
	static Minecraft mc;
	static GameSettings keys;
	static ClientPlayerEntity player;
	/**
	 * Shared across runs; start() resets its id and position rather than replacing it.
	 */
	static Entity other = new Entity();
	static Freecam freecam;
	static EmbeddedChannel channel;

	static void start() {
		// The singleton is set before the mod is built, since each module reads it in a field
		// initializer.
		keys = (mc = Minecraft.field_71432_P = new Minecraft()).field_71474_y;
		// A fresh bus drops the handlers registered by an earlier start().
		MinecraftForge.EVENT_BUS = new EventBus();
		mc.field_175622_Z = player = mc.field_71439_g = new ClientPlayerEntity();
		player.field_70170_p = mc.field_71441_e = new World();
		// The player keeps the default id 0, so use(0) aims at the player.
		mc.field_71441_e.entities.put(0, player);
		mc.field_71460_t.camera.pos = new Vector3d(0, 1.62, 0);
		other.id = 2;
		// Placed at (3, 0, 4) and set as the crosshair entity, so auto-rotate has a target.
		other.field_233557_ao_ = new Vector3d(3, 0, 4);
		EntityRayTraceResult target = new EntityRayTraceResult();
		target.entity = other;
		mc.field_71476_x = target;
		new BloodNWine();
		freecam = Freecam.INSTANCE;
		channel = new EmbeddedChannel();
		// Must exist before login, since the mod adds its handler before this name.
		channel.pipeline().addLast("packet_handler", new ChannelInboundHandlerAdapter());
		ClientPlayerNetworkEvent.LoggedInEvent login = new ClientPlayerNetworkEvent.LoggedInEvent();
		login.networkManager = new NetworkManager();
		login.networkManager.channel = channel;
		post(login);
	}

	static boolean post(Event event) { return MinecraftForge.EVENT_BUS.post(event); }

	static void press(KeyBinding key) {
		// Queued for the tick handler, which consumes it; the key event itself only reaches
		// enabled modules.
		key.presses++;
		InputEvent.KeyInputEvent event = new InputEvent.KeyInputEvent();
		event.key = key.key;
		post(event);
	}

	static void tick() {
		InputUpdateEvent input = new InputUpdateEvent();
		input.movementInput = player.field_71158_b;
		// The forward value is set from W before posting, so modules can see and change it.
		input.movementInput.field_192832_b = keys.field_74351_w.down ? 1 : 0;
		post(input);
		TickEvent.ClientTickEvent tick = new TickEvent.ClientTickEvent();
		// BloodNWine ignores tick events in any other phase.
		tick.phase = TickEvent.Phase.END;
		post(tick);
	}

	/**
	 * The toggle happens in the tick, not in the key event, so both steps are needed.
	 */
	static void toggle(Module module) { press(module.bind); tick(); }

	static CUseEntityPacket use(int id) {
		CUseEntityPacket packet = new CUseEntityPacket();
		packet.entityId = id;
		return packet;
	}

	static boolean scroll(double delta) {
		InputEvent.MouseScrollEvent scroll = new InputEvent.MouseScrollEvent();
		scroll.scrollDelta = delta;
		// True when a handler cancelled the scroll.
		return post(scroll);
	}

	static void damage(Entity entity) {
		LivingDamageEvent damage = new LivingDamageEvent();
		damage.entity = entity;
		post(damage);
	}

	static void say(String message) {
		ClientChatEvent chat = new ClientChatEvent();
		chat.message = message;
		post(chat);
	}

	public static void main(String[] args) {
		start();
		toggle(freecam);
		System.out.println("Freecam key: on " + freecam.isEnabled() + ", y " + freecam.pos.field_72448_b + ", head yaw " + player.field_70177_z);
		keys.field_74351_w.down = true;
		for (int i = 1; i <= 4; i++) {
			keys.field_151444_V.down = i > 2;
			if (i == 4) System.out.println("Scroll up, cancelled: " + scroll(1));
			tick();
			System.out.println((i > 2 ? "Sprint" : "Forward") + ": z " + freecam.pos.field_72449_c + ", player input " + player.field_71158_b.field_192832_b);
		}
		freecam.changeLookDirection(0, 100);
		System.out.println("Mouse turned: pitch " + freecam.pitch);
		keys.func_243229_a(PointOfView.THIRD_PERSON_BACK);
		press(keys.field_151457_aa);
		System.out.println("Perspective key: " + keys.func_243230_g());
		channel.writeOutbound(use(0), use(2));
		System.out.println("Use-entity packets sent: " + channel.outboundMessages().size());
		damage(player);
		System.out.println("Damage: freecam on " + freecam.isEnabled());
		toggle(PacketStats.INSTANCE);
		channel.writeInbound(use(1), use(2));
		say("/packetstats");
	}
}
