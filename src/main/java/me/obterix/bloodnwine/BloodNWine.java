/*
 * Loads two modules, registers each one's key, hooks and settings, and then drives them. At the
 * end of each client tick it polls every module's key and ticks the enabled modules. Key input
 * goes to the enabled modules. After login, a handler placed in the connection pipeline asks every
 * module about each packet in either direction, and forwards the packet only when all of them
 * return true.
 */
package me.obterix.bloodnwine;

import io.netty.channel.*;
import me.obterix.bloodnwine.config.CommonConfig;
import me.obterix.bloodnwine.modules.*;
import net.minecraft.network.IPacket;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod("bloodnwine")
public class BloodNWine {
	/**
	 * This order is the order in which every loop below calls the modules.
	 */
	private final Module[] modules = { new Freecam(), new PacketStats() };
	
	public BloodNWine() {
		for (Module module : modules) {
			module.registerSettings();
			ClientRegistry.registerKeyBinding(module.bind);
			MinecraftForge.EVENT_BUS.register(module);
		}
		// The config is built only after the loop, so the settings each module defines on the
		// shared builder in registerSettings are part of it.
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, CommonConfig.BUILDER.build());
		MinecraftForge.EVENT_BUS.register(this);
	}
	
	@SubscribeEvent
	public void onTick(TickEvent.ClientTickEvent event) {
		if (event.phase != TickEvent.Phase.END) return;
		for (Module module : modules) {
			if (module.bind.func_151468_f()) module.toggle();
			if (module.isEnabled()) module.onTick();
		}
	}
	
	@SubscribeEvent
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		for (Module module : modules) if (module.isEnabled()) module.onKeyInput(event.getKey(), event.getAction());
	}
	
	@SubscribeEvent
	public void onLogin(ClientPlayerNetworkEvent.LoggedInEvent event) {
		event.getNetworkManager().channel().pipeline().addBefore("packet_handler", "bloodnwine", new ChannelDuplexHandler() {
			public void channelRead(ChannelHandlerContext ctx, Object packet) throws Exception {
				if (allPass((IPacket) packet, false)) super.channelRead(ctx, packet);
			}
			
			public void write(ChannelHandlerContext ctx, Object packet, ChannelPromise promise) throws Exception {
				if (allPass((IPacket) packet, true)) super.write(ctx, packet, promise);
			}
		});
	}
	
	private boolean allPass(IPacket packet, boolean sent) {
		boolean pass = true;
		// Uses &= rather than &&, so every module sees each packet even after an earlier module
		// has rejected it.
		for (Module module : modules) pass &= sent ? module.onPacketSend(packet) : module.onPacketReceive(packet);
		return pass;
	}
}
