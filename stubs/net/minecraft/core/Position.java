// Stand-in for Minecraft's Position, not the real class.
package net.minecraft.core;

public interface Position {
    double x();
    double y();
    double z();
}
