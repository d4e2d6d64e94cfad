// Stand-in for the host's interface: a world as spawn rules see it.
package net.minecraft.world;

public interface IWorld extends IWorldReader {
}
