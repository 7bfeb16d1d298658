package com.beldetro.gushi.classification.mvp.model;

import com.lx.net.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates AudioAlbumListModel objects, taking the repository manager from a provider when get is
 * called.
 */
public final class AudioAlbumListModel_Factory implements Factory<AudioAlbumListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AudioAlbumListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AudioAlbumListModel get() {
    // Each get asks the provider again and builds a new model; any sharing must come from a
    // caching wrapper around this factory.
    return newInstance(repositoryManagerProvider.get());
  }

  public static AudioAlbumListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AudioAlbumListModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds directly for callers that already hold a repository manager.
   */
  public static AudioAlbumListModel newInstance(IRepositoryManager repositoryManager) {
    return new AudioAlbumListModel(repositoryManager);
  }
}
