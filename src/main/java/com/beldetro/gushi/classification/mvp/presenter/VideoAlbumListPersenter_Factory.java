/*
 * Creates VideoAlbumListPersenter objects for dependency injection. get() builds a presenter from
 * the model and view providers, then sets its rxErrorHandler and activity fields through
 * VideoAlbumListPersenter_MembersInjector. Each get() call asks each provider once and returns a
 * new presenter. create() only wraps the four providers.
 */
package com.beldetro.gushi.classification.mvp.presenter;

import android.app.Activity;

import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.classification.mvp.contract.VideoAlbumListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoAlbumListPersenter_Factory implements Factory<VideoAlbumListPersenter> {
  private final Provider<VideoAlbumListContract.Model> modelProvider;
  private final Provider<VideoAlbumListContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Activity> activityProvider;

  public VideoAlbumListPersenter_Factory(Provider<VideoAlbumListContract.Model> modelProvider,
      Provider<VideoAlbumListContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Activity> activityProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public VideoAlbumListPersenter get() {
    // The constructor must run first, because the error handler and activity can only be written
    // into an object that already exists.
    VideoAlbumListPersenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    VideoAlbumListPersenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    VideoAlbumListPersenter_MembersInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static VideoAlbumListPersenter_Factory create(
      Provider<VideoAlbumListContract.Model> modelProvider,
      Provider<VideoAlbumListContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Activity> activityProvider) {
    return new VideoAlbumListPersenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider, activityProvider);
  }

  /**
   * Builds a presenter through the constructor alone, so both field-injected members stay null
   * until the inject methods are called.
   */
  public static VideoAlbumListPersenter newInstance(VideoAlbumListContract.Model model,
      VideoAlbumListContract.View rootView) {
    return new VideoAlbumListPersenter(model, rootView);
  }
}
