/*
 * Sets DemoPresenter's injected error handler field. injectMembers fetches a value from its
 * provider on each call, while the static injectMErrorHandler lets DemoPresenter_Factory set the
 * field directly with a value it already holds.
 */
package com.beldetro.gushi.demo.mvp.presenter;

import com.lx.net.erro.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DemoPresenter_MembersInjector implements MembersInjector<DemoPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public DemoPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    public static MembersInjector<DemoPresenter> create(Provider<RxErrorHandler>
                                                                mErrorHandlerProvider) {
        return new DemoPresenter_MembersInjector(mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(DemoPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
    }

    /**
     * The annotation records the fully qualified name of the field this method writes, and the
     * direct assignment works because this class shares DemoPresenter's package and the field is
     * package-private.
     */
    @InjectedFieldSignature("com.beldetro.gushi.demo.mvp.presenter.DemoPresenter.mErrorHandler")
    public static void injectMErrorHandler(DemoPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

}
