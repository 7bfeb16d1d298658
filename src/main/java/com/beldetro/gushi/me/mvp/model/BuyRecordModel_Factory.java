/*
 * Dagger factory for BuyRecordModel: get() pulls an IRepositoryManager from the provider and
 * passes it to the model's constructor, creating a new model on every call.
 */
package com.beldetro.gushi.me.mvp.model;

import com.lx.net.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyRecordModel_Factory implements Factory<BuyRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BuyRecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BuyRecordModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static BuyRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BuyRecordModel_Factory(repositoryManagerProvider);
  }

  /**
   * Static path for when a repository manager is already at hand, so no provider is involved.
   */
  public static BuyRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new BuyRecordModel(repositoryManager);
  }
}
