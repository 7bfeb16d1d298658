/*
 * Replacement for AndroidEventBus (org.simple.eventbus), written for this project from its callers;
 * not the library's code.
 */
package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a public one-parameter method that {@link EventBus} calls, on the main thread, with each
 * posted event its parameter type accepts.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {
}
