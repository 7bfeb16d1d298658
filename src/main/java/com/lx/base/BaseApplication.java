package com.lx.base;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.liulishuo.filedownloader.FileDownloader;
import com.lx.component.AppComponent;
import com.lx.component.DaggerAppComponent;

/**
 * The Application base of the app. It builds the global {@link AppComponent} and registers its
 * activity lifecycle callbacks, which set up every page (component, event bus, fragments, page
 * stack) and feed RxLifecycle's events, and sets up FileDownloader for the library's download
 * managers (DownManager, DownVideoManager). {@link #getContext()} gives the application anywhere.
 */
public class BaseApplication extends Application implements App {
    private static BaseApplication sInstance;
    private AppComponent mAppComponent;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        sInstance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        mAppComponent = DaggerAppComponent.builder().application(this).build();
        registerActivityLifecycleCallbacks(mAppComponent.activityLifecycle());
        registerActivityLifecycleCallbacks(mAppComponent.activityLifecycleForRxLifecycle());
        FileDownloader.setup(this);
    }

    /**
     * The global component; it exists from the end of {@link #onCreate()}.
     *
     * @throws IllegalStateException when asked for before onCreate
     */
    @NonNull
    @Override
    public AppComponent getAppComponent() {
        if (mAppComponent == null) {
            throw new IllegalStateException("AppComponent is built in " + BaseApplication.class.getName()
                    + ".onCreate(); it was asked for before");
        }
        return mAppComponent;
    }

    /**
     * The application, from the moment its base context is attached; null before.
     */
    public static Context getContext() {
        return sInstance;
    }
}
