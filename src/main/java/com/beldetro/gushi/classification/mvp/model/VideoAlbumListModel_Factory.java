package com.beldetro.gushi.classification.mvp.model;

import com.lx.net.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates VideoAlbumListModel objects. DaggerVideoAlbumListComponent wraps this factory in
 * DoubleCheck, so it is asked only once there.
 */
public final class VideoAlbumListModel_Factory implements Factory<VideoAlbumListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public VideoAlbumListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public VideoAlbumListModel get() {
    // Each get asks the provider again and builds a new model; reuse comes only from the caching
    // wrapper.
    return newInstance(repositoryManagerProvider.get());
  }

  public static VideoAlbumListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new VideoAlbumListModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds directly for callers that already hold a repository manager.
   */
  public static VideoAlbumListModel newInstance(IRepositoryManager repositoryManager) {
    return new VideoAlbumListModel(repositoryManager);
  }
}
