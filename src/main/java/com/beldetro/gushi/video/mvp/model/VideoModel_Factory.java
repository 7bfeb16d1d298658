/*
 * Supplies VideoModel instances to Dagger, reading an IRepositoryManager from its provider at
 * request time and passing it to the model's constructor.
 */
package com.beldetro.gushi.video.mvp.model;

import com.lx.net.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoModel_Factory implements Factory<VideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public VideoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public VideoModel get() {
    // Each call builds a new VideoModel; nothing is cached here.
    return newInstance(repositoryManagerProvider.get());
  }

  public static VideoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new VideoModel_Factory(repositoryManagerProvider);
  }

  public static VideoModel newInstance(IRepositoryManager repositoryManager) {
    return new VideoModel(repositoryManager);
  }
}
