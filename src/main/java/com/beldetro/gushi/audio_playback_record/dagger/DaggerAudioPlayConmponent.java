/*
 * Implements AudioPlayConmponent. The nested Builder collects the view and AppComponent, the
 * constructor wires a chain of providers in initialize, and inject pulls a presenter from that
 * chain and sets it on the activity together with the view. The repository manager and error
 * handler come from AppComponent through two small adapter providers, each of which rejects a null
 * result. The model and presenter providers are wrapped in DoubleCheck, so one component instance
 * creates at most one model and one presenter and reuses them across inject calls.
 */
package com.beldetro.gushi.audio_playback_record.dagger;

import com.lx.base.BaseActivity_MembersInjector;
import com.lx.component.AppComponent;
import com.lx.net.IRepositoryManager;
import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.audio_playback_record.AudioPlaybackRecordActivity;
import com.beldetro.gushi.audio_playback_record.mvp.contract.AudioPlaybackRecordContract;
import com.beldetro.gushi.audio_playback_record.mvp.model.AudioPlaybackRecordModel;
import com.beldetro.gushi.audio_playback_record.mvp.model.AudioPlaybackRecordModel_Factory;
import com.beldetro.gushi.audio_playback_record.mvp.presenter.AudioPlaybackRecordPersenter;
import com.beldetro.gushi.audio_playback_record.mvp.presenter.AudioPlaybackRecordPersenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAudioPlayConmponent implements AudioPlayConmponent {
  private Provider<AudioPlaybackRecordModel> audioPlaybackRecordModelProvider;

  private Provider<AudioPlaybackRecordPersenter> audioPlaybackRecordPersenterProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AudioPlaybackRecordContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Held directly so injectAudioPlaybackRecordActivity can hand the view to the activity without
   * going through viewProvider.
   */
  private final AudioPlaybackRecordContract.View view;

  private DaggerAudioPlayConmponent(AppComponent appComponentParam, AudioPlaybackRecordContract.View viewParam) {
    this.view = viewParam;
    initialize(appComponentParam, viewParam);
  }

  public static AudioPlayConmponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each provider is passed into later factories. repositoryManagerProvider
   * must exist before the model provider, and the model, view and error-handler providers must all
   * exist before the presenter provider is built.
   */
  private void initialize(final AppComponent appComponentParam, final AudioPlaybackRecordContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.audioPlaybackRecordModelProvider = DoubleCheck.provider(AudioPlaybackRecordModel_Factory.create(repositoryManagerProvider));
    // InstanceFactory returns viewParam on every get(); the builder has already rejected null.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.audioPlaybackRecordPersenterProvider = DoubleCheck.provider(AudioPlaybackRecordPersenter_Factory.create((Provider) audioPlaybackRecordModelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(AudioPlaybackRecordActivity activity) {
    injectAudioPlaybackRecordActivity(activity);
  }

  private AudioPlaybackRecordActivity injectAudioPlaybackRecordActivity(AudioPlaybackRecordActivity instance) {
    // The presenter is set before the view. Because its provider is DoubleCheck-wrapped, a second
    // inject through the same component hands back the same presenter object.
    BaseActivity_MembersInjector.injectMPresenter(instance, audioPlaybackRecordPersenterProvider.get());
    BaseActivity_MembersInjector.injectMView(instance, view);
    return instance;
  }

  private static final class Builder implements AudioPlayConmponent.Builder {
    private AudioPlaybackRecordContract.View view;

    private AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder view(AudioPlaybackRecordContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AudioPlayConmponent build() {
      // If view or appComponent was never set, build throws an IllegalStateException naming the
      // missing type, so both builder calls are required first.
      Preconditions.checkBuilderRequirement(view, AudioPlaybackRecordContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAudioPlayConmponent(appComponent, view);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Runs on every get(), asking AppComponent afresh each time. A null result throws
      // NullPointerException with this message.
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
}
