/*
 * Supplies VideoListDetailsModel instances to Dagger by taking an IRepositoryManager from a
 * provider when one is requested and passing it to the constructor.
 */
package com.beldetro.gushi.video.mvp.model;

import com.lx.net.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoListDetailsModel_Factory implements Factory<VideoListDetailsModel> {
  /**
   * Kept as a provider so the manager is resolved only when get() runs, not when the factory is
   * built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public VideoListDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public VideoListDetailsModel get() {
    // Every call constructs a new model; this factory keeps no instance.
    return newInstance(repositoryManagerProvider.get());
  }

  public static VideoListDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new VideoListDetailsModel_Factory(repositoryManagerProvider);
  }

  public static VideoListDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new VideoListDetailsModel(repositoryManager);
  }
}
