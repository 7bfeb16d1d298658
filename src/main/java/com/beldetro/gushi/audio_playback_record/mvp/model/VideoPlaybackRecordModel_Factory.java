/*
 * Supplies VideoPlaybackRecordModel instances to the Dagger graph. It stores the
 * repository-manager provider and, each time get runs, resolves a manager and constructs a new
 * model.
 */
package com.beldetro.gushi.audio_playback_record.mvp.model;

import com.lx.net.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlaybackRecordModel_Factory implements Factory<VideoPlaybackRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public VideoPlaybackRecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public VideoPlaybackRecordModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Static entry that wraps the given provider in a new factory; newInstance below skips the
   * provider and builds straight from a manager.
   */
  public static VideoPlaybackRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new VideoPlaybackRecordModel_Factory(repositoryManagerProvider);
  }

  public static VideoPlaybackRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new VideoPlaybackRecordModel(repositoryManager);
  }
}
