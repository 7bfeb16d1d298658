/*
 * Builds MainPresenter for Dagger. get() constructs the presenter from the model and view
 * providers, then sets each @Inject field through MainPresenter_MembersInjector from its own
 * provider. Each get() asks every provider again, so the bindings behind the providers decide
 * whether instances are shared. create and newInstance are the static entry points used for
 * wiring.
 */
package com.beldetro.gushi.main.mvp.presenter;

import com.lx.base.BaseFragment;
import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.home.HomeBaseFragment;
import com.beldetro.gushi.main.HomeSeleFragmet;
import com.beldetro.gushi.main.mvp.contract.MainContract;
import com.beldetro.gushi.me.MeFrgment;
import com.beldetro.gushi.shopin.ShopinFrgment;
import com.beldetro.gushi.tv.TvFrgment;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * One provider per dependency: two for constructor arguments and seven for injected fields.
   */
  private final Provider<MainContract.Model> modelProvider;

  private final Provider<MainContract.View> rootViewProvider;

  private final Provider<List<BaseFragment>> fragmentsProvider;

  private final Provider<HomeSeleFragmet> fragmetProvider;

  private final Provider<MeFrgment> meFrgmentProvider;

  private final Provider<HomeBaseFragment> homeBaseFragmentProvider;

  private final Provider<TvFrgment> tvFrgmentProvider;

  private final Provider<ShopinFrgment> shopinFrgmentProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public MainPresenter_Factory(Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> rootViewProvider,
      Provider<List<BaseFragment>> fragmentsProvider,
      Provider<HomeSeleFragmet> fragmetProvider, Provider<MeFrgment> meFrgmentProvider,
      Provider<HomeBaseFragment> homeBaseFragmentProvider, Provider<TvFrgment> tvFrgmentProvider,
      Provider<ShopinFrgment> shopinFrgmentProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.fragmentsProvider = fragmentsProvider;
    this.fragmetProvider = fragmetProvider;
    this.meFrgmentProvider = meFrgmentProvider;
    this.homeBaseFragmentProvider = homeBaseFragmentProvider;
    this.tvFrgmentProvider = tvFrgmentProvider;
    this.shopinFrgmentProvider = shopinFrgmentProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public MainPresenter get() {
    // Construction comes before field injection, so the injected fields are still null inside the
    // MainPresenter constructor and are set before get() returns.
    MainPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Each inject call receives the result of a fresh provider.get(); whether that is a new object
    // depends on how the provider is bound.
    MainPresenter_MembersInjector.injectFragments(instance, fragmentsProvider.get());
    MainPresenter_MembersInjector.injectFragmet(instance, fragmetProvider.get());
    MainPresenter_MembersInjector.injectMeFrgment(instance, meFrgmentProvider.get());
    MainPresenter_MembersInjector.injectHomeBaseFragment(instance, homeBaseFragmentProvider.get());
    MainPresenter_MembersInjector.injectTvFrgment(instance, tvFrgmentProvider.get());
    MainPresenter_MembersInjector.injectShopinFrgment(instance, shopinFrgmentProvider.get());
    MainPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same nine providers.
   */
  public static MainPresenter_Factory create(Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> rootViewProvider,
      Provider<List<BaseFragment>> fragmentsProvider,
      Provider<HomeSeleFragmet> fragmetProvider, Provider<MeFrgment> meFrgmentProvider,
      Provider<HomeBaseFragment> homeBaseFragmentProvider, Provider<TvFrgment> tvFrgmentProvider,
      Provider<ShopinFrgment> shopinFrgmentProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MainPresenter_Factory(modelProvider, rootViewProvider, fragmentsProvider, fragmetProvider, meFrgmentProvider, homeBaseFragmentProvider, tvFrgmentProvider, shopinFrgmentProvider, mErrorHandlerProvider);
  }

  /**
   * Passes only the constructor arguments; fields stay unset unless injected afterwards, as get()
   * does.
   */
  public static MainPresenter newInstance(MainContract.Model model, MainContract.View rootView) {
    return new MainPresenter(model, rootView);
  }
}
