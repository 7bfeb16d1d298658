package com.lx.base.delegate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lx.cach.Cache;
import com.lx.component.AppComponent;

/**
 * What the framework asks of every fragment. The fragment lifecycle callbacks call
 * {@link #setupFragmentComponent} when it is attached and {@link #initData} once its activity is
 * created.
 */
public interface IFragment {

    /**
     * A cache that lives as long as the fragment.
     */
    @NonNull
    Cache<String, Object> provideCache();

    /**
     * Builds the fragment's Dagger component from the global one and injects the fragment.
     */
    void setupFragmentComponent(@NonNull AppComponent appComponent);

    /**
     * @return true to register the fragment on the event bus while it lives
     */
    boolean useEventBus();

    /**
     * @return the layout to show, or 0 for an empty view
     */
    int initView(@Nullable Bundle savedInstanceState);

    /**
     * Loads the data once the view exists.
     */
    void initData(@Nullable Bundle savedInstanceState);

    /**
     * Passes data to the fragment from outside, e.g. from its activity.
     */
    void setData(@Nullable Object data);
}
