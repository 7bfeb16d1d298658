/*
 * Supplies VersionModel for injection. Each get() reads a repository manager from the one provider
 * and constructs a new model with it. The static create and newInstance methods build the factory
 * or the model without needing a factory instance.
 */
package com.beldetro.gushi.setting.mvp.model;

import com.lx.net.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionModel_Factory implements Factory<VersionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public VersionModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public VersionModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static VersionModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new VersionModel_Factory(repositoryManagerProvider);
  }

  public static VersionModel newInstance(IRepositoryManager repositoryManager) {
    return new VersionModel(repositoryManager);
  }
}
