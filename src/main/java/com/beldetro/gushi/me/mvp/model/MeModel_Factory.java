/*
 * Dagger factory for MeModel that takes the repository manager from its provider each time get()
 * is called and builds a fresh model with it.
 */
package com.beldetro.gushi.me.mvp.model;

import com.lx.net.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeModel_Factory implements Factory<MeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MeModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Wraps the provider in a new factory; the provider is not queried until get() runs.
   */
  public static MeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MeModel_Factory(repositoryManagerProvider);
  }

  public static MeModel newInstance(IRepositoryManager repositoryManager) {
    return new MeModel(repositoryManager);
  }
}
