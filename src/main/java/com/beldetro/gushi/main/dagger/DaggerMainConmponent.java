/*
 * Assembles the main screen's object graph from an AppComponent, a MainContract.View and a
 * MainActivity, then fills that activity's injected fields. The builder collects the three inputs.
 * The constructor wires a chain of providers once in initialize, and inject pulls the presenter,
 * view, permissions helper and fragment adapter from those providers. Every module-backed provider
 * is wrapped in DoubleCheck, so each of those objects is created at most once per component
 * instance and shared by all consumers. The two AppComponent lookups are not wrapped and are asked
 * again on every get.
 */
package com.beldetro.gushi.main.dagger;

import com.lx.base.BaseActivity_MembersInjector;
import com.lx.base.BaseFragment;
import com.lx.component.AppComponent;
import com.lx.net.IRepositoryManager;
import com.lx.net.erro.RxErrorHandler;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beldetro.gushi.MainActivity;
import com.beldetro.gushi.MainActivity_MembersInjector;
import com.beldetro.gushi.home.HomeBaseFragment;
import com.beldetro.gushi.main.HomeSeleFragmet;
import com.beldetro.gushi.main.mvp.contract.MainContract;
import com.beldetro.gushi.main.mvp.model.MainModel;
import com.beldetro.gushi.main.mvp.model.MainModel_Factory;
import com.beldetro.gushi.main.mvp.presenter.MainPresenter;
import com.beldetro.gushi.main.mvp.presenter.MainPresenter_Factory;
import com.beldetro.gushi.me.MeFrgment;
import com.beldetro.gushi.shopin.ShopinFrgment;
import com.beldetro.gushi.tv.TvFrgment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerMainConmponent implements MainConmponent {
  private Provider<MainModel> mainModelProvider;

  private Provider<MainContract.View> viewProvider;

  /**
   * Memoized list that starts empty. This one instance reaches both the adapter factory and the
   * presenter factory, so fragments added through one are seen by the other.
   */
  private Provider<List<BaseFragment>> provideMainFrgamentsProvider;

  private Provider<MainActivity> activityProvider;

  private Provider<HomeSeleFragmet> provideMainAdapterProvider;

  private Provider<MeFrgment> provideMeFragmentProvider;

  private Provider<HomeBaseFragment> provideBaseHomeFragmentProvider;

  private Provider<TvFrgment> provideTvFragmentProvider;

  private Provider<ShopinFrgment> provideShopinFrgmentProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private DaggerMainConmponent(
      AppComponent appComponent, MainContract.View viewParam, MainActivity activityParam) {

    initialize(appComponent, viewParam, activityParam);
  }

  public static MainConmponent.Builder builder() {
    return new DaggerMainConmponent.Builder();
  }

  private void initialize(
      final AppComponent appComponent,
      final MainContract.View viewParam,
      final MainActivity activityParam) {
    // Order matters here because each factory keeps the provider objects passed to it at creation.
    // A field must be assigned before the line that uses it; moving this below mainModelProvider
    // would hand MainModel_Factory a null provider.
    this.repositoryManagerProvider =
        new com_lx_component_AppComponent_repositoryManager(appComponent);
    this.mainModelProvider =
        DoubleCheck.provider(MainModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideMainFrgamentsProvider =
        DoubleCheck.provider(MainModule_ProvideMainFrgamentsFactory.create());
    this.activityProvider = InstanceFactory.create(activityParam);
    // Needs activityProvider and provideMainFrgamentsProvider to be set already. Because the list
    // provider is memoized, the adapter is built around the same list the presenter is given.
    this.provideMainAdapterProvider =
        DoubleCheck.provider(
            MainModule_ProvideMainAdapterFactory.create(
                activityProvider, provideMainFrgamentsProvider));
    this.provideMeFragmentProvider = DoubleCheck.provider(MainModule_ProvideMeFragmentFactory.create());
    this.provideBaseHomeFragmentProvider =
        DoubleCheck.provider(MainModule_ProvideBaseHomeFragmentFactory.create());
    this.provideTvFragmentProvider = DoubleCheck.provider(MainModule_ProvideTvFragmentFactory.create());
    this.provideShopinFrgmentProvider =
        DoubleCheck.provider(MainModule_ProvideShopinFrgmentFactory.create());
    // Not wrapped in DoubleCheck: every get asks the AppComponent again, so that component decides
    // the handler's lifetime.
    this.rxErrorHandlerProvider = new com_lx_component_AppComponent_rxErrorHandler(appComponent);
    // Receives providers rather than objects. Since the list, adapter and fragment providers are
    // memoized, any instance the presenter obtains from them is the same one injected elsewhere,
    // such as the HomeSeleFragmet passed to injectFragmet.
    this.mainPresenterProvider =
        DoubleCheck.provider(
            MainPresenter_Factory.create(
                (Provider) mainModelProvider,
                viewProvider,
                provideMainFrgamentsProvider,
                provideMainAdapterProvider,
                provideMeFragmentProvider,
                provideBaseHomeFragmentProvider,
                provideTvFragmentProvider,
                provideShopinFrgmentProvider,
                rxErrorHandlerProvider));
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(MainModule_ProvideRxPermissionsFactory.create(activityProvider));
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // Calling inject again with another activity reuses the memoized presenter, permissions helper
    // and adapter. Those were built around the activity given to the builder, not the one passed
    // here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    BaseActivity_MembersInjector.injectMView(instance, viewProvider.get());
    MainActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    MainActivity_MembersInjector.injectFragmet(instance, provideMainAdapterProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null at once with a NullPointerException. build throws
   * IllegalStateException for the first missing input, checked in the order view, activity,
   * appComponent. Calling build twice yields two independent components with separate memoized
   * objects.
   */
  private static final class Builder implements MainConmponent.Builder {
    private AppComponent appComponent;

    private MainContract.View view;

    private MainActivity activity;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MainConmponent build() {
      Preconditions.checkBuilderRequirement(view, MainContract.View.class);
      Preconditions.checkBuilderRequirement(activity, MainActivity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainConmponent(appComponent, view, activity);
    }

    @Override
    public Builder view(MainContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder activity(MainActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }
  }

  /**
   * Adapts AppComponent.rxErrorHandler() to a Provider without caching. A null result throws
   * NullPointerException carrying the message below.
   */
  private static class com_lx_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_lx_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter shape for repositoryManager(): the AppComponent method is called on every get,
   * and a null result throws NullPointerException.
   */
  private static class com_lx_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_lx_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
