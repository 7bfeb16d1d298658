/*
 * Dagger factory for AudioDetailsModel: get() takes an IRepositoryManager from the provider and
 * builds a new model on each call, create() wraps a provider in a factory, and newInstance()
 * builds directly from a given manager.
 */
package com.beldetro.gushi.audio_details.mvp.model;

import com.lx.net.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioDetailsModel_Factory implements Factory<AudioDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AudioDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AudioDetailsModel get() {
    // This factory caches nothing; each get() asks the provider again and returns a fresh model.
    return newInstance(repositoryManagerProvider.get());
  }

  public static AudioDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AudioDetailsModel_Factory(repositoryManagerProvider);
  }

  public static AudioDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new AudioDetailsModel(repositoryManager);
  }
}
