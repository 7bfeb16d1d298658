/*
 * Fills the four @Inject fields of SubscribeActivity from Dagger providers. injectMembers reads
 * each provider once per call. It hands the presenter and view to BaseActivity_MembersInjector
 * because those fields belong to the base class, and it assigns the layout manager and adapter
 * directly here.
 */
package com.beldetro.gushi.me;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lx.base.BaseActivity_MembersInjector;
import com.beldetro.gushi.me.mvp.contract.SubscribeContract;
import com.beldetro.gushi.me.mvp.presenter.SubscribePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SubscribeActivity_MembersInjector implements MembersInjector<SubscribeActivity> {
  private final Provider<SubscribePresenter> mPresenterProvider;

  private final Provider<SubscribeContract.View> mViewProvider;

  private final Provider<VirtualLayoutManager> virtualLayoutManagerProvider;

  private final Provider<DelegateAdapter> delegateAdapterProvider;

  public SubscribeActivity_MembersInjector(Provider<SubscribePresenter> mPresenterProvider,
      Provider<SubscribeContract.View> mViewProvider,
      Provider<VirtualLayoutManager> virtualLayoutManagerProvider,
      Provider<DelegateAdapter> delegateAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mViewProvider = mViewProvider;
    this.virtualLayoutManagerProvider = virtualLayoutManagerProvider;
    this.delegateAdapterProvider = delegateAdapterProvider;
  }

  /**
   * Equivalent to the constructor; the providers are only stored, and none is invoked until
   * injectMembers runs.
   */
  public static MembersInjector<SubscribeActivity> create(
      Provider<SubscribePresenter> mPresenterProvider,
      Provider<SubscribeContract.View> mViewProvider,
      Provider<VirtualLayoutManager> virtualLayoutManagerProvider,
      Provider<DelegateAdapter> delegateAdapterProvider) {
    return new SubscribeActivity_MembersInjector(mPresenterProvider, mViewProvider, virtualLayoutManagerProvider, delegateAdapterProvider);
  }

  /**
   * Base-class fields are set before this class's own fields. Each get() may return a shared or a
   * fresh object, depending on how its provider is scoped.
   */
  @Override
  public void injectMembers(SubscribeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMView(instance, mViewProvider.get());
    injectVirtualLayoutManager(instance, virtualLayoutManagerProvider.get());
    injectDelegateAdapter(instance, delegateAdapterProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes. The plain assignment
   * compiles only because the field is not private and this class shares its package.
   */
  @InjectedFieldSignature("com.beldetro.gushi.me.SubscribeActivity.virtualLayoutManager")
  public static void injectVirtualLayoutManager(SubscribeActivity instance,
      VirtualLayoutManager virtualLayoutManager) {
    instance.virtualLayoutManager = virtualLayoutManager;
  }

  @InjectedFieldSignature("com.beldetro.gushi.me.SubscribeActivity.delegateAdapter")
  public static void injectDelegateAdapter(SubscribeActivity instance,
      DelegateAdapter delegateAdapter) {
    instance.delegateAdapter = delegateAdapter;
  }
}
