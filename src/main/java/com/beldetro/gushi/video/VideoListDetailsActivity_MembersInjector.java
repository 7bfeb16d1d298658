/*
 * Fills the presenter and view fields of a VideoListDetailsActivity from two Providers passed in
 * at construction. injectMembers asks each provider for an instance and stores it through the
 * BaseActivity_MembersInjector helpers, presenter first, then view; create is a static shortcut
 * for the constructor.
 */
package com.beldetro.gushi.video;

import com.lx.base.BaseActivity_MembersInjector;
import com.beldetro.gushi.video.mvp.contract.VideoListDetailsContract;
import com.beldetro.gushi.video.mvp.presenter.VideoListDetailsPersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoListDetailsActivity_MembersInjector implements MembersInjector<VideoListDetailsActivity> {
  private final Provider<VideoListDetailsPersenter> mPresenterProvider;

  private final Provider<VideoListDetailsContract.View> mViewProvider;

  public VideoListDetailsActivity_MembersInjector(
      Provider<VideoListDetailsPersenter> mPresenterProvider,
      Provider<VideoListDetailsContract.View> mViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<VideoListDetailsActivity> create(
      Provider<VideoListDetailsPersenter> mPresenterProvider,
      Provider<VideoListDetailsContract.View> mViewProvider) {
    return new VideoListDetailsActivity_MembersInjector(mPresenterProvider, mViewProvider);
  }

  @Override
  public void injectMembers(VideoListDetailsActivity instance) {
    // get() is called on each injection, so the provider decides whether instances are shared
    // between activities.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMView(instance, mViewProvider.get());
  }
}
