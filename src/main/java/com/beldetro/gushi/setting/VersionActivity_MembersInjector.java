/*
 * Supplies a VersionActivity with its presenter and its view by taking one instance from each
 * provider and setting both through BaseActivity_MembersInjector's static setters.
 */
package com.beldetro.gushi.setting;

import com.lx.base.BaseActivity_MembersInjector;
import com.beldetro.gushi.setting.mvp.contract.VersionContract;
import com.beldetro.gushi.setting.mvp.presenter.VersionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VersionActivity_MembersInjector implements MembersInjector<VersionActivity> {

    private final Provider<VersionPresenter> mPresenterProvider;

    private final Provider<VersionContract.View> mViewProvider;

    public VersionActivity_MembersInjector(Provider<VersionPresenter> mPresenterProvider, Provider<VersionContract.View> mViewProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mViewProvider = mViewProvider;
    }

    /**
     * Does the same as the constructor, but returns the injector typed as MembersInjector.
     */
    public static MembersInjector<VersionActivity> create(Provider<VersionPresenter> mPresenterProvider, Provider<VersionContract.View> mViewProvider) {
        return new VersionActivity_MembersInjector(mPresenterProvider, mViewProvider);
    }

    /**
     * Each call asks the providers anew, so whether the same presenter comes back depends on how
     * they are scoped; the presenter is set before the view.
     */
    @Override
    public void injectMembers(VersionActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseActivity_MembersInjector.injectMView(instance, mViewProvider.get());
    }
}
