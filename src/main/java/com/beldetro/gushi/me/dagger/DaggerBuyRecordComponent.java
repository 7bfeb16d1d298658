/*
 * Builds the object graph for BuyRecordActivity. The builder collects the view, the activity and
 * the AppComponent and rejects null or missing values. The constructor then runs initialize once
 * to chain the providers. App-wide services come from AppComponent through small adapter classes.
 * The model, layout manager, delegate adapter and presenter are wrapped in DoubleCheck, so each is
 * made once per component. inject hands these objects to the activity, and since the presenter and
 * the activity read the same cached adapter provider, they share one DelegateAdapter.
 */
package com.beldetro.gushi.me.dagger;

import android.app.Activity;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lx.AppManager;
import com.lx.base.BaseActivity_MembersInjector;
import com.lx.component.AppComponent;
import com.lx.net.IRepositoryManager;
import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.me.BuyRecordActivity;
import com.beldetro.gushi.me.BuyRecordActivity_MembersInjector;
import com.beldetro.gushi.me.mvp.contract.BuyRecordContract;
import com.beldetro.gushi.me.mvp.model.BuyRecordModel;
import com.beldetro.gushi.me.mvp.model.BuyRecordModel_Factory;
import com.beldetro.gushi.me.mvp.presenter.BuyRecordPresenter;
import com.beldetro.gushi.me.mvp.presenter.BuyRecordPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBuyRecordComponent implements BuyRecordComponent {
  private Provider<AppManager> appManagerProvider;

  private Provider<Activity> activityProvider;

  private Provider<VirtualLayoutManager> proideVirtualLatoutManagerProvider;

  private Provider<DelegateAdapter> proideDelegateAdapterProvider;

  private Provider<BuyRecordPresenter> buyRecordPresenterProvider;

  /**
   * Kept directly so injection can set mView without going through a provider; viewProvider wraps
   * the same object for the presenter factory.
   */
  private final BuyRecordContract.View view;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<BuyRecordModel> buyRecordModelProvider;

  private Provider<BuyRecordContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private DaggerBuyRecordComponent(
      AppComponent appComponentParam,
      BuyRecordContract.View viewParam,
      Activity activityParam) {
    this.view = viewParam;
    initialize(appComponentParam, viewParam, activityParam);
  }

  /**
   * Callers chain view, activity and appComponent, then call build.
   */
  public static BuyRecordComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final AppComponent appComponentParam,
      final BuyRecordContract.View viewParam,
      final Activity activityParam) {

    // Assignment order matters in initialize: each factory takes the provider objects it is given
    // at creation, so a field passed in before it is assigned would be passed as null.
    this.repositoryManagerProvider =
        new com_lx_component_AppComponent_repositoryManager(appComponentParam);

    // DoubleCheck keeps the first model it builds, and every later get returns that same instance.
    this.buyRecordModelProvider =
        DoubleCheck.provider(BuyRecordModel_Factory.create(repositoryManagerProvider));

    this.viewProvider = InstanceFactory.<BuyRecordContract.View>create(viewParam);

    this.rxErrorHandlerProvider =
        new com_lx_component_AppComponent_rxErrorHandler(appComponentParam);

    this.appManagerProvider = new com_lx_component_AppComponent_appManager(appComponentParam);

    this.activityProvider = InstanceFactory.<Activity>create(activityParam);

    // The layout manager is built from the activity and cached; the adapter provider below is made
    // from this provider, so both use one layout manager.
    this.proideVirtualLatoutManagerProvider =
        DoubleCheck.provider(
            VlManager_ProideVirtualLatoutManagerFactory.create(activityProvider));

    this.proideDelegateAdapterProvider =
        DoubleCheck.provider(
            VlManager_ProideDelegateAdapterFactory.create(
                proideVirtualLatoutManagerProvider));

    // Created last because its factory takes the five providers above; the raw Provider cast
    // passes the model provider without a generic type check.
    this.buyRecordPresenterProvider =
        DoubleCheck.provider(
            BuyRecordPresenter_Factory.create(
                (Provider) buyRecordModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                proideDelegateAdapterProvider));
  }

  @Override
  public void inject(BuyRecordActivity homeActivity) {
    injectBuyRecordActivity(homeActivity);
  }

  private BuyRecordActivity injectBuyRecordActivity(
      BuyRecordActivity instance) {
    // Fetching the presenter first creates the model, the adapter and the layout manager if they
    // are not made yet, so the two gets below return those cached instances.
    BaseActivity_MembersInjector.injectMPresenter(instance, buyRecordPresenterProvider.get());
    BaseActivity_MembersInjector.injectMView(instance, view);
    BuyRecordActivity_MembersInjector.injectVirtualLayoutManager(instance, proideVirtualLatoutManagerProvider.get());
    BuyRecordActivity_MembersInjector.injectDelegateAdapter(instance, proideDelegateAdapterProvider.get());
    return instance;
  }

  /**
   * Each setter throws at once on null, and build throws, naming the type, for any input that was
   * never set.
   */
  private static final class Builder implements BuyRecordComponent.Builder {
    private BuyRecordContract.View view;

    private Activity activity;

    private AppComponent appComponent;

    @Override
    public Builder view(BuyRecordContract.View view) {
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
    public BuyRecordComponent build() {
      Preconditions.checkBuilderRequirement(view, BuyRecordContract.View.class);
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBuyRecordComponent(appComponent, view, activity);
    }
  }

  /**
   * Asks AppComponent for repositoryManager on every get, with no caching, and throws with the
   * quoted message if the result is null.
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
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the error handler, which the presenter factory receives.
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
   * Same pattern for AppManager, which only the presenter factory uses here.
   */
  private static class com_lx_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_lx_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
