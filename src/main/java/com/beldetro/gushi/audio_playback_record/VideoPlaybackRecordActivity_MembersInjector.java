/*
 * Dagger members injector that fills the activity's presenter and view fields from two providers.
 * It hands the actual assignment to BaseActivity_MembersInjector, because those fields belong to
 * the base class. create is a static factory that does the same as the constructor. The presenter
 * is injected before the view on each call.
 */
package com.beldetro.gushi.audio_playback_record;

import com.lx.base.BaseActivity_MembersInjector;
import com.beldetro.gushi.audio_playback_record.mvp.contract.VideoPlaybackRecordContract;
import com.beldetro.gushi.audio_playback_record.mvp.presenter.VideoPlaybackRecordPersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class VideoPlaybackRecordActivity_MembersInjector
    implements MembersInjector<VideoPlaybackRecordActivity> {
  private final Provider<VideoPlaybackRecordPersenter> mPresenterProvider;

  private final Provider<VideoPlaybackRecordContract.View> mViewProvider;

  public VideoPlaybackRecordActivity_MembersInjector(
      Provider<VideoPlaybackRecordPersenter> mPresenterProvider,
      Provider<VideoPlaybackRecordContract.View> mViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<VideoPlaybackRecordActivity> create(
      Provider<VideoPlaybackRecordPersenter> mPresenterProvider,
      Provider<VideoPlaybackRecordContract.View> mViewProvider) {
    return new VideoPlaybackRecordActivity_MembersInjector(mPresenterProvider, mViewProvider);
  }

  @Override
  public void injectMembers(VideoPlaybackRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMView(instance, mViewProvider.get());
  }
}
