/*
 * Dagger members injector for the unbind screen. It holds one provider for the presenter and one
 * for the contract view. injectMembers pulls a value from each provider and writes it into the
 * BaseActivity fields mPresenter and mView.
 */
package com.beldetro.gushi.setting;

import com.lx.base.BaseActivity_MembersInjector;
import com.beldetro.gushi.setting.mvp.contract.AccountUnbindWxContract;
import com.beldetro.gushi.setting.mvp.presenter.AccountUnbindWxPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountUnbindWxActivity_MembersInjector implements MembersInjector<AccountUnbindWxActivity> {
  private final Provider<AccountUnbindWxPresenter> mPresenterProvider;

  private final Provider<AccountUnbindWxContract.View> mViewProvider;

  public AccountUnbindWxActivity_MembersInjector(
      Provider<AccountUnbindWxPresenter> mPresenterProvider,
      Provider<AccountUnbindWxContract.View> mViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<AccountUnbindWxActivity> create(
      Provider<AccountUnbindWxPresenter> mPresenterProvider,
      Provider<AccountUnbindWxContract.View> mViewProvider) {
    return new AccountUnbindWxActivity_MembersInjector(mPresenterProvider, mViewProvider);
  }

  @Override
  public void injectMembers(AccountUnbindWxActivity instance) {
    // The presenter is set before the view, and every call to injectMembers calls get() on both
    // providers again.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMView(instance, mViewProvider.get());
  }
}
