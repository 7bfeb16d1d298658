/*
 * Fills the presenter and view fields of a SplashActivity from two providers, handing each
 * assignment to BaseActivity_MembersInjector. create and the constructor only store the providers.
 * Each injectMembers call asks the providers for values, so whether instances are shared depends
 * on the providers.
 */
package com.beldetro.gushi.splash;

import com.lx.base.BaseActivity_MembersInjector;
import com.beldetro.gushi.splash.mvp.contract.SplashContract;
import com.beldetro.gushi.splash.mvp.presenter.SplashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> mPresenterProvider;

  private final Provider<SplashContract.View> mViewProvider;

  public SplashActivity_MembersInjector(
      Provider<SplashPresenter> mPresenterProvider, Provider<SplashContract.View> mViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> mPresenterProvider, Provider<SplashContract.View> mViewProvider) {
    return new SplashActivity_MembersInjector(mPresenterProvider, mViewProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Each provider is queried once per injection, presenter first and then view.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMView(instance, mViewProvider.get());
  }
}
