/*
 * Assembles the object graph for the video list details screen. The builder collects the app
 * component, the view and the activity, and build() rejects any that were never set. The
 * constructor stores the view and wires the providers. Unlike the plain video details graph, the
 * activity itself is wrapped in a provider and given to the presenter, so the presenter receives
 * the same activity passed to the builder. The model and the presenter are each memoized per
 * component, so repeated inject() calls on one instance reuse one presenter.
 */
package com.beldetro.gushi.video.dagger;

import android.app.Activity;

import com.lx.base.BaseActivity_MembersInjector;
import com.lx.component.AppComponent;
import com.lx.net.IRepositoryManager;
import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.video.VideoListDetailsActivity;
import com.beldetro.gushi.video.mvp.contract.VideoListDetailsContract;
import com.beldetro.gushi.video.mvp.model.VideoListDetailsModel;
import com.beldetro.gushi.video.mvp.model.VideoListDetailsModel_Factory;
import com.beldetro.gushi.video.mvp.presenter.VideoListDetailsPersenter;
import com.beldetro.gushi.video.mvp.presenter.VideoListDetailsPersenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVideoListDetailsConmponent implements VideoListDetailsConmponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<VideoListDetailsModel> videoListDetailsModelProvider;

  private Provider<VideoListDetailsContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Activity> activityProvider;

  private Provider<VideoListDetailsPersenter> videoListDetailsPersenterProvider;

  private final VideoListDetailsContract.View view;

  /**
   * The order matters because each factory consumes providers made earlier: the repository manager
   * feeds the model, and the model, view, error handler and activity all feed the presenter.
   */
  private void initialize(final AppComponent appComponentParam,
      final VideoListDetailsContract.View viewParam, final Activity activityParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // Wrapped in DoubleCheck so one model instance is built on the first request and then reused.
    this.videoListDetailsModelProvider = DoubleCheck.provider(VideoListDetailsModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // InstanceFactory always returns the given activity object and never creates a new one.
    this.activityProvider = InstanceFactory.create(activityParam);
    // Raw cast: the presenter factory expects a provider of the contract model type
    this.videoListDetailsPersenterProvider = DoubleCheck.provider(VideoListDetailsPersenter_Factory.create((Provider) videoListDetailsModelProvider, viewProvider, rxErrorHandlerProvider, activityProvider));
  }

  @Override
  public void inject(VideoListDetailsActivity videoListDetailsActivity) {
    injectVideoListDetailsActivity(videoListDetailsActivity);
  }

  /**
   * The presenter is fetched from its memoized provider, so the first injection creates it and
   * later ones reuse it. The view injected afterwards is the stored field, not a provider lookup.
   */
  private VideoListDetailsActivity injectVideoListDetailsActivity(
      VideoListDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, videoListDetailsPersenterProvider.get());
    BaseActivity_MembersInjector.injectMView(instance, view);
    return instance;
  }

  /**
   * Assigning the view before initialize() keeps the injected view identical to the builder
   * argument.
   */
  private DaggerVideoListDetailsConmponent(AppComponent appComponentParam,
      VideoListDetailsContract.View viewParam, Activity activityParam) {
    this.view = viewParam;
    initialize(appComponentParam, viewParam, activityParam);
  }

  public static VideoListDetailsConmponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters fail fast on null. Calling one twice simply replaces the earlier value.
   */
  private static final class Builder implements VideoListDetailsConmponent.Builder {
    private AppComponent appComponent;

    private VideoListDetailsContract.View view;

    private Activity activity;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(VideoListDetailsContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public VideoListDetailsConmponent build() {
      // All three builder values are required, and the first missing one in the order view,
      // activity, app component causes the failure.
      Preconditions.checkBuilderRequirement(view, VideoListDetailsContract.View.class);
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVideoListDetailsConmponent(appComponent, view, activity);
    }
  }

  /**
   * Each get() asks the app component again, and a null result fails with the message below
   * instead of reaching the model.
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
   * Error handler lookup follows the same rule: a fresh call per get(), and null is rejected.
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
