// Stand-in for Forge's IEventBus, not the real class.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;

public class IEventBus {
    private final List<Object[]> listeners = new ArrayList<>();
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) this.listeners.add(new Object[] {isClass ? null : target, method});
        }
    }
    public boolean post(Event event) {
        for (Object[] listener : this.listeners) {
            Method method = (Method) listener[1];
            if (event.isCanceled() || !method.getParameterTypes()[0].isInstance(event)) continue;
            try {
                method.setAccessible(true);
                method.invoke(listener[0], event);
            } catch (ReflectiveOperationException e) {
                throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e);
            }
        }
        return event.isCanceled();
    }
}
