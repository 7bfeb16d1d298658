/*
 * Builds the object graph for BatchDownLoadConmponent and injects a BatchDownLoadActivity. The
 * builder's three values reach the constructor, and initialize() creates the providers once:
 * AppComponent adapters for the repository manager and error handler, a cached model, and a cached
 * presenter fed by the model, view, Activity and error handler. inject then sets the activity's
 * presenter and view. A single component therefore yields one presenter, however often inject is
 * called.
 */
package com.beldetro.gushi.audio_details.dageger;

import android.app.Activity;

import com.lx.base.BaseActivity_MembersInjector;
import com.lx.component.AppComponent;
import com.lx.net.IRepositoryManager;
import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.audio_details.fragment.BatchDownLoadActivity;
import com.beldetro.gushi.audio_details.mvp.contract.AudioDetailsContract;
import com.beldetro.gushi.audio_details.mvp.model.AudioDetailsModel;
import com.beldetro.gushi.audio_details.mvp.model.AudioDetailsModel_Factory;
import com.beldetro.gushi.audio_details.mvp.presenter.AudioDetailsPersenter;
import com.beldetro.gushi.audio_details.mvp.presenter.AudioDetailsPersenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBatchDownLoadConmponent implements BatchDownLoadConmponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AudioDetailsModel> audioDetailsModelProvider;

  private Provider<AudioDetailsContract.View> viewProvider;

  private Provider<Activity> activityProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AudioDetailsPersenter> audioDetailsPersenterProvider;

  private final AudioDetailsContract.View view;

  /**
   * The view is needed twice: as a plain field for injectMView, and as an InstanceFactory provider
   * that initialize() hands to the presenter factory.
   */
  private DaggerBatchDownLoadConmponent(AppComponent appComponent, AudioDetailsContract.View view, Activity activity) {
    this.view = view;
    initialize(appComponent, view, activity);
  }

  public static BatchDownLoadConmponent.Builder builder() {
    return new Builder();
  }

  /**
   * Unchecked suppression covers the raw Provider cast. The order matters because each factory
   * captures the providers built before it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(AppComponent appComponent, AudioDetailsContract.View view, Activity activity) {

    this.repositoryManagerProvider =
        new com_lx_component_AppComponent_repositoryManager(appComponent);

    // DoubleCheck memoizes the model, so the presenter provider always receives the same
    // AudioDetailsModel.
    this.audioDetailsModelProvider =
        DoubleCheck.provider(AudioDetailsModel_Factory.create(repositoryManagerProvider));

    this.viewProvider = InstanceFactory.create(view);

    this.activityProvider = InstanceFactory.create(activity);

    this.rxErrorHandlerProvider =
        new com_lx_component_AppComponent_rxErrorHandler(appComponent);

    // The presenter is cached too. The raw cast bridges the concrete-model provider to the type
    // the factory expects.
    this.audioDetailsPersenterProvider =
        DoubleCheck.provider(
            AudioDetailsPersenter_Factory.create(
                (Provider) audioDetailsModelProvider,
                viewProvider,
                activityProvider,
                rxErrorHandlerProvider));
  }

  @Override
  public void inject(BatchDownLoadActivity activity) {
    injectBatchDownLoadActivity(activity);
  }

  private BatchDownLoadActivity injectBatchDownLoadActivity(BatchDownLoadActivity instance) {
    // The first get() constructs model and presenter, which calls AppComponent's
    // repositoryManager() and rxErrorHandler(). Repeated injects reuse that presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, audioDetailsPersenterProvider.get());
    BaseActivity_MembersInjector.injectMView(instance, view);
    return instance;
  }

  private static final class Builder implements BatchDownLoadConmponent.Builder {
    private AudioDetailsContract.View view;

    private Activity activity;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public BatchDownLoadConmponent build() {
      // Each missing value makes build() throw IllegalStateException naming the missing type.
      // Setter order does not matter.
      Preconditions.checkBuilderRequirement(view, AudioDetailsContract.View.class);
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBatchDownLoadConmponent(appComponent, view, activity);
    }

    @Override
    public Builder view(AudioDetailsContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder activity(Activity activity) {
      // Null is rejected here with NullPointerException, before build() runs.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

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

  private static class com_lx_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    /**
     * Held so each get() can call AppComponent lazily. The handler is fetched when the presenter
     * is first created, not when the component is built.
     */
    private final AppComponent appComponent;

    com_lx_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null from AppComponent throws NullPointerException with this message instead of reaching
      // the presenter.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
