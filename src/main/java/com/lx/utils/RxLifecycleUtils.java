package com.lx.utils;

import androidx.annotation.NonNull;

import com.lx.lifecycle.ActivityLifecycleable;
import com.lx.lifecycle.FragmentLifecycleable;
import com.lx.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

/**
 * Ties an Rx stream to the lifecycle of the activity or fragment behind a view, so it is disposed
 * at the matching end event (create→destroy, start→stop, resume→pause, ...).
 */
public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * @param view an activity implementing {@link ActivityLifecycleable} or a fragment implementing
     *             {@link FragmentLifecycleable}
     * @throws IllegalArgumentException for any other view
     */
    public static <T> LifecycleTransformer<T> bindToLifecycle(@NonNull IView view) {
        Preconditions.checkNotNull(view);
        if (view instanceof ActivityLifecycleable) {
            return RxLifecycleAndroid.bindActivity(((ActivityLifecycleable) view).provideLifecycleSubject());
        } else if (view instanceof FragmentLifecycleable) {
            return RxLifecycleAndroid.bindFragment(((FragmentLifecycleable) view).provideLifecycleSubject());
        } else {
            throw new IllegalArgumentException("view isn't ActivityLifecycleable or FragmentLifecycleable");
        }
    }
}
