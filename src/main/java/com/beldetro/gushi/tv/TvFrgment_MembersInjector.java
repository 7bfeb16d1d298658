/*
 * Fills TvFrgment's injected fields from six Providers. The presenter and view fields declared in
 * BaseFragment are set through BaseFragment_MembersInjector. The four list-related fields are set
 * through this class's own static setters, which assign package-visible fields directly.
 * TvFrgment.initData reads all four list fields, so injection must finish before it runs.
 */
package com.beldetro.gushi.tv;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lx.base.BaseFragment_MembersInjector;
import com.beldetro.gushi.home.adapeter.HomeTitleAdapter;
import com.beldetro.gushi.tv.mvp.contract.TvFrgmentContract;
import com.beldetro.gushi.tv.mvp.presenter.TvFrgmentPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TvFrgment_MembersInjector implements MembersInjector<TvFrgment> {
  private final Provider<TvFrgmentPresenter> mPresenterProvider;

  private final Provider<TvFrgmentContract.View> mViewProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private final Provider<HomeTitleAdapter> homeTitleAdapterProvider;

  private final Provider<DelegateAdapter> delegateAdapterProvider;

  private final Provider<VirtualLayoutManager> virtualLayoutManagerProvider;

  public TvFrgment_MembersInjector(Provider<TvFrgmentPresenter> mPresenterProvider,
      Provider<TvFrgmentContract.View> mViewProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<HomeTitleAdapter> homeTitleAdapterProvider,
      Provider<DelegateAdapter> delegateAdapterProvider,
      Provider<VirtualLayoutManager> virtualLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mViewProvider = mViewProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.homeTitleAdapterProvider = homeTitleAdapterProvider;
    this.delegateAdapterProvider = delegateAdapterProvider;
    this.virtualLayoutManagerProvider = virtualLayoutManagerProvider;
  }

  // Same as the constructor. Callers pass providers by position, so the parameter order must match
  // the field order.
  public static MembersInjector<TvFrgment> create(
      Provider<TvFrgmentPresenter> mPresenterProvider,
      Provider<TvFrgmentContract.View> mViewProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<HomeTitleAdapter> homeTitleAdapterProvider,
      Provider<DelegateAdapter> delegateAdapterProvider,
      Provider<VirtualLayoutManager> virtualLayoutManagerProvider) {
    return new TvFrgment_MembersInjector(mPresenterProvider, mViewProvider, layoutManagerProvider, homeTitleAdapterProvider, delegateAdapterProvider, virtualLayoutManagerProvider);
  }

  // Sets the two base-class fields first, then the four declared in TvFrgment. Each provider's get
  // is called once per injection. A provider that returns a new object on each get therefore gives
  // every fragment its own adapter and layout managers.
  @Override
  public void injectMembers(TvFrgment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMView(instance, mViewProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectHomeTitleAdapter(instance, homeTitleAdapterProvider.get());
    injectDelegateAdapter(instance, delegateAdapterProvider.get());
    injectVirtualLayoutManager(instance, virtualLayoutManagerProvider.get());
  }

  // The string names the TvFrgment field this setter writes. Like the other setters here, it can
  // be called directly with an existing value, without a provider.
  @InjectedFieldSignature("com.beldetro.gushi.tv.TvFrgment.layoutManager")
  public static void injectLayoutManager(TvFrgment instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  @InjectedFieldSignature("com.beldetro.gushi.tv.TvFrgment.homeTitleAdapter")
  public static void injectHomeTitleAdapter(TvFrgment instance,
      HomeTitleAdapter homeTitleAdapter) {
    instance.homeTitleAdapter = homeTitleAdapter;
  }

  @InjectedFieldSignature("com.beldetro.gushi.tv.TvFrgment.delegateAdapter")
  public static void injectDelegateAdapter(TvFrgment instance,
      DelegateAdapter delegateAdapter) {
    instance.delegateAdapter = delegateAdapter;
  }

  @InjectedFieldSignature("com.beldetro.gushi.tv.TvFrgment.virtualLayoutManager")
  public static void injectVirtualLayoutManager(TvFrgment instance,
      VirtualLayoutManager virtualLayoutManager) {
    instance.virtualLayoutManager = virtualLayoutManager;
  }
}
