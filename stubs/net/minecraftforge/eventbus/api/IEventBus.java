// Stand-in for Forge's IEventBus, not the real class.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;

public class IEventBus {
    private final List<Object[]> listeners = new ArrayList<>();
    public void register(Object t) {
        boolean isClass = t instanceof Class;
        for (Method method : (isClass ? (Class<?>) t : t.getClass()).getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) this.listeners.add(new Object[] {t, method});
        }
    }
    /**
     * Runs listeners in registration order without priorities and skips all once canceled; Forge
     * still delivers canceled events to listeners that ask.
     */
    public boolean post(Event event) {
        for (Object[] listener : this.listeners) {
            try {
                if (!event.isCanceled() && ((Method) listener[1]).getParameterTypes()[0].isInstance(event)) ((Method) listener[1]).invoke(listener[0], event);
            } catch (ReflectiveOperationException e) {
                throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e);
            }
        }
        return event.isCanceled();
    }
}
