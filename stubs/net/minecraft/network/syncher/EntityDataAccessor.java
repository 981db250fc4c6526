// Stand-in for Minecraft's net.minecraft.network.syncher.EntityDataAccessor, not the real class.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
    private final int id;

    public EntityDataAccessor(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }
}
