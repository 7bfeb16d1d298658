/*
 * Supplies AccountChangePhoneModel instances for injection. Each get() call reads one repository
 * manager from the stored provider and constructs a new model with it. The static create and
 * newInstance methods build the factory or the model directly, and neither keeps any state beyond
 * that single provider.
 */
package com.beldetro.gushi.setting.mvp.model;

import com.lx.net.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountChangePhoneModel_Factory implements Factory<AccountChangePhoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AccountChangePhoneModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AccountChangePhoneModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static AccountChangePhoneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AccountChangePhoneModel_Factory(repositoryManagerProvider);
  }

  public static AccountChangePhoneModel newInstance(IRepositoryManager repositoryManager) {
    return new AccountChangePhoneModel(repositoryManager);
  }
}
