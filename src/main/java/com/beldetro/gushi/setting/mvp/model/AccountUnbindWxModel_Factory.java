/*
 * Creates AccountUnbindWxModel objects for the injector. The factory keeps one repository-manager
 * provider, and each get() reads it once and passes the manager to the model constructor. create
 * and newInstance are static shortcuts that build the factory or the model directly.
 */
package com.beldetro.gushi.setting.mvp.model;

import com.lx.net.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountUnbindWxModel_Factory implements Factory<AccountUnbindWxModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AccountUnbindWxModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AccountUnbindWxModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static AccountUnbindWxModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AccountUnbindWxModel_Factory(repositoryManagerProvider);
  }

  public static AccountUnbindWxModel newInstance(IRepositoryManager repositoryManager) {
    return new AccountUnbindWxModel(repositoryManager);
  }
}
