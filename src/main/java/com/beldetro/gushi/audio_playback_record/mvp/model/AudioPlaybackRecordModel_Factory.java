/*
 * Supplies AudioPlaybackRecordModel instances to the Dagger graph. It keeps a provider for the
 * repository manager and, on each get call, resolves a manager from it and constructs a new model.
 */
package com.beldetro.gushi.audio_playback_record.mvp.model;

import com.lx.net.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioPlaybackRecordModel_Factory implements Factory<AudioPlaybackRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AudioPlaybackRecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AudioPlaybackRecordModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static AudioPlaybackRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AudioPlaybackRecordModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds a model directly from an existing manager, without going through a provider.
   */
  public static AudioPlaybackRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new AudioPlaybackRecordModel(repositoryManager);
  }
}
