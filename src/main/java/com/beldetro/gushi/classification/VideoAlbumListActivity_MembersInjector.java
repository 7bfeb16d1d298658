/*
 * Hands a VideoAlbumListActivity its presenter and view, taking one value from each provider per
 * injectMembers call and passing both to BaseActivity_MembersInjector; unlike
 * ClassFicationAtivity's injector it sets no layout manager.
 */
package com.beldetro.gushi.classification;

import com.lx.base.BaseActivity_MembersInjector;
import com.beldetro.gushi.classification.mvp.contract.VideoAlbumListContract;
import com.beldetro.gushi.classification.mvp.presenter.VideoAlbumListPersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoAlbumListActivity_MembersInjector implements MembersInjector<VideoAlbumListActivity> {
  private final Provider<VideoAlbumListPersenter> mPresenterProvider;

  private final Provider<VideoAlbumListContract.View> mViewProvider;

  public VideoAlbumListActivity_MembersInjector(
      Provider<VideoAlbumListPersenter> mPresenterProvider,
      Provider<VideoAlbumListContract.View> mViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<VideoAlbumListActivity> create(
      Provider<VideoAlbumListPersenter> mPresenterProvider,
      Provider<VideoAlbumListContract.View> mViewProvider) {
    return new VideoAlbumListActivity_MembersInjector(mPresenterProvider, mViewProvider);
  }

  @Override
  public void injectMembers(VideoAlbumListActivity instance) {
    // The presenter is set before the view, and get() is called afresh each time.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMView(instance, mViewProvider.get());
  }
}
