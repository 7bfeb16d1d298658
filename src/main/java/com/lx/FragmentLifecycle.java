package com.lx;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lx.base.App;
import com.lx.base.delegate.IFragment;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Runs the framework steps of every {@link IFragment}: its Dagger component is set up when it is
 * attached (before its onCreate), it joins the event bus while it lives when it asks to, and
 * initData runs once its view and its activity are ready. Registered on each FragmentActivity by
 * {@link com.lx.lifecycle.ActivityLifecycle}.
 */
@Singleton
public class FragmentLifecycle extends FragmentManager.FragmentLifecycleCallbacks {

    @Inject
    public FragmentLifecycle() {
    }

    @Override
    public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
        if (f instanceof IFragment) {
            Activity activity = f.getActivity();
            if (activity != null && activity.getApplication() instanceof App) {
                ((IFragment) f).setupFragmentComponent(((App) activity.getApplication()).getAppComponent());
            }
        }
    }

    @Override
    public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        if (f instanceof IFragment && ((IFragment) f).useEventBus()) {
            EventBusManager.getInstance().register(f);
        }
    }

    @Override
    public void onFragmentActivityCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        if (f instanceof IFragment) {
            ((IFragment) f).initData(savedInstanceState);
        }
    }

    @Override
    public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        if (f instanceof IFragment && ((IFragment) f).useEventBus()) {
            EventBusManager.getInstance().unregister(f);
        }
    }
}
