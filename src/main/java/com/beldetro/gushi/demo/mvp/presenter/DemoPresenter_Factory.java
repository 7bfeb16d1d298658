/*
 * Factory that builds a DemoPresenter in two steps: it constructs the presenter from the model and
 * view providers, then sets the error handler field before returning it. Each get produces a new
 * presenter and pulls fresh values from all three providers, and the component wraps this factory
 * in DoubleCheck to keep only one.
 */
package com.beldetro.gushi.demo.mvp.presenter;

import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.demo.mvp.contract.DemoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DemoPresenter_Factory implements Factory<DemoPresenter> {
    private final Provider<DemoContract.Model> modelProvider;
    private final Provider<DemoContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public DemoPresenter_Factory(
            Provider<DemoContract.Model> modelProvider,
            Provider<DemoContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    @Override
    public DemoPresenter get() {
        DemoPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        // The constructor does not take the error handler, so the field must be set here, or
        // mErrorHandler would still be null when initData subscribes.
        DemoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        return instance;
    }

    public static DemoPresenter_Factory create(
            Provider<DemoContract.Model> modelProvider,
            Provider<DemoContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new DemoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
    }

    public static DemoPresenter newInstance(DemoContract.Model model, DemoContract.View rootView) {
        return new DemoPresenter(model, rootView);
    }
}
