/*
 * Provides AccountModel for injection. get() takes one repository manager from the held provider
 * and constructs a fresh model. create wraps a provider in a new factory, and newInstance builds a
 * model directly from a manager.
 */
package com.beldetro.gushi.setting.mvp.model;

import com.lx.net.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountModel_Factory implements Factory<AccountModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AccountModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AccountModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static AccountModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AccountModel_Factory(repositoryManagerProvider);
  }

  public static AccountModel newInstance(IRepositoryManager repositoryManager) {
    return new AccountModel(repositoryManager);
  }
}
