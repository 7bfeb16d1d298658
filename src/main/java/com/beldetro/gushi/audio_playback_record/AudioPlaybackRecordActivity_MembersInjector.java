/*
 * Fills an AudioPlaybackRecordActivity's presenter and view. It takes one instance from each
 * Provider and hands it to the BaseActivity injector's static setters.
 */
package com.beldetro.gushi.audio_playback_record;

import com.lx.base.BaseActivity_MembersInjector;
import com.beldetro.gushi.audio_playback_record.mvp.contract.AudioPlaybackRecordContract;
import com.beldetro.gushi.audio_playback_record.mvp.presenter.AudioPlaybackRecordPersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioPlaybackRecordActivity_MembersInjector implements MembersInjector<AudioPlaybackRecordActivity> {
  private final Provider<AudioPlaybackRecordPersenter> mPresenterProvider;

  private final Provider<AudioPlaybackRecordContract.View> mViewProvider;

  public AudioPlaybackRecordActivity_MembersInjector(
      Provider<AudioPlaybackRecordPersenter> mPresenterProvider,
      Provider<AudioPlaybackRecordContract.View> mViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<AudioPlaybackRecordActivity> create(
      Provider<AudioPlaybackRecordPersenter> mPresenterProvider,
      Provider<AudioPlaybackRecordContract.View> mViewProvider) {
    return new AudioPlaybackRecordActivity_MembersInjector(mPresenterProvider, mViewProvider);
  }

  /**
   * Both providers are queried on every call, presenter first and then view.
   */
  @Override
  public void injectMembers(AudioPlaybackRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMView(instance, mViewProvider.get());
  }
}
