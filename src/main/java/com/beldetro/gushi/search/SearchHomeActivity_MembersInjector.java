/*
 * Injects SearchHomeActivity for Dagger. Each injection takes a presenter and a view from the two
 * providers given at creation, then hands them to BaseActivity_MembersInjector's static setters,
 * which set the mPresenter and mView members that SearchHomeActivity uses.
 */
package com.beldetro.gushi.search;

import com.lx.base.BaseActivity_MembersInjector;
import com.beldetro.gushi.search.mvp.contract.SearchHomeContract;
import com.beldetro.gushi.search.mvp.presenter.SearchHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SearchHomeActivity_MembersInjector
        implements MembersInjector<SearchHomeActivity> {
    private final Provider<SearchHomePresenter> mPresenterProvider;

    private final Provider<SearchHomeContract.View> mViewProvider;

    public SearchHomeActivity_MembersInjector(
            Provider<SearchHomePresenter> mPresenterProvider,
            Provider<SearchHomeContract.View> mViewProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mViewProvider = mViewProvider;
    }

    public static MembersInjector<SearchHomeActivity> create(
            Provider<SearchHomePresenter> mPresenterProvider,
            Provider<SearchHomeContract.View> mViewProvider) {

        return new SearchHomeActivity_MembersInjector(mPresenterProvider, mViewProvider);
    }

    @Override
    public void injectMembers(SearchHomeActivity instance) {
        // The presenter is injected before the view. Each call asks its provider again, so the
        // binding's scope decides whether the instance is shared.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseActivity_MembersInjector.injectMView(instance, mViewProvider.get());
    }

}
