/*
 * Fills VideoDetailsActivity's base presenter and view fields from two providers; the constructor
 * or create just stores them, and injectMembers does the work.
 */
package com.beldetro.gushi.video;

import com.lx.base.BaseActivity_MembersInjector;
import com.beldetro.gushi.video.mvp.contract.VideoContract;
import com.beldetro.gushi.video.mvp.presenter.VideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailsActivity_MembersInjector implements MembersInjector<VideoDetailsActivity> {
  private final Provider<VideoPresenter> mPresenterProvider;

  private final Provider<VideoContract.View> mViewProvider;

  public VideoDetailsActivity_MembersInjector(
      Provider<VideoPresenter> mPresenterProvider, Provider<VideoContract.View> mViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<VideoDetailsActivity> create(
      Provider<VideoPresenter> mPresenterProvider, Provider<VideoContract.View> mViewProvider) {
    return new VideoDetailsActivity_MembersInjector(mPresenterProvider, mViewProvider);
  }

  @Override
  public void injectMembers(VideoDetailsActivity instance) {
    // Each injection takes a new get() from each provider, setting the presenter before the view
    // through the base class's static setters.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMView(instance, mViewProvider.get());
  }
}
