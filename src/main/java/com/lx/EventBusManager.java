package com.lx;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

/**
 * One entry point for the two event buses the app uses. A subscriber is registered on the bus
 * whose annotation it carries: {@code org.simple.eventbus.Subscriber} or
 * {@code org.greenrobot.eventbus.Subscribe}. Posted events go to both buses, so each subscriber
 * gets them through the bus it is registered on.
 */
public final class EventBusManager {
    private static volatile EventBusManager sInstance;

    private EventBusManager() {
    }

    public static EventBusManager getInstance() {
        if (sInstance == null) {
            synchronized (EventBusManager.class) {
                if (sInstance == null) {
                    sInstance = new EventBusManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Registers subscriber on each bus it has subscriber methods for; an object without any is
     * ignored.
     */
    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        if (haveAnnotation(subscriber, org.simple.eventbus.Subscriber.class)) {
            org.simple.eventbus.EventBus.getDefault().register(subscriber);
        }
        if (haveAnnotation(subscriber, org.greenrobot.eventbus.Subscribe.class)) {
            org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
            if (!bus.isRegistered(subscriber)) {
                bus.register(subscriber);
            }
        }
    }

    public void unregister(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        if (haveAnnotation(subscriber, org.simple.eventbus.Subscriber.class)) {
            org.simple.eventbus.EventBus.getDefault().unregister(subscriber);
        }
        org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
        if (bus.isRegistered(subscriber)) {
            bus.unregister(subscriber);
        }
    }

    /**
     * Sends event to the subscribers of both buses whose method takes its type.
     */
    public void post(Object event) {
        if (event == null) {
            return;
        }
        org.simple.eventbus.EventBus.getDefault().post(event);
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }

    /**
     * Looks through the subscriber's class and its superclasses, stopping at the platform
     * classes, for a method carrying the annotation.
     */
    private static boolean haveAnnotation(Object subscriber, Class<? extends Annotation> annotation) {
        Class<?> clazz = subscriber.getClass();
        while (clazz != null && !isSystemClass(clazz.getName())) {
            Method[] methods;
            try {
                methods = clazz.getDeclaredMethods();
            } catch (Throwable t) {
                // A method signature names a class that can't be loaded: fall back to the public
                // methods, which include the inherited ones.
                methods = clazz.getMethods();
            }
            for (Method method : methods) {
                if (method.isAnnotationPresent(annotation)) {
                    return true;
                }
            }
            clazz = clazz.getSuperclass();
        }
        return false;
    }

    private static boolean isSystemClass(String name) {
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.");
    }
}
