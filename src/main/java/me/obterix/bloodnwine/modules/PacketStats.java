package me.obterix.bloodnwine.modules;

import java.util.HashMap;

import me.obterix.bloodnwine.Module;

import net.minecraft.network.IPacket;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class PacketStats extends Module {
	/**
	 * Counts per full packet class name; static, so it is shared across instances.
	 */
	public static final HashMap<String, Long> map = new HashMap<>();
	
	public static PacketStats INSTANCE;
	
	public PacketStats() {
		super("PacketStats");
		INSTANCE = this;
	}
	
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void onLogin(ClientPlayerNetworkEvent.LoggedInEvent event) {
		// Cleared on each login, so counts cover one session.
		map.clear();
	}
	
	@Override
	public boolean onPacketReceive(IPacket packet) {
		if (isEnabled()) {
			String name = packet.getClass().getName();
			// Counts only while enabled; the packet is still handed on through super either way.
			map.put(name, map.getOrDefault(name, 0L) + 1);
		}
		return super.onPacketReceive(packet);
	}
	
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void onChat(ClientChatEvent event) {
		// Matches the text anywhere in the message, and the message is not cancelled.
		if (event.getMessage().contains("/packetstats")) {
			if (map.isEmpty()) {
				printf("not enough info available.");
				return;
			}
			StringBuilder stringBuilder = new StringBuilder("Packet Stats:");
			for (String key : map.keySet()) {
				// strip the "net.minecraft.network." prefix
				stringBuilder.append("\n").append("      " + key.substring(22)).append(": ").append(map.get(key));
			}
			printf(stringBuilder.toString());
		}
	}
}
