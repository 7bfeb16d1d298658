package com.lx;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Keeps the stack of live activities and the one in the foreground. The stack is filled by
 * {@link com.lx.lifecycle.ActivityLifecycle}; read it only on the main thread.
 */
public final class AppManager {
    private static volatile AppManager sAppManager;
    private Application mApplication;
    /**
     * Oldest first, newest last.
     */
    private final List<Activity> mActivityList = new LinkedList<>();
    /**
     * The activity that is resumed, or null between its stop and the next resume.
     */
    private Activity mCurrentActivity;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) {
                    sAppManager = new AppManager();
                }
            }
        }
        return sAppManager;
    }

    public AppManager init(Application application) {
        this.mApplication = application;
        return sAppManager;
    }

    public void setCurrentActivity(@Nullable Activity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }

    /**
     * @return the resumed activity, or null when none is in the foreground
     */
    @Nullable
    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /**
     * The activity to hang UI helpers on: the resumed one, else the newest live one.
     */
    @Nullable
    public Activity getFragmentActivity() {
        if (mCurrentActivity != null) {
            return mCurrentActivity;
        }
        return getTopActivity();
    }

    /**
     * @return the newest activity still in the stack, or null
     */
    @Nullable
    public Activity getTopActivity() {
        synchronized (mActivityList) {
            return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
        }
    }

    public void addActivity(Activity activity) {
        synchronized (mActivityList) {
            if (!mActivityList.contains(activity)) {
                mActivityList.add(activity);
            }
        }
    }

    public void removeActivity(Activity activity) {
        synchronized (mActivityList) {
            mActivityList.remove(activity);
        }
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    /**
     * Finishes every activity in the stack and empties it.
     */
    public void killAll() {
        synchronized (mActivityList) {
            Iterator<Activity> iterator = mActivityList.iterator();
            while (iterator.hasNext()) {
                Activity next = iterator.next();
                iterator.remove();
                next.finish();
            }
        }
    }
}
