package com.lx.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lx.cach.Cache;
import com.lx.component.AppComponent;

/**
 * What the framework asks of every activity. The activity lifecycle callbacks call
 * {@link #setupActivityComponent} before onCreate and register the activity on the event bus
 * when {@link #useEventBus()} says so.
 */
public interface IActivity {

    /**
     * A cache that lives as long as the activity.
     */
    @NonNull
    Cache<String, Object> provideCache();

    /**
     * Builds the activity's Dagger component from the global one and injects the activity.
     */
    void setupActivityComponent(@NonNull AppComponent appComponent);

    /**
     * @return true to register the activity on the event bus while it lives
     */
    boolean useEventBus();

    /**
     * @return the layout to show, or 0 when the activity sets its content itself
     */
    int initView(@Nullable Bundle savedInstanceState);

    /**
     * Loads the data, after {@link #initView}.
     */
    void initData(@Nullable Bundle savedInstanceState);

    /**
     * @return true when the activity hosts fragments whose lifecycle the framework should follow
     */
    boolean useFragment();
}
