/*
 * Fills the injected fields of a HomeFragment from three providers held by this instance.
 * injectMembers asks each provider once per call and sets the presenter and view through the
 * BaseFragment helpers before setting the subclass's virtualLayoutManager field.
 */
package com.beldetro.gushi.home;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lx.base.BaseFragment_MembersInjector;
import com.beldetro.gushi.home.mvp.contract.HomeContract;
import com.beldetro.gushi.home.mvp.presenter.HomePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  private final Provider<HomeContract.View> mViewProvider;

  private final Provider<VirtualLayoutManager> virtualLayoutManagerProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider,
      Provider<HomeContract.View> mViewProvider,
      Provider<VirtualLayoutManager> virtualLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mViewProvider = mViewProvider;
    this.virtualLayoutManagerProvider = virtualLayoutManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenter> mPresenterProvider, Provider<HomeContract.View> mViewProvider,
      Provider<VirtualLayoutManager> virtualLayoutManagerProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider, mViewProvider, virtualLayoutManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Each get() runs at injection time, so whether instances are shared between fragments depends
    // on the providers passed in.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMView(instance, mViewProvider.get());
    injectVirtualLayoutManager(instance, virtualLayoutManagerProvider.get());
  }

  /**
   * The signature string names the field this method writes; that field must not be private, since
   * the assignment reaches it directly from this class.
   */
  @InjectedFieldSignature("com.beldetro.gushi.home.HomeFragment.virtualLayoutManager")
  public static void injectVirtualLayoutManager(HomeFragment instance,
      VirtualLayoutManager virtualLayoutManager) {
    instance.virtualLayoutManager = virtualLayoutManager;
  }
}
