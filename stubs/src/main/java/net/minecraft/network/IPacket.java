// Stand-in for the host's interface: a network packet.
package net.minecraft.network;

public interface IPacket<T> {
}
