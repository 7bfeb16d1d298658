/*
 * Dagger members injector for the detail activity. It holds a presenter provider and a view
 * provider, and on each injectMembers call takes one value from each and hands them to the base
 * activity's injection helpers.
 */
package com.beldetro.gushi.audio_details;

import com.lx.base.BaseActivity_MembersInjector;
import com.beldetro.gushi.audio_details.mvp.contract.AudioDetailsContract;
import com.beldetro.gushi.audio_details.mvp.presenter.AudioDetailsPersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AyduiDetailsActivity_MembersInjector implements MembersInjector<AyduiDetailsActivity> {
  private final Provider<AudioDetailsPersenter> mPresenterProvider;

  private final Provider<AudioDetailsContract.View> mViewProvider;

  public AyduiDetailsActivity_MembersInjector(Provider<AudioDetailsPersenter> mPresenterProvider,
      Provider<AudioDetailsContract.View> mViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<AyduiDetailsActivity> create(
      Provider<AudioDetailsPersenter> mPresenterProvider,
      Provider<AudioDetailsContract.View> mViewProvider) {
    return new AyduiDetailsActivity_MembersInjector(mPresenterProvider, mViewProvider);
  }

  @Override
  public void injectMembers(AyduiDetailsActivity instance) {
    // get() is called on every injection, so whether instances are shared depends on how the
    // providers are scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMView(instance, mViewProvider.get());
  }
}
