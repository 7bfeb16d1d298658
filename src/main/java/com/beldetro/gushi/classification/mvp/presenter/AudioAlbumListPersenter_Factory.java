/*
 * Creates AudioAlbumListPersenter instances for Dagger. get() builds the presenter from the model
 * and view providers, then fills its two injected fields through the members injector. Each get()
 * call asks all four providers for a value, so whether instances are shared depends on how the
 * component wraps this factory.
 */
package com.beldetro.gushi.classification.mvp.presenter;

import android.app.Activity;

import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.classification.mvp.contract.AudioAlbumListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioAlbumListPersenter_Factory implements Factory<AudioAlbumListPersenter> {
  /**
   * Each of the four providers supplies one dependency. The first two go to the constructor and
   * the last two go to fields.
   */
  private final Provider<AudioAlbumListContract.Model> modelProvider;

  private final Provider<AudioAlbumListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Activity> activityProvider;

  public AudioAlbumListPersenter_Factory(
      Provider<AudioAlbumListContract.Model> modelProvider,
      Provider<AudioAlbumListContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Activity> activityProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public AudioAlbumListPersenter get() {
    // Construction has to come first because the fields belong to the new instance. Until the two
    // inject calls below run, rxErrorHandler and activity are still null.
    AudioAlbumListPersenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    AudioAlbumListPersenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    AudioAlbumListPersenter_MembersInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  /**
   * Static entry point for generated components. It only stores the providers and asks none of
   * them for a value yet.
   */
  public static AudioAlbumListPersenter_Factory create(
      Provider<AudioAlbumListContract.Model> modelProvider,
      Provider<AudioAlbumListContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Activity> activityProvider) {
    return new AudioAlbumListPersenter_Factory(
        modelProvider, rootViewProvider, rxErrorHandlerProvider, activityProvider);
  }

  /**
   * Calls the constructor and nothing else, so a caller that uses this directly must inject the
   * two fields itself.
   */
  public static AudioAlbumListPersenter newInstance(AudioAlbumListContract.Model model, AudioAlbumListContract.View rootView) {
    return new AudioAlbumListPersenter(model, rootView);
  }
}
