// Stand-in for Forge's Event, not the real class.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;
    public boolean isCanceled() { return this.canceled; }
    public void setCanceled(boolean c) { this.canceled = c; }
}
