/*
 * Checks the mod end to end through Example's helpers. JUnit gives each test a fresh instance, and
 * the constructor runs start() and turns freecam on, so every test begins with a new game and
 * freecam enabled.
 */
package me.obterix.bloodnwine;

import static net.minecraft.client.settings.PointOfView.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.*;

import me.obterix.bloodnwine.config.CommonConfig;
import me.obterix.bloodnwine.modules.PacketStats;
import net.minecraft.util.math.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.ClientRegistry;

class BloodNWineTest extends Example {
	BloodNWineTest() {
		start();
		toggle(freecam);
	}

	@Test
	void startRegistersKeysAndConfigAndTheKeyTogglesFreecam() {
		assertTrue(ClientRegistry.keyBindings.contains(PacketStats.INSTANCE.bind) && !ModLoadingContext.get().configs.isEmpty());
		assertEquals(1.62, freecam.getY());
		toggle(freecam);
		// Turning freecam on forces first person, and the perspective key is then ignored. Turning
		// it off restores the third-person view set before.
		keys.func_243229_a(THIRD_PERSON_BACK);
		toggle(freecam);
		assertEquals(FIRST_PERSON, keys.func_243230_g());
		keys.func_243229_a(THIRD_PERSON_BACK);
		press(keys.field_151457_aa);
		assertEquals(FIRST_PERSON, keys.func_243230_g());
		toggle(freecam);
		assertEquals(THIRD_PERSON_BACK, keys.func_243230_g());
		mc.field_71439_g = null;
		toggle(freecam);
		assertFalse(freecam.isEnabled());
	}

	@Test
	void flightMovesFreecamNotPlayer() {
		keys.field_74351_w.down = true;
		tick();
		// One forward tick moves freecam 0.75, while the player's own forward input is zeroed.
		assertEquals(0.75, freecam.pos.field_72449_c);
		assertEquals(0, player.field_71158_b.field_192832_b);
		keys.field_151444_V.down = keys.field_74370_x.down = keys.field_74314_A.down = true;
		tick();
		// Sprint doubles the step, giving 1.5 horizontally and 1.62 + 1.5 = 3.12 upward from the
		// jump key.
		assertEquals(1.5, Math.hypot(freecam.pos.field_72450_a, freecam.pos.field_72449_c - 0.75), 1e-9);
		assertEquals(3.12, freecam.pos.field_72448_b, 1e-9);
		freecam.setPos(other.field_233557_ao_.func_72441_c(-3.5, 0, 0));
		// x = 3 - 3.5 = -0.5, which floors to chunk -1, not 0.
		assertEquals(-1, freecam.getChunkX());
	}

	@Test
	void mouseTurnsFreecamAndTheStepFollowsTheBlendedYaw() {
		freecam.changeLookDirection(90, 200);
		assertEquals(90, freecam.pitch);
		mc.partialTicks = 0.5f;
		keys.field_74351_w.down = true;
		tick();
		// At partialTicks 0.5 the step is shorter than the full 0.75. getZ gives 0.265, half of
		// 0.53, because the previous z was 0.
		assertEquals(0.53, freecam.pos.field_72449_c, 0.01);
		assertEquals(0.265, freecam.getZ(), 0.01);
	}

	@Test
	void sprintScrollScalesSpeedDownToFloor() {
		// Scroll is taken and cancelled only while sprinting. One notch up turns the 1.5 sprint
		// step into 1.875, a factor of 1.25.
		assertFalse(scroll(1));
		keys.field_151444_V.down = keys.field_74351_w.down = true;
		assertTrue(scroll(1));
		tick();
		assertEquals(1.875, freecam.pos.field_72449_c);
		scroll(-100);
		tick();
		// Scrolling far down stops at a floor, and the next step adds only 0.1.
		assertEquals(1.975, freecam.pos.field_72449_c, 1e-9);
	}

	@Test
	void damageAndNetworkEventsTurnFreecamOff() {
		// Damage to another entity is ignored, while damage to the player turns freecam off with
		// one message.
		damage(other);
		damage(player);
		assertEquals("Auto toggled because you took damage.\n", player.chat);
		toggle(freecam);
		post(new ClientPlayerNetworkEvent());
		tick();
		assertFalse(freecam.isEnabled());
	}

	@Test
	void autoRotateTurnsHeadToEntityOrSolidBlock() {
		// The head is turned to the entity at (3, 0, 4) from the origin: atan2(4, 3) = 53.13°
		// minus 90 gives -36.87.
		assertEquals(-36.87, player.field_70177_z, 0.01);
		BlockRayTraceResult block = new BlockRayTraceResult();
		block.hit = other.field_233557_ao_;
		block.pos = new BlockPos();
		mc.field_71476_x = block;
		player.field_70177_z = 10;
		tick();
		// A block hit on air is no target, so yaw stays 10 until the block is made solid.
		assertEquals(10, player.field_70177_z);
		mc.field_71441_e.blocks.add(block.pos);
		tick();
		assertEquals(-36.87, player.field_70177_z, 0.01);
	}

	@Test
	void handsHiddenOnlyWhileOnWithSettingFalse() {
		// Hands render by default. With render-hands false, they are hidden only while freecam is
		// on.
		assertFalse(post(new RenderHandEvent()));
		CommonConfig.BUILDER.values.get("render-hands").value = false;
		assertTrue(post(new RenderHandEvent()));
		toggle(freecam);
		assertFalse(post(new RenderHandEvent()));
	}

	@Test
	void useEntityPacketAtPlayerIsDropped() {
		// Entity 0 is the player, so only the packet aimed at entity 2 goes out.
		Object packet = use(2);
		channel.writeOutbound(use(0), packet);
		assertEquals(packet, channel.readOutbound());
	}

	@Test
	void packetStatsCountsWhileOn() {
		say("/packetstats");
		assertEquals("not enough info available.\n", player.chat);
		channel.writeInbound(use(1));
		toggle(PacketStats.INSTANCE);
		channel.writeInbound(use(1), use(2));
		// The packet read while the module was off is not counted, so the total is 2.
		say("/packetstats");
		assertTrue(player.chat.endsWith(":\n      play.client.CUseEntityPacket: 2\n"));
	}
}
