/*
 * Builds the object graph for HomeFragment. The builder collects a view, an Activity and an
 * AppComponent, and the constructor wires providers in initialize. inject then gives the fragment
 * a presenter, its view and a VirtualLayoutManager. App-wide services (repository manager, error
 * handler, app manager, Application) are fetched from the AppComponent through small adapter
 * providers each time they are asked for. The model, presenter, layout manager and DelegateAdapter
 * are wrapped in DoubleCheck, so each component instance creates them at most once. Building the
 * component constructs none of these objects; the first inject call creates them.
 */
package com.beldetro.gushi.home.dageger;

import android.app.Activity;
import android.app.Application;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lx.AppManager;
import com.lx.LoadingHandler_Factory;
import com.lx.base.BaseFragment_MembersInjector;
import com.lx.component.AppComponent;
import com.lx.net.IRepositoryManager;
import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.home.HomeFragment;
import com.beldetro.gushi.home.HomeFragment_MembersInjector;
import com.beldetro.gushi.home.mvp.contract.HomeContract;
import com.beldetro.gushi.home.mvp.model.HomeModel;
import com.beldetro.gushi.home.mvp.model.HomeModel_Factory;
import com.beldetro.gushi.home.mvp.presenter.HomePresenter;
import com.beldetro.gushi.home.mvp.presenter.HomePresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeCompanionConmponent implements HomeCompanionConmponent {
  private Provider<Activity> activityProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<HomeModel> homeModelProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private Provider<DelegateAdapter> proideDelegateAdapterProvider;

  private Provider<VirtualLayoutManager> proideVirtualLatoutManagerProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<HomeContract.View> viewProvider;

  /**
   * Kept alongside viewProvider because injectHomeFragment passes this exact instance straight to
   * the fragment, while viewProvider wraps it for the presenter factory.
   */
  private final HomeContract.View view;

  /**
   * Private: only Builder.build creates instances, and only after all three inputs have passed
   * their null checks.
   */
  private DaggerHomeCompanionConmponent(AppComponent appComponentParam, HomeContract.View viewParam,
      Activity activityParam) {
    this.view = viewParam;
    initialize(appComponentParam, viewParam, activityParam);
  }

  public static HomeCompanionConmponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam, final HomeContract.View viewParam,
      final Activity activityParam) {
    // Order matters here: each factory keeps the provider fields it is given at this moment, so a
    // provider must be assigned before any line that passes it on. For example, moving the
    // activityProvider assignment below the layout manager factory would give that factory a null
    // provider.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // DoubleCheck keeps the first HomeModel it builds, so later get calls on this component return
    // that same object.
    this.homeModelProvider = DoubleCheck.provider(HomeModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.activityProvider = InstanceFactory.create(activityParam);
    this.proideVirtualLatoutManagerProvider = DoubleCheck.provider(VlManager_ProideVirtualLatoutManagerFactory.create(activityProvider));
    // Built from the cached layout manager provider, so any VirtualLayoutManager it draws is the
    // same instance later injected into the fragment.
    this.proideDelegateAdapterProvider = DoubleCheck.provider(VlManager_ProideDelegateAdapterFactory.create(proideVirtualLatoutManagerProvider));
    // The HomeModel provider goes in through a raw Provider cast, which lets it fill a parameter
    // of another generic type; HomeCompanionModole binds HomeContract.Model to HomeModel.
    this.homePresenterProvider = DoubleCheck.provider(HomePresenter_Factory.create((Provider) homeModelProvider, this.viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, proideDelegateAdapterProvider, activityProvider, LoadingHandler_Factory.create()));
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    // The first inject creates the presenter; a second inject on the same component receives the
    // same presenter and the same layout manager.
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    BaseFragment_MembersInjector.injectMView(instance, view);
    HomeFragment_MembersInjector.injectVirtualLayoutManager(instance, proideVirtualLatoutManagerProvider.get());
    return instance;
  }

  private static final class Builder implements HomeCompanionConmponent.Builder {
    private AppComponent appComponent;

    private Activity activity;

    private HomeContract.View view;

    private Builder() {
    }

    @Override
    public Builder view(HomeContract.View view) {
      // A null argument fails here with a NullPointerException, before build is ever called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HomeCompanionConmponent build() {
      // The checks run in this order, so a builder missing both view and activity gets an
      // IllegalStateException that names HomeContract.View.
      Preconditions.checkBuilderRequirement(view, HomeContract.View.class);
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeCompanionConmponent(appComponent, view, activity);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager to a Provider without caching: each get asks the
   * AppComponent again and throws a NullPointerException with the message below if the result is
   * null. The three classes that follow use the same pattern for their own getters.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
