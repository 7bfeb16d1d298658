/*
 * Builds the splash screen's object graph. The builder collects a view, an activity and the
 * app-wide component, and build checks that all three were set. The constructor then wires the
 * providers once. Injecting a SplashActivity creates a new SplashPresenter from the shared
 * SplashModel and the bound view. It fills the presenter's error handler and app manager from the
 * app component, then hands the presenter and the view to the activity's base fields.
 */
package com.beldetro.gushi.splash.dagger;

import android.app.Activity;

import com.lx.base.BaseActivity_MembersInjector;
import com.lx.component.AppComponent;
import com.lx.net.IRepositoryManager;
import com.beldetro.gushi.splash.SplashActivity;
import com.beldetro.gushi.splash.mvp.contract.SplashContract;
import com.beldetro.gushi.splash.mvp.model.SplashModel;
import com.beldetro.gushi.splash.mvp.model.SplashModel_Factory;
import com.beldetro.gushi.splash.mvp.presenter.SplashPresenter;
import com.beldetro.gushi.splash.mvp.presenter.SplashPresenter_Factory;
import com.beldetro.gushi.splash.mvp.presenter.SplashPresenter_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSplashConmponent implements SplashConmponent {
  /**
   * Reads the repository manager from the app component each time it is asked, without caching it
   * here.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Memoized in initialize, so every presenter made by this component shares one SplashModel.
   */
  private Provider<SplashModel> splashModelProvider;

  private final AppComponent appComponent;

  private final SplashContract.View view;

  /**
   * Private, so instances come only from the Builder, after its null and presence checks.
   */
  private DaggerSplashConmponent(AppComponent appComponentParam, SplashContract.View viewParam,
      Activity activityParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam, activityParam);
  }

  public static SplashConmponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each call constructs a new presenter, so repeated inject calls share the model but not the
   * presenter.
   */
  private SplashPresenter getSplashPresenter() {
    return injectSplashPresenter(
        SplashPresenter_Factory.newInstance(splashModelProvider.get(), view));
  }

  private void initialize(final AppComponent appComponentParam, final SplashContract.View viewParam,
      final Activity activityParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // DoubleCheck makes the first get construct the SplashModel and later gets return that same
    // instance, matching this component's activity scope.
    this.splashModelProvider =
        DoubleCheck.provider(SplashModel_Factory.create(repositoryManagerProvider));
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  /**
   * Fields are set after construction, so the presenter's constructor cannot rely on mErrorHandler
   * or mAppManager. A null from the app component fails at once with the given message.
   */
  private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
    SplashPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    SplashPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter is injected before the view; both go into fields declared on the activity's base
   * class.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSplashPresenter());
    BaseActivity_MembersInjector.injectMView(instance, view);
    return instance;
  }

  /**
   * Adapts the app component's repositoryManager() method into a Provider so SplashModel_Factory
   * can request it lazily.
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

  private static final class Builder implements SplashConmponent.Builder {
    private SplashContract.View view;

    private Activity activity;

    private AppComponent appComponent;

    @Override
    public Builder view(SplashContract.View view) {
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
    public SplashConmponent build() {
      // If any of the three is unset, build throws before a component exists; the setters above
      // already reject null arguments.
      Preconditions.checkBuilderRequirement(view, SplashContract.View.class);
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSplashConmponent(appComponent, view, activity);
    }
  }
}
