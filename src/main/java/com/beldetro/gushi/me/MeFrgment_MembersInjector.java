/*
 * Fills a MeFrgment's presenter and view fields by handing each provider's current value to
 * BaseFragment's static injection helpers, presenter first and then view.
 */
package com.beldetro.gushi.me;

import com.lx.base.BaseFragment_MembersInjector;
import com.beldetro.gushi.me.mvp.contract.MeContract;
import com.beldetro.gushi.me.mvp.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeFrgment_MembersInjector implements MembersInjector<MeFrgment> {
  private final Provider<MePresenter> mPresenterProvider;

  private final Provider<MeContract.View> mViewProvider;

  public MeFrgment_MembersInjector(
      Provider<MePresenter> mPresenterProvider, Provider<MeContract.View> mViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<MeFrgment> create(
      Provider<MePresenter> mPresenterProvider, Provider<MeContract.View> mViewProvider) {
    return new MeFrgment_MembersInjector(mPresenterProvider, mViewProvider);
  }

  @Override
  public void injectMembers(MeFrgment instance) {
    // get() is called on each injection, so the providers decide whether instances are shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMView(instance, mViewProvider.get());
  }
}
