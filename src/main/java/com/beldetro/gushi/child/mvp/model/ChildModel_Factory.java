/*
 * Creates ChildModel instances for Dagger. Each get() pulls a repository manager from the supplied
 * provider and passes it to the constructor, so every call yields a new model unless the caller
 * wraps the factory in DoubleCheck, as DaggerChildConmponent does.
 */
package com.beldetro.gushi.child.mvp.model;

import com.lx.net.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ChildModel_Factory implements Factory<ChildModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ChildModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ChildModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static ChildModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ChildModel_Factory(repositoryManagerProvider);
  }

  public static ChildModel newInstance(IRepositoryManager repositoryManager) {
    return new ChildModel(repositoryManager);
  }
}
