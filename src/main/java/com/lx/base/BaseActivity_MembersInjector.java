/*
 * Dagger members injector that fills a BaseActivity's presenter and view fields from two
 * providers. injectMembers asks each provider once per call, presenter first and then view. The
 * static inject methods write the protected fields directly, which works because this class is in
 * the same package.
 */
package com.lx.base;

import com.lx.mvp.IPresenter;
import com.lx.mvp.IView;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<P extends IPresenter, V extends IView>
        implements MembersInjector<BaseActivity<P, V>> {
    private final Provider<P> mPresenterProvider;
    private final Provider<V> mViewProvider;

    public BaseActivity_MembersInjector(Provider<P> mPresenterProvider, Provider<V> mViewProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mViewProvider = mViewProvider;
    }

    public static <P extends IPresenter, V extends IView>
    MembersInjector<BaseActivity<P, V>> create(Provider<P> mPresenterProvider,
                                               Provider<V> mViewProvider) {
        return new BaseActivity_MembersInjector<P, V>(mPresenterProvider, mViewProvider);
    }

    @Override
    public void injectMembers(BaseActivity<P, V> instance) {
        // A provider may return null, matching the @Nullable fields, since a simple page may have
        // no presenter.
        injectMPresenter(instance, mPresenterProvider.get());
        injectMView(instance, mViewProvider.get());
    }

    @InjectedFieldSignature("com.lx.base.BaseActivity.mPresenter")
    public static <P extends IPresenter, V extends IView> void injectMPresenter(
            BaseActivity<P, V> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }

    @InjectedFieldSignature("com.lx.base.BaseActivity.mView")
    public static <P extends IPresenter, V extends IView> void injectMView(
            BaseActivity<P, V> instance, V mView) {
        instance.mView = mView;
    }
}
