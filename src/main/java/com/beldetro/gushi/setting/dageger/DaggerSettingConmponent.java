/*
 * Builds the object graph for SettingActivity. Builder gathers the view, activity and
 * AppComponent, and the constructor stores the view and calls initialize. initialize chains
 * providers from AppComponent's repository manager and error handler through one SettingModel into
 * one SettingPresenter. inject then hands that presenter and the view to
 * BaseActivity_MembersInjector. The model and presenter are created lazily on the first presenter
 * request and kept for the life of this component instance.
 */
package com.beldetro.gushi.setting.dageger;

import android.app.Activity;

import com.lx.base.BaseActivity_MembersInjector;
import com.lx.component.AppComponent;
import com.lx.net.IRepositoryManager;
import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.setting.SettingActivity;
import com.beldetro.gushi.setting.mvp.contract.SettingContract;
import com.beldetro.gushi.setting.mvp.model.SettingModel;
import com.beldetro.gushi.setting.mvp.model.SettingModel_Factory;
import com.beldetro.gushi.setting.mvp.presenter.SettingPresenter;
import com.beldetro.gushi.setting.mvp.presenter.SettingPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSettingConmponent implements SettingConmponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<SettingModel> settingModelProvider;

  private Provider<SettingContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<SettingPresenter> settingPresenterProvider;

  // Held directly so injection sets mView from this field rather than from viewProvider; both
  // refer to the same object.
  private final SettingContract.View view;

  private DaggerSettingConmponent(AppComponent appComponentParam, SettingContract.View viewParam,
      Activity activityParam) {

    this.view = viewParam;
    initialize(appComponentParam, viewParam, activityParam);
  }

  public static SettingConmponent.Builder builder() {
    return new Builder();
  }

  // Order matters: each factory captures the provider fields assigned above it, so moving a line
  // earlier would pass it a null provider.
  private void initialize(final AppComponent appComponentParam,
      final SettingContract.View viewParam, final Activity activityParam) {
    this.repositoryManagerProvider = new com_lx_component_AppComponent_repositoryManager(appComponentParam);
    // DoubleCheck memoizes the factory: the first get builds one SettingModel, pulling the
    // repository manager from AppComponent once, and later gets return that same object.
    this.settingModelProvider = DoubleCheck.provider(SettingModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_lx_component_AppComponent_rxErrorHandler(appComponentParam);
    // The raw Provider cast lets the SettingModel provider fill the presenter factory's model
    // argument; the presenter is likewise built once per component.
    this.settingPresenterProvider = DoubleCheck.provider(SettingPresenter_Factory.create((Provider) settingModelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    // This get is what first builds the presenter and the model; injecting again through the same
    // component sets the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, settingPresenterProvider.get());
    BaseActivity_MembersInjector.injectMView(instance, view);
    return instance;
  }

  // Setters throw NullPointerException at once on null, and build throws IllegalStateException if
  // any of the three was never set.
  private static final class Builder implements SettingConmponent.Builder {
    private SettingContract.View view;

    private Activity activity;

    private AppComponent appComponent;

    @Override
    public Builder view(SettingContract.View view) {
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
    public SettingConmponent build() {
      Preconditions.checkBuilderRequirement(view, SettingContract.View.class);
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSettingConmponent(appComponent, view, activity);
    }
  }

  // Adapts AppComponent.rxErrorHandler to a Provider, asking AppComponent on every get without
  // caching, and throwing NullPointerException if it returns null.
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

  // Same adapter and null check for AppComponent.repositoryManager.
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
