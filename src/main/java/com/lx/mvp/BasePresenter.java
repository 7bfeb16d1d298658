package com.lx.mvp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.lx.EventBusManager;

/**
 * Base of the presenters. It holds the model and the view, observes the view's lifecycle (so
 * {@link IPresenter#onCreate()} runs on the view's ON_CREATE), and joins the event bus when the
 * subclass has subscriber methods. The view calls {@link #onDestroy()} when it goes away.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter, LifecycleObserver {
    protected final String TAG = this.getClass().getSimpleName();
    protected M mModel;
    protected V mRootView;

    /**
     * For a presenter that needs both a model and a view.
     */
    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        onStart();
    }

    /**
     * For a presenter without model or view.
     */
    public BasePresenter() {
        onStart();
    }

    /**
     * Runs from the constructor. Subclass fields are not set yet at that point.
     */
    @Override
    public void onStart() {
        //将 LifecycleObserver 注册给 LifecycleOwner 后 @OnLifecycleEvent 才可以正常使用
        if (mRootView instanceof LifecycleOwner) {
            ((LifecycleOwner) mRootView).getLifecycle().addObserver(this);
            if (mModel instanceof LifecycleObserver) {
                ((LifecycleOwner) mRootView).getLifecycle().addObserver((LifecycleObserver) mModel);
            }
        }
        if (useEventBus())//如果要使用 EventBus 请将此方法返回 true
            EventBusManager.getInstance().register(this);//注册 EventBus
    }

    @Override
    public void onCreate() {

    }

    /**
     * Leaves the event bus, lets the model release its resources and drops model and view. Called
     * by the framework's onDestroy of the view.
     */
    @Override
    public void onDestroy() {
        if (useEventBus())//如果要使用 EventBus 请将此方法返回 true
            EventBusManager.getInstance().unregister(this);//注销 EventBus
        if (mModel != null)
            mModel.onDestroy();
        this.mModel = null;
        this.mRootView = null;
    }

    /**
     * Stops observing once the view's lifecycle ends.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
    }

    /**
     * Whether to join the event bus; only presenters with subscriber methods are registered.
     */
    public boolean useEventBus() {
        return true;
    }
}
