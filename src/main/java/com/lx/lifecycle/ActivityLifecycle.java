package com.lx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lx.AppManager;
import com.lx.EventBusManager;
import com.lx.base.App;
import com.lx.base.IActivity;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Runs the framework steps of every Activity: keeps {@link AppManager}'s stack and current
 * activity, sets up the Dagger component of each {@link IActivity} (inside its super.onCreate,
 * so before initView), joins it to the event bus when it asks to, and registers the fragment
 * callbacks on its fragment manager. Registered once on the Application.
 */
@Singleton
public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    private final AppManager mAppManager;
    private final Application mApplication;
    private final Lazy<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycle;
    private final Lazy<List<FragmentManager.FragmentLifecycleCallbacks>> mFragmentLifecycles;

    @Inject
    public ActivityLifecycle(AppManager appManager, Application application,
                             Lazy<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycle,
                             Lazy<List<FragmentManager.FragmentLifecycleCallbacks>> fragmentLifecycles) {
        this.mAppManager = appManager;
        this.mApplication = application;
        this.mFragmentLifecycle = fragmentLifecycle;
        this.mFragmentLifecycles = fragmentLifecycles;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        mAppManager.addActivity(activity);
        if (activity instanceof IActivity) {
            IActivity iActivity = (IActivity) activity;
            if (mApplication instanceof App) {
                iActivity.setupActivityComponent(((App) mApplication).getAppComponent());
            }
            if (iActivity.useEventBus()) {
                EventBusManager.getInstance().register(activity);
            }
            if (iActivity.useFragment() && activity instanceof FragmentActivity) {
                FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                // true: fragments nested in fragments get the same callbacks.
                fragmentManager.registerFragmentLifecycleCallbacks(mFragmentLifecycle.get(), true);
                for (FragmentManager.FragmentLifecycleCallbacks callbacks : mFragmentLifecycles.get()) {
                    fragmentManager.registerFragmentLifecycleCallbacks(callbacks, true);
                }
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        mAppManager.setCurrentActivity(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // Another activity may already be resumed; only clear the current one if it is this one.
        if (mAppManager.getCurrentActivity() == activity) {
            mAppManager.setCurrentActivity(null);
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        mAppManager.removeActivity(activity);
        if (activity instanceof IActivity && ((IActivity) activity).useEventBus()) {
            EventBusManager.getInstance().unregister(activity);
        }
    }
}
