/*
 * Implements AudioAlbumListComponent. The Builder collects the view, activity and AppComponent,
 * build rejects any that were never set, and the constructor wires all providers once in
 * initialize. The repository manager and error handler are read from AppComponent on each get,
 * while the model and presenter are wrapped in DoubleCheck so that each component instance creates
 * at most one of each. inject passes that presenter and the bound view to the activity through
 * BaseActivity_MembersInjector.
 */
package com.beldetro.gushi.classification.dageger;

import android.app.Activity;

import com.lx.base.BaseActivity_MembersInjector;
import com.lx.component.AppComponent;
import com.lx.net.IRepositoryManager;
import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.classification.AudioAlbumListActivity;
import com.beldetro.gushi.classification.mvp.contract.AudioAlbumListContract;
import com.beldetro.gushi.classification.mvp.model.AudioAlbumListModel;
import com.beldetro.gushi.classification.mvp.model.AudioAlbumListModel_Factory;
import com.beldetro.gushi.classification.mvp.presenter.AudioAlbumListPersenter;
import com.beldetro.gushi.classification.mvp.presenter.AudioAlbumListPersenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAudioAlbumListComponent implements AudioAlbumListComponent {
  /**
   * One provider per dependency. They are assigned only in initialize, before any inject call can
   * use them.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AudioAlbumListModel> audioAlbumListModelProvider;

  private Provider<AudioAlbumListContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Activity> activityProvider;

  private Provider<AudioAlbumListPersenter> audioAlbumListPersenterProvider;

  private DaggerAudioAlbumListComponent(
      AppComponent appComponentParam,
      AudioAlbumListContract.View viewParam,
      Activity activityParam) {

    initialize(appComponentParam, viewParam, activityParam);
  }

  public static AudioAlbumListComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(
      final AppComponent appComponentParam,
      final AudioAlbumListContract.View viewParam,
      final Activity activityParam) {
    // Defers to AppComponent, so the repository manager is fetched only when the model is first
    // built.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);

    // DoubleCheck keeps the first model created, so every presenter request from this component
    // receives the same model.
    this.audioAlbumListModelProvider =
        DoubleCheck.provider(
            AudioAlbumListModel_Factory.create((Provider) repositoryManagerProvider));

    // Always returns the exact view object given to the builder.
    this.viewProvider =
        InstanceFactory.<AudioAlbumListContract.View>create(viewParam);

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponentParam);

    this.activityProvider =
        InstanceFactory.<Activity>create(activityParam);

    // The factory arguments are the model, view, error handler and activity, in that order.
    // DoubleCheck makes every inject call on this component receive the same presenter.
    this.audioAlbumListPersenterProvider =
        DoubleCheck.provider(
            AudioAlbumListPersenter_Factory.create(
                (Provider) audioAlbumListModelProvider,
                (Provider) viewProvider,
                (Provider) rxErrorHandlerProvider,
                (Provider) activityProvider));
  }

  @Override
  public void inject(AudioAlbumListActivity audioAlbumListActivity) {
    injectAudioAlbumListActivity(audioAlbumListActivity);
  }

  private AudioAlbumListActivity injectAudioAlbumListActivity(
      AudioAlbumListActivity instance) {
    // Writes the cached presenter and the bound view into the activity's mPresenter and mView
    // fields.
    BaseActivity_MembersInjector.injectMPresenter(
        instance, audioAlbumListPersenterProvider.get());
    BaseActivity_MembersInjector.injectMView(
        instance, viewProvider.get());
    return instance;
  }

  private static final class Builder implements AudioAlbumListComponent.Builder {
    private Activity activity;

    private AppComponent appComponent;

    private AudioAlbumListContract.View view;

    @Override
    public Builder view(AudioAlbumListContract.View viewParam) {
      // A null view fails immediately with NullPointerException instead of at build time.
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public Builder activity(Activity activityParam) {
      this.activity = Preconditions.checkNotNull(activityParam);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public AudioAlbumListComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type if its setter
      // was never called.
      Preconditions.checkBuilderRequirement(view, AudioAlbumListContract.View.class);
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAudioAlbumListComponent(appComponent, view, activity);
    }
  }

  /**
   * Forwards to AppComponent.repositoryManager() on each get and throws NullPointerException if
   * that method returns null.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.rxErrorHandler() on each get with the same null check.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
