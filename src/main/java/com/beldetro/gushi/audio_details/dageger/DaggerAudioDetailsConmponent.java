/*
 * Builds the object graph for AudioDetailsConmponent and injects an AyduiDetailsActivity. The
 * builder gathers the view, the Activity and AppComponent, and the constructor wires all providers
 * once through initialize(). Repository manager and error handler are read from AppComponent, the
 * model wraps the repository manager, and the presenter combines model, view, Activity and error
 * handler. DoubleCheck caching means one model and one presenter per component instance, whichever
 * activity is injected.
 */
package com.beldetro.gushi.audio_details.dageger;

import android.app.Activity;

import com.lx.base.BaseActivity_MembersInjector;
import com.lx.component.AppComponent;
import com.lx.net.IRepositoryManager;
import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.audio_details.AyduiDetailsActivity;
import com.beldetro.gushi.audio_details.mvp.contract.AudioDetailsContract;
import com.beldetro.gushi.audio_details.mvp.model.AudioDetailsModel;
import com.beldetro.gushi.audio_details.mvp.model.AudioDetailsModel_Factory;
import com.beldetro.gushi.audio_details.mvp.presenter.AudioDetailsPersenter;
import com.beldetro.gushi.audio_details.mvp.presenter.AudioDetailsPersenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAudioDetailsConmponent implements AudioDetailsConmponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AudioDetailsModel> audioDetailsModelProvider;

  private Provider<AudioDetailsContract.View> viewProvider;

  private Provider<Activity> activityProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AudioDetailsPersenter> audioDetailsPersenterProvider;

  private final AudioDetailsContract.View view;

  /**
   * The view is stored directly for injectMView and is separately wrapped by initialize() as a
   * provider for the presenter factory.
   */
  private DaggerAudioDetailsConmponent(AppComponent appComponent, AudioDetailsContract.View view, Activity activity) {
    this.view = view;
    initialize(appComponent, view, activity);
  }

  public static AudioDetailsConmponent.Builder builder() {
    return new Builder();
  }

  /**
   * Suppresses the warning from the raw Provider cast. Assignments follow dependency order:
   * repository manager before model, and model, view, Activity and error handler before presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(AppComponent appComponent, AudioDetailsContract.View view, Activity activity) {

    this.repositoryManagerProvider =
        new com_lx_component_AppComponent_repositoryManager(appComponent);

    // Caches the model after its first creation, so the presenter and any later lookups share it.
    this.audioDetailsModelProvider =
        DoubleCheck.provider(AudioDetailsModel_Factory.create(repositoryManagerProvider));

    this.viewProvider = InstanceFactory.create(view);

    this.activityProvider = InstanceFactory.create(activity);

    this.rxErrorHandlerProvider =
        new com_lx_component_AppComponent_rxErrorHandler(appComponent);

    // The raw cast passes the AudioDetailsModel provider where the factory's parameter type
    // differs, which is why initialize() carries the unchecked suppression.
    this.audioDetailsPersenterProvider =
        DoubleCheck.provider(
            AudioDetailsPersenter_Factory.create(
                (Provider) audioDetailsModelProvider,
                viewProvider,
                activityProvider,
                rxErrorHandlerProvider));
  }

  @Override
  public void inject(AyduiDetailsActivity activity) {
    injectAyduiDetailsActivity(activity);
  }

  private AyduiDetailsActivity injectAyduiDetailsActivity(AyduiDetailsActivity instance) {
    // Creates the presenter on first use, which triggers the AppComponent lookups. Any later
    // inject through this component receives that same instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, audioDetailsPersenterProvider.get());
    BaseActivity_MembersInjector.injectMView(instance, view);
    return instance;
  }

  private static final class Builder implements AudioDetailsConmponent.Builder {
    private AudioDetailsContract.View view;

    private Activity activity;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public AudioDetailsConmponent build() {
      // build() fails with IllegalStateException unless view, activity and appComponent were all
      // set. No defaults are filled in.
      Preconditions.checkBuilderRequirement(view, AudioDetailsContract.View.class);
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAudioDetailsConmponent(appComponent, view, activity);
    }

    @Override
    public Builder view(AudioDetailsContract.View view) {
      // A null argument throws NullPointerException immediately, so a field left null here always
      // means the setter was never called.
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
  }

  /**
   * Adapter that turns AppComponent.repositoryManager() into a Provider for the model factory.
   */
  private static class com_lx_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_lx_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Called each time get() runs, with no caching. A null from AppComponent throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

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
