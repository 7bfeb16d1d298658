/*
 * Fills MainActivity's injected fields from four Providers once the activity exists. The
 * constructor or create only stores the providers. injectMembers then takes one value from each
 * and writes them in order: the presenter and view go through the base-activity injector, then the
 * permissions helper and the fragment go through the static helpers below. Those helpers assign
 * the fields directly, so the fields must be visible from this package.
 */
package com.beldetro.gushi;

import com.lx.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beldetro.gushi.main.HomeSeleFragmet;
import com.beldetro.gushi.main.mvp.contract.MainContract;
import com.beldetro.gushi.main.mvp.presenter.MainPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MainActivity_MembersInjector
    implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<MainContract.View> mViewProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<HomeSeleFragmet> fragmetProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> mPresenterProvider,
      Provider<MainContract.View> mViewProvider, Provider<RxPermissions> mRxPermissionsProvider,
      Provider<HomeSeleFragmet> fragmetProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mViewProvider = mViewProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.fragmetProvider = fragmetProvider;
  }

  /**
   * Static factory equal to the constructor; one returned injector can be reused for any number of
   * activity instances.
   */
  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> mPresenterProvider, Provider<MainContract.View> mViewProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<HomeSeleFragmet> fragmetProvider) {
    return new MainActivity_MembersInjector(
        mPresenterProvider, mViewProvider, mRxPermissionsProvider, fragmetProvider);
  }

  /**
   * get() is called on every injection, so whether two activities share a value depends on each
   * provider's scope, not on this class.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMView(instance, mViewProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectFragmet(instance, fragmetProvider.get());
  }

  /**
   * The static helpers can also set a single field without building an injector.
   */
  @InjectedFieldSignature("com.beldetro.gushi.MainActivity.mRxPermissions")
  public static void injectMRxPermissions(
      MainActivity instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  @InjectedFieldSignature("com.beldetro.gushi.MainActivity.fragmet")
  public static void injectFragmet(MainActivity instance, HomeSeleFragmet fragmet) {
    instance.fragmet = fragmet;
  }
}
