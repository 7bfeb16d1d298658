/*
 * Builds the object graph for HomeBaseFragment from five builder inputs: a view, an Activity, the
 * fragment itself, a title click listener and an AppComponent. initialize only wires providers,
 * and objects are created on the first inject. DoubleCheck makes the model, title list, title
 * adapter, pop window, both layout managers, DelegateAdapter and presenter single per component
 * instance. App-wide services come from the AppComponent through adapter providers that do not
 * cache. injectHomeBaseFragment then sets the presenter, view, layout managers, title adapter, pop
 * window and DelegateAdapter on the fragment, drawing on the same cached providers the presenter
 * was given.
 */
package com.beldetro.gushi.home.dageger;

import android.app.Activity;
import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lx.AppManager;
import com.lx.LoadingHandler_Factory;
import com.lx.base.BaseFragment_MembersInjector;
import com.lx.component.AppComponent;
import com.lx.net.IRepositoryManager;
import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.home.HomeBaseFragment;
import com.beldetro.gushi.home.HomeBaseFragment_MembersInjector;
import com.beldetro.gushi.home.adapeter.HomeTitleAdapter;
import com.beldetro.gushi.home.adapeter.HomeTitleAdapter_Factory;
import com.beldetro.gushi.home.bean.HomeTabSharBean;
import com.beldetro.gushi.home.mvp.contract.HomeBaseContract;
import com.beldetro.gushi.home.mvp.model.HomeBaseModel;
import com.beldetro.gushi.home.mvp.model.HomeBaseModel_Factory;
import com.beldetro.gushi.home.mvp.presenter.HomeBasePresenter;
import com.beldetro.gushi.home.mvp.presenter.HomeBasePresenter_Factory;
import com.beldetro.gushi.home.pop.HomeBabyAgePopWindow;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class DaggerHomeConmponent implements HomeConmponent {
  private Provider<Activity> activityProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<HomeBaseModel> homeBaseModelProvider;

  private Provider<HomeBasePresenter> homeBasePresenterProvider;

  private Provider<HomeTitleAdapter> homeTitleAdapterProvider;

  private Provider<HomeTitleAdapter.OnClickItmeListenr> itmeListnerProvider;

  private Provider<DelegateAdapter> proideDelegateAdapterProvider;

  private Provider<VirtualLayoutManager> proideVirtualLatoutManagerProvider;

  private Provider<HomeBabyAgePopWindow> provideHomeBabyAgePopWindowProvider;

  private Provider<RecyclerView.LayoutManager> provideHomeLayoutManagerProvider;

  /**
   * Cached, so the title adapter factory and the presenter factory, which both take this provider,
   * receive the same ArrayList object.
   */
  private Provider<ArrayList<HomeTabSharBean.CateBean>> provideTitleListProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<HomeBaseContract.View> viewProvider;

  /**
   * Passed directly to the fragment in injectHomeBaseFragment; viewProvider wraps the same
   * instance for the presenter factory.
   */
  private final HomeBaseContract.View view;

  /**
   * Only Builder.build calls this, and only after every builder input has passed its null check.
   */
  private DaggerHomeConmponent(AppComponent appComponentParam, HomeBaseContract.View viewParam,
      Activity activityParam, HomeBaseFragment homBaseFragmentParam,
      HomeTitleAdapter.OnClickItmeListenr itmeListnerParam) {
    this.view = viewParam;
    initialize(appComponentParam, viewParam, activityParam, homBaseFragmentParam, itmeListnerParam);
  }

  public static HomeConmponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam,
      final HomeBaseContract.View viewParam, final Activity activityParam,
      final HomeBaseFragment homBaseFragmentParam,
      final HomeTitleAdapter.OnClickItmeListenr itmeListnerParam) {
    // Each factory keeps the provider fields passed to it at this point, so the assignments follow
    // dependency order. The title list and listener come before the title adapter, and
    // activityProvider comes before the pop window and both layout manager factories. The
    // presenter comes after everything it takes.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.homeBaseModelProvider = DoubleCheck.provider(HomeBaseModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideTitleListProvider = DoubleCheck.provider(HomeModole_ProvideTitleListFactory.create());
    this.itmeListnerProvider = InstanceFactory.create(itmeListnerParam);
    this.homeTitleAdapterProvider = DoubleCheck.provider(HomeTitleAdapter_Factory.create(provideTitleListProvider, itmeListnerProvider));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.activityProvider = InstanceFactory.create(activityParam);
    this.provideHomeBabyAgePopWindowProvider = DoubleCheck.provider(HomeModole_ProvideHomeBabyAgePopWindowFactory.create(activityProvider));
    // Assigned before the DelegateAdapter line because that factory keeps this field; any
    // VirtualLayoutManager it draws is the cached instance the fragment also receives.
    this.proideVirtualLatoutManagerProvider = DoubleCheck.provider(VlManager_ProideVirtualLatoutManagerFactory.create(activityProvider));
    this.proideDelegateAdapterProvider = DoubleCheck.provider(VlManager_ProideDelegateAdapterFactory.create(proideVirtualLatoutManagerProvider));
    // The model provider goes in through a raw Provider cast, which lets it fill a parameter of
    // another generic type; HomeModole binds HomeBaseContract.Model to HomeBaseModel. The
    // presenter gets the same cached title adapter, title list, pop window and DelegateAdapter
    // providers that injectHomeBaseFragment reads from.
    this.homeBasePresenterProvider = DoubleCheck.provider(HomeBasePresenter_Factory.create((Provider) homeBaseModelProvider, this.viewProvider, homeTitleAdapterProvider, provideTitleListProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, LoadingHandler_Factory.create(), provideHomeBabyAgePopWindowProvider, proideDelegateAdapterProvider));
    // Assigned last because no other provider takes it; only injectHomeBaseFragment reads it.
    this.provideHomeLayoutManagerProvider = DoubleCheck.provider(VlManager_ProvideHomeLayoutManagerFactory.create(activityProvider));
  }

  @Override
  public void inject(HomeBaseFragment fragment) {
    injectHomeBaseFragment(fragment);
  }

  /**
   * The presenter is requested first. Each later get call for the title adapter,
   * VirtualLayoutManager, pop window and DelegateAdapter returns the one cached instance per
   * component, whether the presenter triggered its creation or not.
   */
  private HomeBaseFragment injectHomeBaseFragment(HomeBaseFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homeBasePresenterProvider.get());
    BaseFragment_MembersInjector.injectMView(instance, view);
    // Comes from a different factory than the VirtualLayoutManager injected two steps later,
    // though both factories take the Activity.
    HomeBaseFragment_MembersInjector.injectLayoutManager(instance, provideHomeLayoutManagerProvider.get());
    HomeBaseFragment_MembersInjector.injectHomeTitleAdapter(instance, homeTitleAdapterProvider.get());
    HomeBaseFragment_MembersInjector.injectVirtualLayoutManager(instance, proideVirtualLatoutManagerProvider.get());
    HomeBaseFragment_MembersInjector.injectHomeBabyAgePopWindow(instance, provideHomeBabyAgePopWindowProvider.get());
    HomeBaseFragment_MembersInjector.injectDelegateAdapter(instance, proideDelegateAdapterProvider.get());
    return instance;
  }

  private static final class Builder implements HomeConmponent.Builder {
    private AppComponent appComponent;

    private Activity activity;

    private HomeBaseContract.View view;

    private HomeBaseFragment homBaseFragment;

    private HomeTitleAdapter.OnClickItmeListenr itmeListner;

    private Builder() {
    }

    @Override
    public Builder view(HomeBaseContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder homBaseFragment(HomeBaseFragment homBaseFragment) {
      this.homBaseFragment = Preconditions.checkNotNull(homBaseFragment);
      return this;
    }

    @Override
    public Builder itmeListner(HomeTitleAdapter.OnClickItmeListenr itmeListner) {
      this.itmeListner = Preconditions.checkNotNull(itmeListner);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * All five inputs must be set. The checks run view, activity, homBaseFragment, itmeListner,
     * appComponent, so the first missing one in that order is named in the IllegalStateException.
     * For example, a builder given only view and activity fails on HomeBaseFragment.
     */
    @Override
    public HomeConmponent build() {
      Preconditions.checkBuilderRequirement(view, HomeBaseContract.View.class);
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(homBaseFragment, HomeBaseFragment.class);
      Preconditions.checkBuilderRequirement(itmeListner, HomeTitleAdapter.OnClickItmeListenr.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeConmponent(appComponent, view, activity, homBaseFragment, itmeListner);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager to a Provider without caching: every get asks the
   * AppComponent again and throws a NullPointerException if the result is null. The classes below
   * repeat this for the error handler, app manager and Application.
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
