/*
 * Presenter contract; the onCreate annotation only fires if an implementation is registered as a
 * lifecycle observer.
 */
package com.lx.mvp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface IPresenter {
    void onStart();

    void onDestroy();


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();
}
