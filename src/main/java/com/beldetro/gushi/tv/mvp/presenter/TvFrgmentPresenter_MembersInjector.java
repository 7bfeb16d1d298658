/*
 * Writes four dependencies into fields of an already constructed TvFrgmentPresenter: the title
 * adapter, the category list, the RxErrorHandler and the DelegateAdapter. injectMembers resolves
 * each provider and hands the value to one static setter per field. TvFrgmentPresenter_Factory.get
 * also calls these static setters directly right after construction. The setters assign the
 * presenter's fields directly, so those fields must stay visible from this package.
 */
package com.beldetro.gushi.tv.mvp.presenter;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.home.adapeter.HomeTitleAdapter;
import com.beldetro.gushi.home.bean.HomeTabSharBean;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import java.util.ArrayList;

import javax.inject.Provider;

public final class TvFrgmentPresenter_MembersInjector implements MembersInjector<TvFrgmentPresenter> {
  /**
   * One provider per injected field, queried only inside injectMembers; the static setters below
   * ignore them.
   */
  private final Provider<HomeTitleAdapter> homeTitleAdapterProvider;

  private final Provider<ArrayList<HomeTabSharBean.CateBean>> titlelistProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<DelegateAdapter> delegateAdapterProvider;

  public TvFrgmentPresenter_MembersInjector(
      Provider<HomeTitleAdapter> homeTitleAdapterProvider,
      Provider<ArrayList<HomeTabSharBean.CateBean>> titlelistProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<DelegateAdapter> delegateAdapterProvider) {
    this.homeTitleAdapterProvider = homeTitleAdapterProvider;
    this.titlelistProvider = titlelistProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.delegateAdapterProvider = delegateAdapterProvider;
  }

  /**
   * Only wraps the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<TvFrgmentPresenter> create(
      Provider<HomeTitleAdapter> homeTitleAdapterProvider,
      Provider<ArrayList<HomeTabSharBean.CateBean>> titlelistProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<DelegateAdapter> delegateAdapterProvider) {
    return new TvFrgmentPresenter_MembersInjector(
        homeTitleAdapterProvider,
        titlelistProvider,
        mErrorHandlerProvider,
        delegateAdapterProvider);
  }

  /**
   * Each call queries all four providers again. Injecting the same presenter twice can therefore
   * replace earlier values with new objects unless a provider returns a shared instance.
   */
  @Override
  public void injectMembers(TvFrgmentPresenter instance) {
    injectHomeTitleAdapter(instance, homeTitleAdapterProvider.get());
    injectTitlelist(instance, titlelistProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectDelegateAdapter(instance, delegateAdapterProvider.get());
  }

  /**
   * The annotation names the fully qualified field this setter writes. The assignment has no null
   * check, so passing null leaves the field null.
   */
  @InjectedFieldSignature("com.beldetro.gushi.tv.mvp.presenter.TvFrgmentPresenter.homeTitleAdapter")
  public static void injectHomeTitleAdapter(
      TvFrgmentPresenter instance, HomeTitleAdapter homeTitleAdapter) {
    instance.homeTitleAdapter = homeTitleAdapter;
  }

  @InjectedFieldSignature("com.beldetro.gushi.tv.mvp.presenter.TvFrgmentPresenter.titlelist")
  public static void injectTitlelist(
      TvFrgmentPresenter instance, ArrayList<HomeTabSharBean.CateBean> titlelist) {
    // The list reference itself is stored, so the presenter and whoever supplied the list share
    // the same contents.
    instance.titlelist = titlelist;
  }

  @InjectedFieldSignature("com.beldetro.gushi.tv.mvp.presenter.TvFrgmentPresenter.mErrorHandler")
  public static void injectMErrorHandler(
      TvFrgmentPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.beldetro.gushi.tv.mvp.presenter.TvFrgmentPresenter.delegateAdapter")
  public static void injectDelegateAdapter(
      TvFrgmentPresenter instance, DelegateAdapter delegateAdapter) {
    // Last field in the injection order used by both injectMembers and the factory.
    instance.delegateAdapter = delegateAdapter;
  }
}
