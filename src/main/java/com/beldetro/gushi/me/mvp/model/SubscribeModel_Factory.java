/*
 * Dagger factory for SubscribeModel: get() reads the repository manager from its provider and
 * constructs a new model on every call, so this class shares no instances.
 */
package com.beldetro.gushi.me.mvp.model;

import com.lx.net.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeModel_Factory implements Factory<SubscribeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SubscribeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SubscribeModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static SubscribeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SubscribeModel_Factory(repositoryManagerProvider);
  }

  /**
   * Direct construction path that skips the provider.
   */
  public static SubscribeModel newInstance(IRepositoryManager repositoryManager) {
    return new SubscribeModel(repositoryManager);
  }
}
