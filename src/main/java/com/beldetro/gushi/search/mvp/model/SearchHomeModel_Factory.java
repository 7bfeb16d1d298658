/*
 * Creates SearchHomeModel instances for the object graph. get() pulls the repository manager from
 * its provider and builds a new model on every call. DaggerSearchHomeConmponent wraps this factory
 * in DoubleCheck, which limits it to one model per component.
 */
package com.beldetro.gushi.search.mvp.model;

import com.lx.net.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchHomeModel_Factory implements Factory<SearchHomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SearchHomeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SearchHomeModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static SearchHomeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SearchHomeModel_Factory(repositoryManagerProvider);
  }

  /**
   * Static path used by get(). It can be called directly with an IRepositoryManager to build a
   * model without any provider.
   */
  public static SearchHomeModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchHomeModel(repositoryManager);
  }
}
