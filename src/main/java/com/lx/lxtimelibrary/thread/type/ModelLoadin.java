package com.lx.lxtimelibrary.thread.type;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks one start-up step of an init interface for AppInitTask: the step runs in grade order (the
 * higher grade first) on the thread thredid names (1 the main thread, 257 one background thread
 * that runs its steps one after another).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ModelLoadin {
    int grade();

    int thredid();
}
