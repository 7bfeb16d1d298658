/*
 * Fills seven fields of a MainPresenter (a fragment list, five single fragments and an
 * RxErrorHandler) from Dagger providers. The constructor or create stores one Provider per field.
 * injectMembers then calls get() on each provider in a fixed order and hands the result to the
 * matching static inject method, which writes it straight into the field. The static methods can
 * also be called on their own to set a single field. Because they assign the fields directly,
 * those fields must stay visible to this package.
 */
package com.beldetro.gushi.main.mvp.presenter;

import com.lx.base.BaseFragment;
import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.home.HomeBaseFragment;
import com.beldetro.gushi.main.HomeSeleFragmet;
import com.beldetro.gushi.me.MeFrgment;
import com.beldetro.gushi.shopin.ShopinFrgment;
import com.beldetro.gushi.tv.TvFrgment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import java.util.List;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  /**
   * Supplies the whole fragment list as one value. The five single-fragment providers below are
   * fetched separately, so whether the list holds those same instances is decided by how the
   * providers are bound, not here.
   */
  private final Provider<List<BaseFragment>> fragmentsProvider;

  private final Provider<HomeSeleFragmet> fragmetProvider;

  private final Provider<MeFrgment> meFrgmentProvider;

  private final Provider<HomeBaseFragment> homeBaseFragmentProvider;

  private final Provider<TvFrgment> tvFrgmentProvider;

  private final Provider<ShopinFrgment> shopinFrgmentProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MainPresenter_MembersInjector(Provider<List<BaseFragment>> fragmentsProvider,
      Provider<HomeSeleFragmet> fragmetProvider, Provider<MeFrgment> meFrgmentProvider,
      Provider<HomeBaseFragment> homeBaseFragmentProvider, Provider<TvFrgment> tvFrgmentProvider,
      Provider<ShopinFrgment> shopinFrgmentProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.fragmentsProvider = fragmentsProvider;
    this.fragmetProvider = fragmetProvider;
    this.meFrgmentProvider = meFrgmentProvider;
    this.homeBaseFragmentProvider = homeBaseFragmentProvider;
    this.tvFrgmentProvider = tvFrgmentProvider;
    this.shopinFrgmentProvider = shopinFrgmentProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Static factory that matches the constructor. Every argument has a distinct Provider type, so a
   * misordered call fails to compile instead of crossing two fields.
   */
  public static MembersInjector<MainPresenter> create(
      Provider<List<BaseFragment>> fragmentsProvider, Provider<HomeSeleFragmet> fragmetProvider,
      Provider<MeFrgment> meFrgmentProvider, Provider<HomeBaseFragment> homeBaseFragmentProvider,
      Provider<TvFrgment> tvFrgmentProvider, Provider<ShopinFrgment> shopinFrgmentProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MainPresenter_MembersInjector(fragmentsProvider, fragmetProvider, meFrgmentProvider, homeBaseFragmentProvider, tvFrgmentProvider, shopinFrgmentProvider, mErrorHandlerProvider);
  }

  /**
   * Each provider's get() runs once per call. Whether two injected presenters share an object is
   * therefore decided by the provider.
   */
  @Override
  public void injectMembers(MainPresenter instance) {
    injectFragments(instance, fragmentsProvider.get());
    injectFragmet(instance, fragmetProvider.get());
    injectMeFrgment(instance, meFrgmentProvider.get());
    injectHomeBaseFragment(instance, homeBaseFragmentProvider.get());
    injectTvFrgment(instance, tvFrgmentProvider.get());
    injectShopinFrgment(instance, shopinFrgmentProvider.get());
    // The error handler is set last. If any get() above throws, the exception propagates and this
    // field, along with every field after the failing one, stays unset on the instance.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes. The method stores
   * its argument without checks, so a null list becomes the field's value.
   */
  @InjectedFieldSignature("com.beldetro.gushi.main.mvp.presenter.MainPresenter.fragments")
  public static void injectFragments(MainPresenter instance, List<BaseFragment> fragments) {
    instance.fragments = fragments;
  }

  @InjectedFieldSignature("com.beldetro.gushi.main.mvp.presenter.MainPresenter.fragmet")
  public static void injectFragmet(MainPresenter instance, HomeSeleFragmet fragmet) {
    instance.fragmet = fragmet;
  }

  @InjectedFieldSignature("com.beldetro.gushi.main.mvp.presenter.MainPresenter.meFrgment")
  public static void injectMeFrgment(MainPresenter instance, MeFrgment meFrgment) {
    instance.meFrgment = meFrgment;
  }

  @InjectedFieldSignature("com.beldetro.gushi.main.mvp.presenter.MainPresenter.homeBaseFragment")
  public static void injectHomeBaseFragment(MainPresenter instance,
      HomeBaseFragment homeBaseFragment) {
    instance.homeBaseFragment = homeBaseFragment;
  }

  @InjectedFieldSignature("com.beldetro.gushi.main.mvp.presenter.MainPresenter.tvFrgment")
  public static void injectTvFrgment(MainPresenter instance, TvFrgment tvFrgment) {
    instance.tvFrgment = tvFrgment;
  }

  @InjectedFieldSignature("com.beldetro.gushi.main.mvp.presenter.MainPresenter.shopinFrgment")
  public static void injectShopinFrgment(MainPresenter instance, ShopinFrgment shopinFrgment) {
    instance.shopinFrgment = shopinFrgment;
  }

  @InjectedFieldSignature("com.beldetro.gushi.main.mvp.presenter.MainPresenter.mErrorHandler")
  public static void injectMErrorHandler(MainPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
