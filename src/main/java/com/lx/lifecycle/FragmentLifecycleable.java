package com.lx.lifecycle;

import androidx.annotation.NonNull;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.Subject;

/**
 * A Fragment that publishes its {@link FragmentEvent}s, so streams can be bound to its
 * lifecycle. The events are fed by {@link ActivityLifecycleForRxLifecycle}.
 */
public interface FragmentLifecycleable {

    @NonNull
    Subject<FragmentEvent> provideLifecycleSubject();
}
