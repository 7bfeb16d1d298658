/*
 * Sets the four @Inject fields of a BuyRecordActivity from Dagger providers. The presenter and
 * view fields belong to BaseActivity, so injectMembers writes them through
 * BaseActivity_MembersInjector. It then sets the activity's own layout manager and delegate
 * adapter through the static methods here. initData relies on the presenter, the layout manager
 * and the adapter all being set.
 */
package com.beldetro.gushi.me;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lx.base.BaseActivity_MembersInjector;
import com.beldetro.gushi.me.mvp.contract.BuyRecordContract;
import com.beldetro.gushi.me.mvp.presenter.BuyRecordPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BuyRecordActivity_MembersInjector implements MembersInjector<BuyRecordActivity> {
  private final Provider<BuyRecordPresenter> mPresenterProvider;

  private final Provider<BuyRecordContract.View> mViewProvider;

  private final Provider<VirtualLayoutManager> virtualLayoutManagerProvider;

  private final Provider<DelegateAdapter> delegateAdapterProvider;

  public BuyRecordActivity_MembersInjector(Provider<BuyRecordPresenter> mPresenterProvider,
      Provider<BuyRecordContract.View> mViewProvider,
      Provider<VirtualLayoutManager> virtualLayoutManagerProvider,
      Provider<DelegateAdapter> delegateAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mViewProvider = mViewProvider;
    this.virtualLayoutManagerProvider = virtualLayoutManagerProvider;
    this.delegateAdapterProvider = delegateAdapterProvider;
  }

  /**
   * Static factory that takes the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<BuyRecordActivity> create(
      Provider<BuyRecordPresenter> mPresenterProvider,
      Provider<BuyRecordContract.View> mViewProvider,
      Provider<VirtualLayoutManager> virtualLayoutManagerProvider,
      Provider<DelegateAdapter> delegateAdapterProvider) {
    return new BuyRecordActivity_MembersInjector(mPresenterProvider, mViewProvider, virtualLayoutManagerProvider, delegateAdapterProvider);
  }

  @Override
  public void injectMembers(BuyRecordActivity instance) {
    // Base-class fields go first, so they are already set even if a later provider throws.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMView(instance, mViewProvider.get());
    injectVirtualLayoutManager(instance, virtualLayoutManagerProvider.get());
    injectDelegateAdapter(instance, delegateAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so the field in BuyRecordActivity must not be private. The
   * annotation names that field in full.
   */
  @InjectedFieldSignature("com.beldetro.gushi.me.BuyRecordActivity.virtualLayoutManager")
  public static void injectVirtualLayoutManager(BuyRecordActivity instance,
      VirtualLayoutManager virtualLayoutManager) {
    instance.virtualLayoutManager = virtualLayoutManager;
  }

  @InjectedFieldSignature("com.beldetro.gushi.me.BuyRecordActivity.delegateAdapter")
  public static void injectDelegateAdapter(BuyRecordActivity instance,
      DelegateAdapter delegateAdapter) {
    instance.delegateAdapter = delegateAdapter;
  }
}
