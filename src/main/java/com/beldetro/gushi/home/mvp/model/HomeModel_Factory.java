/*
 * Dagger factory for HomeModel: get() reads an IRepositoryManager from the provider and passes it
 * to newInstance, which calls the HomeModel constructor, so each call returns a separate instance.
 * create() only wraps the provider.
 */
package com.beldetro.gushi.home.mvp.model;

import com.lx.net.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeModel_Factory implements Factory<HomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HomeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HomeModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static HomeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HomeModel_Factory(repositoryManagerProvider);
  }

  public static HomeModel newInstance(IRepositoryManager repositoryManager) {
    return new HomeModel(repositoryManager);
  }
}
