/*
 * Builds the object graph for AudioConmponent and injects an AudioMusicActivity. The builder
 * collects the view, the Activity and AppComponent, rejecting nulls, and passes them to the
 * constructor, which wires every provider once in initialize(). The repository manager and error
 * handler come from AppComponent, the model is built from the repository manager, and the
 * presenter from the model, view, Activity and error handler. Model and presenter are cached per
 * component instance.
 */
package com.beldetro.gushi.audio_details.dageger;

import android.app.Activity;

import com.lx.base.BaseActivity_MembersInjector;
import com.lx.component.AppComponent;
import com.lx.net.IRepositoryManager;
import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.audio_details.AudioMusicActivity;
import com.beldetro.gushi.audio_details.mvp.contract.AudioDetailsContract;
import com.beldetro.gushi.audio_details.mvp.model.AudioDetailsModel;
import com.beldetro.gushi.audio_details.mvp.model.AudioDetailsModel_Factory;
import com.beldetro.gushi.audio_details.mvp.presenter.AudioDetailsPersenter;
import com.beldetro.gushi.audio_details.mvp.presenter.AudioDetailsPersenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAudioConmponent implements AudioConmponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AudioDetailsModel> audioDetailsModelProvider;

  private Provider<AudioDetailsContract.View> viewProvider;

  private Provider<Activity> activityProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AudioDetailsPersenter> audioDetailsPersenterProvider;

  private final AudioDetailsContract.View view;

  /**
   * The view is kept as a field and also wrapped in a provider: inject hands it straight to the
   * activity, while the presenter factory needs it as a Provider.
   */
  private DaggerAudioConmponent(AppComponent appComponent, AudioDetailsContract.View view, Activity activity) {
    this.view = view;
    initialize(appComponent, view, activity);
  }

  public static AudioConmponent.Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked warning comes from the raw Provider cast below. Providers are assigned in
   * dependency order, so each one exists before a later factory reads it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(AppComponent appComponent, AudioDetailsContract.View view, Activity activity) {

    this.repositoryManagerProvider =
        new com_lx_component_AppComponent_repositoryManager(appComponent);

    // DoubleCheck keeps the first AudioDetailsModel it creates, so every presenter built by this
    // component shares one model.
    this.audioDetailsModelProvider =
        DoubleCheck.provider(AudioDetailsModel_Factory.create(repositoryManagerProvider));

    this.viewProvider = InstanceFactory.create(view);

    this.activityProvider = InstanceFactory.create(activity);

    this.rxErrorHandlerProvider =
        new com_lx_component_AppComponent_rxErrorHandler(appComponent);

    // The model provider's declared type differs from the factory's parameter, and the raw cast
    // lets the concrete-model provider stand in for it.
    this.audioDetailsPersenterProvider =
        DoubleCheck.provider(
            AudioDetailsPersenter_Factory.create(
                (Provider) audioDetailsModelProvider,
                viewProvider,
                activityProvider,
                rxErrorHandlerProvider));
  }

  @Override
  public void inject(AudioMusicActivity activity) {
    injectAudioMusicActivity(activity);
  }

  private AudioMusicActivity injectAudioMusicActivity(AudioMusicActivity instance) {
    // The first get() builds the model and presenter, calling AppComponent for the repository
    // manager and error handler. Later calls on this component return that same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, audioDetailsPersenterProvider.get());
    BaseActivity_MembersInjector.injectMView(instance, view);
    return instance;
  }

  private static final class Builder implements AudioConmponent.Builder {
    private AudioDetailsContract.View view;

    private Activity activity;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public AudioConmponent build() {
      // Throws IllegalStateException if any of the three setters was never called. The setters may
      // be called in any order.
      Preconditions.checkBuilderRequirement(view, AudioDetailsContract.View.class);
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAudioConmponent(appComponent, view, activity);
    }

    @Override
    public Builder view(AudioDetailsContract.View view) {
      // checkNotNull throws NullPointerException here, so a null is reported at the setter rather
      // than at build().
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

  private static class com_lx_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_lx_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Asks AppComponent again on every get() with no caching. A null result throws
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
