/*
 * Dagger factory that builds a new HomeBaseModel on each get() call, passing in the repository
 * manager fetched from its provider. newInstance does the same construction for callers that
 * already hold a manager. This class caches nothing, so a single shared model can only come from
 * how the component wraps it.
 */
package com.beldetro.gushi.home.mvp.model;

import com.lx.net.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeBaseModel_Factory implements Factory<HomeBaseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HomeBaseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HomeBaseModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static HomeBaseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HomeBaseModel_Factory(repositoryManagerProvider);
  }

  public static HomeBaseModel newInstance(IRepositoryManager repositoryManager) {
    return new HomeBaseModel(repositoryManager);
  }
}
