/*
 * Assembles what VersionActivity needs. The Builder collects a VersionContract.View, an Activity
 * and an AppComponent, and the private constructor keeps the view before calling initialize.
 * initialize links AppComponent's repository manager into a VersionModel, then links that model,
 * the view and AppComponent's error handler into a VersionPresenter. inject passes the presenter
 * and view to BaseActivity_MembersInjector. The model and the presenter are each a single lazy
 * instance per component object.
 */
package com.beldetro.gushi.setting.dageger;

import android.app.Activity;

import com.lx.base.BaseActivity_MembersInjector;
import com.lx.component.AppComponent;
import com.lx.net.IRepositoryManager;
import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.setting.VersionActivity;
import com.beldetro.gushi.setting.mvp.contract.VersionContract;
import com.beldetro.gushi.setting.mvp.model.VersionModel;
import com.beldetro.gushi.setting.mvp.model.VersionModel_Factory;
import com.beldetro.gushi.setting.mvp.presenter.VersionPresenter;
import com.beldetro.gushi.setting.mvp.presenter.VersionPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerVersionConmponent implements VersionConmponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<VersionModel> versionModelProvider;

  private Provider<VersionContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<VersionPresenter> versionPresenterProvider;

  // Stored apart from viewProvider so injectVersionActivity can set mView straight from it.
  private final VersionContract.View view;

  private DaggerVersionConmponent(AppComponent appComponentParam, VersionContract.View viewParam,
      Activity activityParam) {

    this.view = viewParam;
    initialize(appComponentParam, viewParam, activityParam);
  }

  public static VersionConmponent.Builder builder() {
    return new Builder();
  }

  // Providers must be assigned in this sequence because each factory call reads fields set on
  // earlier lines; a field assigned later would still be null.
  private void initialize(final AppComponent appComponentParam,
      final VersionContract.View viewParam, final Activity activityParam) {
    this.repositoryManagerProvider = new com_lx_component_AppComponent_repositoryManager(appComponentParam);
    // Wrapping in DoubleCheck means VersionModel is constructed only on first demand, after which
    // the same model serves every get.
    this.versionModelProvider = DoubleCheck.provider(VersionModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_lx_component_AppComponent_rxErrorHandler(appComponentParam);
    // The unchecked raw cast is how the VersionModel provider reaches the presenter factory's
    // model parameter; the presenter is memoized the same way.
    this.versionPresenterProvider = DoubleCheck.provider(VersionPresenter_Factory.create((Provider) versionModelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(VersionActivity activity) {
    injectVersionActivity(activity);
  }

  private VersionActivity injectVersionActivity(VersionActivity instance) {
    // The presenter is fetched first, which creates both model and presenter on the initial call;
    // later calls reuse them.
    BaseActivity_MembersInjector.injectMPresenter(instance, versionPresenterProvider.get());
    BaseActivity_MembersInjector.injectMView(instance, view);
    return instance;
  }

  // Each setter fails fast with NullPointerException on a null argument, and build refuses with
  // IllegalStateException until view, activity and appComponent are all set.
  private static final class Builder implements VersionConmponent.Builder {
    private VersionContract.View view;

    private Activity activity;

    private AppComponent appComponent;

    @Override
    public Builder view(VersionContract.View view) {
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
    public VersionConmponent build() {
      Preconditions.checkBuilderRequirement(view, VersionContract.View.class);
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVersionConmponent(appComponent, view, activity);
    }
  }

  // Delegates to AppComponent.rxErrorHandler on each get, holding no value of its own, and rejects
  // a null result with NullPointerException.
  private static class com_lx_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_lx_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Delegates to AppComponent.repositoryManager with the same per-call lookup and null rejection.
  private static class com_lx_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_lx_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
