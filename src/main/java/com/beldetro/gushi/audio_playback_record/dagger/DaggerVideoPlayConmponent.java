/*
 * Implements VideoPlayConmponent with the same shape as the audio variant. The Builder gathers the
 * view and AppComponent, initialize chains the providers, and inject fetches a presenter and sets
 * it, plus the view, on a VideoPlaybackRecordActivity. The repository manager and error handler
 * are read from AppComponent on demand through the two nested providers, which refuse null.
 * DoubleCheck around the model and presenter providers keeps a single model and presenter per
 * component instance, however many times inject runs.
 */
package com.beldetro.gushi.audio_playback_record.dagger;

import com.lx.base.BaseActivity_MembersInjector;
import com.lx.component.AppComponent;
import com.lx.net.IRepositoryManager;
import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.audio_playback_record.VideoPlaybackRecordActivity;
import com.beldetro.gushi.audio_playback_record.mvp.contract.VideoPlaybackRecordContract;
import com.beldetro.gushi.audio_playback_record.mvp.model.VideoPlaybackRecordModel;
import com.beldetro.gushi.audio_playback_record.mvp.model.VideoPlaybackRecordModel_Factory;
import com.beldetro.gushi.audio_playback_record.mvp.presenter.VideoPlaybackRecordPersenter;
import com.beldetro.gushi.audio_playback_record.mvp.presenter.VideoPlaybackRecordPersenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVideoPlayConmponent implements VideoPlayConmponent {
  private Provider<VideoPlaybackRecordModel> videoPlaybackRecordModelProvider;

  private Provider<VideoPlaybackRecordPersenter> videoPlaybackRecordPersenterProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<VideoPlaybackRecordContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Kept alongside viewProvider because the injection method passes the view straight to the
   * activity's view setter.
   */
  private final VideoPlaybackRecordContract.View view;

  private DaggerVideoPlayConmponent(AppComponent appComponentParam, VideoPlaybackRecordContract.View viewParam) {
    this.view = viewParam;
    initialize(appComponentParam, viewParam);
  }

  public static VideoPlayConmponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order. The model factory needs repositoryManagerProvider,
   * and the presenter factory needs the model, view and error-handler providers already assigned,
   * or it would receive null.
   */
  private void initialize(final AppComponent appComponentParam, final VideoPlaybackRecordContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.videoPlaybackRecordModelProvider = DoubleCheck.provider(VideoPlaybackRecordModel_Factory.create(repositoryManagerProvider));
    // Wraps the already non-null view so it can be passed where a Provider is expected; every
    // get() returns that same object.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.videoPlaybackRecordPersenterProvider = DoubleCheck.provider(VideoPlaybackRecordPersenter_Factory.create((Provider) videoPlaybackRecordModelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(VideoPlaybackRecordActivity activity) {
    injectVideoPlaybackRecordActivity(activity);
  }

  private VideoPlaybackRecordActivity injectVideoPlaybackRecordActivity(VideoPlaybackRecordActivity instance) {
    // The first call creates the presenter through the DoubleCheck wrapper; later calls on this
    // component reuse that instance instead of building another.
    BaseActivity_MembersInjector.injectMPresenter(instance, videoPlaybackRecordPersenterProvider.get());
    BaseActivity_MembersInjector.injectMView(instance, view);
    return instance;
  }

  private static final class Builder implements VideoPlayConmponent.Builder {
    private VideoPlaybackRecordContract.View view;

    private AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder view(VideoPlaybackRecordContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public VideoPlayConmponent build() {
      // Throws IllegalStateException naming the missing type when either builder method was
      // skipped, so view and appComponent must both be supplied before build.
      Preconditions.checkBuilderRequirement(view, VideoPlaybackRecordContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVideoPlayConmponent(appComponent, view);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The repository manager is fetched from AppComponent each time get() is called; null is
      // turned into a NullPointerException carrying this message.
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
