// Stand-in.
package net.minecraftforge.client.event;

import net.minecraft.network.NetworkManager;
import net.minecraftforge.eventbus.api.Event;

public class ClientPlayerNetworkEvent extends Event {
	public NetworkManager networkManager;
	public NetworkManager getNetworkManager() { return networkManager; }

	public static class LoggedInEvent extends ClientPlayerNetworkEvent {}
}
