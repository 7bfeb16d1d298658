/*
 * Wires the video album list screen by building its model and presenter from an AppComponent plus
 * a bound view and activity, then handing them to a VideoAlbumListActivity. The builder collects
 * the three inputs and rejects nulls. build refuses to run until all three are set, and the
 * constructor then links every provider once in initialize. The repository manager and error
 * handler are read from the AppComponent each time their providers are asked. The model and
 * presenter are wrapped in DoubleCheck, so this component makes at most one of each and reuses it
 * on every inject call.
 */
package com.beldetro.gushi.classification.dageger;

import android.app.Activity;

import com.lx.base.BaseActivity_MembersInjector;
import com.lx.component.AppComponent;
import com.lx.net.IRepositoryManager;
import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.classification.VideoAlbumListActivity;
import com.beldetro.gushi.classification.mvp.contract.VideoAlbumListContract;
import com.beldetro.gushi.classification.mvp.model.VideoAlbumListModel;
import com.beldetro.gushi.classification.mvp.model.VideoAlbumListModel_Factory;
import com.beldetro.gushi.classification.mvp.presenter.VideoAlbumListPersenter;
import com.beldetro.gushi.classification.mvp.presenter.VideoAlbumListPersenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVideoAlbumListComponent implements VideoAlbumListComponent {
  /**
   * Each provider field is assigned only in initialize, which the constructor calls, so none is
   * null once the component exists.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<VideoAlbumListModel> videoAlbumListModelProvider;

  private Provider<VideoAlbumListContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Activity> activityProvider;

  private Provider<VideoAlbumListPersenter> videoAlbumListPersenterProvider;

  /**
   * Kept directly so injection can set the activity's view without going through viewProvider.
   */
  private final VideoAlbumListContract.View view;

  private DaggerVideoAlbumListComponent(AppComponent appComponent,
      VideoAlbumListContract.View view, Activity activity) {
    this.view = view;
    initialize(appComponent, view, activity);
  }

  public static VideoAlbumListComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponent,
      final VideoAlbumListContract.View view, final Activity activity) {

    // Providers are linked in dependency order: the model provider needs
    // repositoryManagerProvider, and the presenter provider needs the model, view, error handler
    // and activity providers, so each must be assigned before it is passed on.
    this.repositoryManagerProvider =
        new com_lx_component_AppComponent_repositoryManager(appComponent);

    // DoubleCheck keeps the first VideoAlbumListModel built, so every later get on this component
    // returns that same model.
    this.videoAlbumListModelProvider =
        DoubleCheck.provider(VideoAlbumListModel_Factory.create(repositoryManagerProvider));

    // InstanceFactory returns the very view object given to the builder on every get.
    this.viewProvider = InstanceFactory.create(view);

    this.rxErrorHandlerProvider =
        new com_lx_component_AppComponent_rxErrorHandler(appComponent);

    this.activityProvider = InstanceFactory.create(activity);

    // Cached the same way, so repeated inject calls on one component give every activity the same
    // presenter.
    this.videoAlbumListPersenterProvider =
        DoubleCheck.provider(
            VideoAlbumListPersenter_Factory.create(
                (Provider) videoAlbumListModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                activityProvider));
  }

  @Override
  public void inject(VideoAlbumListActivity videoAlbumListActivity) {
    injectVideoAlbumListActivity(videoAlbumListActivity);
  }

  private VideoAlbumListActivity injectVideoAlbumListActivity(
      VideoAlbumListActivity instance) {
    // The first get here builds the model and presenter, pulling the repository manager and error
    // handler from appComponent at that moment.
    BaseActivity_MembersInjector.injectMPresenter(
        instance, videoAlbumListPersenterProvider.get());
    // Same view instance that viewProvider supplies to the presenter.
    BaseActivity_MembersInjector.injectMView(instance, view);
    return instance;
  }

  private static final class Builder implements VideoAlbumListComponent.Builder {
    private VideoAlbumListContract.View view;

    private AppComponent appComponent;

    private Activity activity;

    private Builder() {}

    @Override
    public Builder view(VideoAlbumListContract.View view) {
      // Fails fast with a NullPointerException on a null argument, so build never sees a null that
      // was passed in explicitly.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public VideoAlbumListComponent build() {
      // Each check throws IllegalStateException if its setter was never called; the order decides
      // which missing input is reported, e.g. with nothing set, the view is named.
      Preconditions.checkBuilderRequirement(view, VideoAlbumListContract.View.class);
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVideoAlbumListComponent(appComponent, view, activity);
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
      // Not cached here: appComponent is asked on each get, and a null result throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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
      // Same per-call lookup and null check as the repository manager provider.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
