package com.beldetro.gushi.classification.mvp.model;

import com.lx.net.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates ClassiFicationModel objects, taking the repository manager from a provider when get is
 * called.
 */
public final class ClassiFicationModel_Factory implements Factory<ClassiFicationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ClassiFicationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ClassiFicationModel get() {
    // Each get asks the provider again and builds a new model; any sharing must come from a
    // caching wrapper around this factory.
    return newInstance(repositoryManagerProvider.get());
  }

  public static ClassiFicationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ClassiFicationModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds directly for callers that already hold a repository manager.
   */
  public static ClassiFicationModel newInstance(IRepositoryManager repositoryManager) {
    return new ClassiFicationModel(repositoryManager);
  }
}
