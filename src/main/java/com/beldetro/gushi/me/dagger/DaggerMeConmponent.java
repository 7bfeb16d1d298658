/*
 * Builds the object graph for MeFrgment. The builder requires a view, an activity and an
 * AppComponent, each checked for null and for being set. initialize links a repository adapter
 * into a cached MeModel, then passes the model, the view and the error handler into a cached
 * MePresenter. inject sets the fragment's presenter and view fields from these objects.
 */
package com.beldetro.gushi.me.dagger;

import android.app.Activity;

import com.lx.base.BaseFragment_MembersInjector;
import com.lx.component.AppComponent;
import com.lx.net.IRepositoryManager;
import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.me.MeFrgment;
import com.beldetro.gushi.me.mvp.contract.MeContract;
import com.beldetro.gushi.me.mvp.model.MeModel;
import com.beldetro.gushi.me.mvp.model.MeModel_Factory;
import com.beldetro.gushi.me.mvp.presenter.MePresenter;
import com.beldetro.gushi.me.mvp.presenter.MePresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMeConmponent implements MeConmponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MeModel> meModelProvider;

  private Provider<MeContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<MePresenter> mePresenterProvider;

  /**
   * Held directly for injectMView; viewProvider wraps the same object for the presenter factory.
   */
  private final MeContract.View view;

  private DaggerMeConmponent(
      AppComponent appComponentParam, MeContract.View viewParam, Activity activityParam) {
    this.view = viewParam;
    initialize(appComponentParam, viewParam, activityParam);
  }

  public static MeConmponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final AppComponent appComponentParam,
      final MeContract.View viewParam,
      final Activity activityParam) {

    // Must be assigned before the model factory below takes it.
    this.repositoryManagerProvider =
        new com_lx_component_AppComponent_repositoryManager(appComponentParam);

    // DoubleCheck makes the model a single instance for this component.
    this.meModelProvider =
        DoubleCheck.provider(MeModel_Factory.create(repositoryManagerProvider));

    this.viewProvider = InstanceFactory.<MeContract.View>create(viewParam);

    this.rxErrorHandlerProvider =
        new com_lx_component_AppComponent_rxErrorHandler(appComponentParam);

    // Built last from the three providers above and cached, so repeated inject calls on this
    // component share one presenter.
    this.mePresenterProvider =
        DoubleCheck.provider(
            MePresenter_Factory.create(
                (Provider) meModelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(MeFrgment frgment) {
    injectMeFrgment(frgment);
  }

  private MeFrgment injectMeFrgment(MeFrgment instance) {
    // Getting the presenter here builds the model and presenter on the first inject and reuses
    // them afterwards.
    BaseFragment_MembersInjector.injectMPresenter(instance, mePresenterProvider.get());
    BaseFragment_MembersInjector.injectMView(instance, view);
    return instance;
  }

  /**
   * Each setter rejects null right away, and build rejects any input that was never set, naming
   * its type.
   */
  private static final class Builder implements MeConmponent.Builder {
    private MeContract.View view;

    private Activity activity;

    private AppComponent appComponent;

    @Override
    public Builder view(MeContract.View view) {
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
    public MeConmponent build() {
      Preconditions.checkBuilderRequirement(view, MeContract.View.class);
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMeConmponent(appComponent, view, activity);
    }
  }

  /**
   * Asks AppComponent for repositoryManager on every get, with no caching, and throws a
   * NullPointerException with the quoted message if it gets null.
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
   * Same pattern for rxErrorHandler, which MePresenter receives through its factory.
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
}
