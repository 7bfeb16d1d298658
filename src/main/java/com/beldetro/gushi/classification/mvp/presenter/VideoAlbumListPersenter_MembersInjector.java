/*
 * Fills the presenter's two field-injected dependencies, the error handler and the activity, from
 * providers. injectMembers takes one value from each provider and passes it to the static inject
 * methods. The factory also calls those static methods directly after it constructs a presenter.
 * They write package-visible fields, so this class has to stay in the presenter's package.
 */
package com.beldetro.gushi.classification.mvp.presenter;

import android.app.Activity;

import com.lx.net.erro.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class VideoAlbumListPersenter_MembersInjector implements MembersInjector<VideoAlbumListPersenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Activity> activityProvider;

  public VideoAlbumListPersenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Activity> activityProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<VideoAlbumListPersenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Activity> activityProvider) {
    return new VideoAlbumListPersenter_MembersInjector(rxErrorHandlerProvider, activityProvider);
  }

  @Override
  public void injectMembers(VideoAlbumListPersenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectActivity(instance, activityProvider.get());
  }

  /**
   * Records the fully qualified name of the field that this method writes.
   */
  @InjectedFieldSignature("com.beldetro.gushi.classification.mvp.presenter.VideoAlbumListPersenter.rxErrorHandler")
  public static void injectRxErrorHandler(VideoAlbumListPersenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  @InjectedFieldSignature("com.beldetro.gushi.classification.mvp.presenter.VideoAlbumListPersenter.activity")
  public static void injectActivity(VideoAlbumListPersenter instance, Activity activity) {
    instance.activity = activity;
  }
}
