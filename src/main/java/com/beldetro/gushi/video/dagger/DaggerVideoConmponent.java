/*
 * Assembles the object graph for the video details screen. The builder collects the app-wide
 * component, the screen's view and its activity, and build() refuses to continue unless all three
 * are set. The constructor stores the view and then wires the providers in initialize(). The
 * repository manager and the error handler are looked up from the app component, while the model
 * and the presenter are each kept once per component instance, so every inject() call on one
 * component hands out the same presenter.
 */
package com.beldetro.gushi.video.dagger;

import android.app.Activity;

import com.lx.base.BaseActivity_MembersInjector;
import com.lx.component.AppComponent;
import com.lx.net.IRepositoryManager;
import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.video.VideoDetailsActivity;
import com.beldetro.gushi.video.mvp.contract.VideoContract;
import com.beldetro.gushi.video.mvp.model.VideoModel;
import com.beldetro.gushi.video.mvp.model.VideoModel_Factory;
import com.beldetro.gushi.video.mvp.presenter.VideoPresenter;
import com.beldetro.gushi.video.mvp.presenter.VideoPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVideoConmponent implements VideoConmponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<VideoModel> videoModelProvider;

  private Provider<VideoContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<VideoPresenter> videoPresenterProvider;

  private final VideoContract.View view;

  /**
   * Providers are created bottom-up because each factory takes the ones built before it: the model
   * needs the repository manager, and the presenter needs the model, the view and the error
   * handler.
   */
  private void initialize(final AppComponent appComponentParam, final VideoContract.View viewParam,
      final Activity activityParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // DoubleCheck memoizes, so the first get() builds the model and later calls return that same
    // instance.
    this.videoModelProvider = DoubleCheck.provider(VideoModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // Raw cast: the presenter factory expects a provider of the contract model type
    this.videoPresenterProvider = DoubleCheck.provider(VideoPresenter_Factory.create((Provider) videoModelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(VideoDetailsActivity videoDetailsActivity) {
    injectVideoDetailsActivity(videoDetailsActivity);
  }

  /**
   * The presenter is set before the view, and both go through the base-activity injector into the
   * activity's inherited fields.
   */
  private VideoDetailsActivity injectVideoDetailsActivity(VideoDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, videoPresenterProvider.get());
    BaseActivity_MembersInjector.injectMView(instance, view);
    return instance;
  }

  /**
   * The view is saved in a field before initialize() runs, so injection hands the activity the
   * exact instance given to the builder.
   */
  private DaggerVideoConmponent(AppComponent appComponentParam, VideoContract.View viewParam,
      Activity activityParam) {
    this.view = viewParam;
    initialize(appComponentParam, viewParam, activityParam);
  }

  public static VideoConmponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once, so a missing value can only mean the setter was never
   * called, which build() detects.
   */
  private static final class Builder implements VideoConmponent.Builder {
    private AppComponent appComponent;

    private VideoContract.View view;

    private Activity activity;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(VideoContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public VideoConmponent build() {
      // Fails if any value was never set, checked in the order view, activity, app component.
      Preconditions.checkBuilderRequirement(view, VideoContract.View.class);
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVideoConmponent(appComponent, view, activity);
    }
  }

  /**
   * Asks the app component for the repository manager on every get() without caching, and turns a
   * null answer into a failure with the message below instead of passing null on.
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

  /**
   * Same pattern for the RxErrorHandler: a fresh lookup on every get(), and null is rejected.
   */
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
