package com.lx.lifecycle;

import androidx.annotation.NonNull;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.Subject;

/**
 * An Activity that publishes its {@link ActivityEvent}s, so streams can be bound to its
 * lifecycle. The events are fed by {@link ActivityLifecycleForRxLifecycle}.
 */
public interface ActivityLifecycleable {

    @NonNull
    Subject<ActivityEvent> provideLifecycleSubject();
}
