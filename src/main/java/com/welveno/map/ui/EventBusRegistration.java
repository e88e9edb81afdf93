package com.welveno.map.ui;

import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/** EventBus refuses to register an object without @Subscribe methods, so only those are registered. */
final class EventBusRegistration {
    private EventBusRegistration() {
    }

    static boolean hasSubscribers(Object subscriber) {
        // Superclasses are walked too, because getDeclaredMethods lists only one class's own
        // methods. The walk stops before Object.
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
