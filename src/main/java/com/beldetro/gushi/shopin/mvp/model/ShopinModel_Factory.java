/*
 * Dagger factory that builds ShopinModel from a provider of IRepositoryManager.
 */
package com.beldetro.gushi.shopin.mvp.model;

import com.lx.net.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopinModel_Factory implements Factory<ShopinModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ShopinModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ShopinModel get() {
    // Each call asks the provider again and constructs a new ShopinModel; the factory itself
    // caches no instance.
    return newInstance(repositoryManagerProvider.get());
  }

  public static ShopinModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ShopinModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds a model from a manager the caller already holds, without going through a Provider.
   */
  public static ShopinModel newInstance(IRepositoryManager repositoryManager) {
    return new ShopinModel(repositoryManager);
  }
}
