/*
 * Dagger factory for TvFrgmentModel: get reads an IRepositoryManager from the stored provider and
 * builds a new model through newInstance on every call.
 */
package com.beldetro.gushi.tv.mvp.model;

import com.lx.net.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvFrgmentModel_Factory implements Factory<TvFrgmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TvFrgmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TvFrgmentModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static TvFrgmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TvFrgmentModel_Factory(repositoryManagerProvider);
  }

  /**
   * Constructs the model directly from a ready repository manager, without going through a
   * provider.
   */
  public static TvFrgmentModel newInstance(IRepositoryManager repositoryManager) {
    return new TvFrgmentModel(repositoryManager);
  }
}
