/*
 * Performs Dagger field injection for BaseFragment. It keeps one provider for the presenter and
 * one for the view. injectMembers asks each provider for an instance and hands it to a static
 * helper that assigns the fragment's field directly, which is why mPresenter and mView are
 * protected rather than private. The static helpers can also be called on their own to set a
 * single field.
 */
package com.lx.base;

import com.lx.mvp.IPresenter;
import com.lx.mvp.IView;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<P extends IPresenter, V extends IView> implements MembersInjector<BaseFragment<P, V>> {
  private final Provider<P> mPresenterProvider;

  private final Provider<V> mViewProvider;

  public BaseFragment_MembersInjector(Provider<P> mPresenterProvider, Provider<V> mViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mViewProvider = mViewProvider;
  }

  public static <P extends IPresenter, V extends IView> MembersInjector<BaseFragment<P, V>> create(
      Provider<P> mPresenterProvider, Provider<V> mViewProvider) {
    return new BaseFragment_MembersInjector<P, V>(mPresenterProvider, mViewProvider);
  }

  @Override
  public void injectMembers(BaseFragment<P, V> instance) {
    // Pulls a fresh instance from each provider on every call, the presenter first and then the
    // view.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMView(instance, mViewProvider.get());
  }

  @InjectedFieldSignature("com.lx.base.BaseFragment.mPresenter")
  public static <P extends IPresenter, V extends IView> void injectMPresenter(
      BaseFragment<P, V> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("com.lx.base.BaseFragment.mView")
  public static <P extends IPresenter, V extends IView> void injectMView(
      BaseFragment<P, V> instance, V mView) {
    instance.mView = mView;
  }
}
