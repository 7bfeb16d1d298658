/*
 * Puts the presenter and the view into a BatchDownLoadActivity, each taken from its own Provider.
 * create and the constructor only store the two providers.
 */
package com.beldetro.gushi.audio_details.fragment;

import com.lx.base.BaseActivity_MembersInjector;
import com.beldetro.gushi.audio_details.mvp.contract.AudioDetailsContract;
import com.beldetro.gushi.audio_details.mvp.presenter.AudioDetailsPersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatchDownLoadActivity_MembersInjector implements MembersInjector<BatchDownLoadActivity> {
  private final Provider<AudioDetailsPersenter> mPresenterProvider;

  private final Provider<AudioDetailsContract.View> mViewProvider;

  public BatchDownLoadActivity_MembersInjector(Provider<AudioDetailsPersenter> mPresenterProvider,
      Provider<AudioDetailsContract.View> mViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<BatchDownLoadActivity> create(
      Provider<AudioDetailsPersenter> mPresenterProvider,
      Provider<AudioDetailsContract.View> mViewProvider) {
    return new BatchDownLoadActivity_MembersInjector(mPresenterProvider, mViewProvider);
  }

  @Override
  public void injectMembers(BatchDownLoadActivity instance) {
    // The presenter is set before the view, each through BaseActivity's injector helpers. A fresh
    // get() is made on each call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMView(instance, mViewProvider.get());
  }
}
