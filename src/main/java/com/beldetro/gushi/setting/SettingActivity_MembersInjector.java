/*
 * Dagger members injector for the settings screen. It is created with a presenter provider and a
 * contract-view provider. Whenever injectMembers runs, it writes a value from each provider into
 * the BaseActivity fields mPresenter and mView.
 */
package com.beldetro.gushi.setting;

import com.lx.base.BaseActivity_MembersInjector;
import com.beldetro.gushi.setting.mvp.contract.SettingContract;
import com.beldetro.gushi.setting.mvp.presenter.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SettingPresenter> mPresenterProvider;

  private final Provider<SettingContract.View> mViewProvider;

  public SettingActivity_MembersInjector(
      Provider<SettingPresenter> mPresenterProvider,
      Provider<SettingContract.View> mViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<SettingPresenter> mPresenterProvider,
      Provider<SettingContract.View> mViewProvider) {
    return new SettingActivity_MembersInjector(mPresenterProvider, mViewProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // The presenter is set first, then the view, and both providers are asked for a value on every
    // call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMView(instance, mViewProvider.get());
  }
}
