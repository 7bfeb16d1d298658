/*
 * Fills ChildActivity's presenter and view fields. Both fields belong to BaseActivity, so the work
 * is handed to BaseActivity_MembersInjector's static setters. Each injectMembers call takes one
 * value from each provider.
 */
package com.beldetro.gushi.child;

import com.lx.base.BaseActivity_MembersInjector;
import com.beldetro.gushi.child.mvp.contract.ChildContract;
import com.beldetro.gushi.child.mvp.presenter.ChildPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChildActivity_MembersInjector implements MembersInjector<ChildActivity> {
  private final Provider<ChildPresenter> mPresenterProvider;

  private final Provider<ChildContract.View> mViewProvider;

  public ChildActivity_MembersInjector(Provider<ChildPresenter> mPresenterProvider,
      Provider<ChildContract.View> mViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<ChildActivity> create(Provider<ChildPresenter> mPresenterProvider,
      Provider<ChildContract.View> mViewProvider) {
    return new ChildActivity_MembersInjector(mPresenterProvider, mViewProvider);
  }

  @Override
  public void injectMembers(ChildActivity instance) {
    // The presenter is set before the view. Each call draws fresh values from the providers, so
    // reuse depends on their scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMView(instance, mViewProvider.get());
  }
}
