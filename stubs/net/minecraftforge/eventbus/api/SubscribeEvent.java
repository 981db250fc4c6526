// Stand-in for Forge's net.minecraftforge.eventbus.api.SubscribeEvent, not the real class.
package net.minecraftforge.eventbus.api;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SubscribeEvent {
}
