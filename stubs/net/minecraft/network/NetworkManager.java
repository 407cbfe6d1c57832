// Stand-in.
package net.minecraft.network;

import io.netty.channel.Channel;

public class NetworkManager {
	/**
	 * Stays null unless a caller assigns it, whereas the real manager sets it when its connection
	 * becomes active.
	 */
	public Channel channel;
	public Channel channel() { return channel; }
}
