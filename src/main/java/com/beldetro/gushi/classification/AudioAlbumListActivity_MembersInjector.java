/*
 * Dagger members injector for AudioAlbumListActivity. It fills the presenter and view fields that
 * BaseActivity declares, and hands the writes to BaseActivity_MembersInjector because those fields
 * belong to the base class.
 */
package com.beldetro.gushi.classification;

import com.lx.base.BaseActivity_MembersInjector;
import com.beldetro.gushi.classification.mvp.contract.AudioAlbumListContract;
import com.beldetro.gushi.classification.mvp.presenter.AudioAlbumListPersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioAlbumListActivity_MembersInjector implements MembersInjector<AudioAlbumListActivity> {
  private final Provider<AudioAlbumListPersenter> mPresenterProvider;

  private final Provider<AudioAlbumListContract.View> mViewProvider;

  public AudioAlbumListActivity_MembersInjector(
      Provider<AudioAlbumListPersenter> mPresenterProvider,
      Provider<AudioAlbumListContract.View> mViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mViewProvider = mViewProvider;
  }

  /**
   * Static entry point used by the component that injects the activity.
   */
  public static MembersInjector<AudioAlbumListActivity> create(
      Provider<AudioAlbumListPersenter> mPresenterProvider,
      Provider<AudioAlbumListContract.View> mViewProvider) {
    return new AudioAlbumListActivity_MembersInjector(mPresenterProvider, mViewProvider);
  }

  @Override
  public void injectMembers(AudioAlbumListActivity instance) {
    // The presenter is injected before the view. Each get() may return a new or a shared instance,
    // depending on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMView(instance, mViewProvider.get());
  }
}
