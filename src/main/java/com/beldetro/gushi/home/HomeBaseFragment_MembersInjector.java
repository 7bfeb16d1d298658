/*
 * Performs field injection for HomeBaseFragment. It holds one Provider per injected dependency
 * and, in injectMembers, takes one instance from each. It first sets the inherited presenter and
 * view through the base fragment's injector, then the five fields declared on the fragment. The
 * static inject methods write the fields directly, so those fields must stay non-private and in
 * this package. Whether each get returns a new or shared object depends on how the component binds
 * it.
 */
package com.beldetro.gushi.home;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lx.base.BaseFragment_MembersInjector;
import com.beldetro.gushi.home.adapeter.HomeTitleAdapter;
import com.beldetro.gushi.home.mvp.contract.HomeBaseContract;
import com.beldetro.gushi.home.mvp.presenter.HomeBasePresenter;
import com.beldetro.gushi.home.pop.HomeBabyAgePopWindow;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Obtained through create, typically by the generated component, which calls injectMembers from
 * setupFragmentComponent.
 */
public final class HomeBaseFragment_MembersInjector implements MembersInjector<HomeBaseFragment> {
    private final Provider<HomeBasePresenter> mPresenterProvider;
    private final Provider<HomeBaseContract.View> mViewProvider;
    private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;
    private final Provider<HomeTitleAdapter> homeTitleAdapterProvider;
    private final Provider<VirtualLayoutManager> virtualLayoutManagerProvider;
    private final Provider<HomeBabyAgePopWindow> homeBabyAgePopWindowProvider;
    private final Provider<DelegateAdapter> delegateAdapterProvider;

    /**
     * Only stores the providers. No instance is requested until injectMembers runs.
     */
    public HomeBaseFragment_MembersInjector(
            Provider<HomeBasePresenter> mPresenterProvider,
            Provider<HomeBaseContract.View> mViewProvider,
            Provider<RecyclerView.LayoutManager> layoutManagerProvider,
            Provider<HomeTitleAdapter> homeTitleAdapterProvider,
            Provider<VirtualLayoutManager> virtualLayoutManagerProvider,
            Provider<HomeBabyAgePopWindow> homeBabyAgePopWindowProvider,
            Provider<DelegateAdapter> delegateAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mViewProvider = mViewProvider;
        this.layoutManagerProvider = layoutManagerProvider;
        this.homeTitleAdapterProvider = homeTitleAdapterProvider;
        this.virtualLayoutManagerProvider = virtualLayoutManagerProvider;
        this.homeBabyAgePopWindowProvider = homeBabyAgePopWindowProvider;
        this.delegateAdapterProvider = delegateAdapterProvider;
    }

    /**
     * Static factory with the same argument order as the constructor; it simply forwards to it.
     */
    public static MembersInjector<HomeBaseFragment> create(
            Provider<HomeBasePresenter> mPresenterProvider,
            Provider<HomeBaseContract.View> mViewProvider,
            Provider<RecyclerView.LayoutManager> layoutManagerProvider,
            Provider<HomeTitleAdapter> homeTitleAdapterProvider,
            Provider<VirtualLayoutManager> virtualLayoutManagerProvider,
            Provider<HomeBabyAgePopWindow> homeBabyAgePopWindowProvider,
            Provider<DelegateAdapter> delegateAdapterProvider) {
        return new HomeBaseFragment_MembersInjector(
                mPresenterProvider,
                mViewProvider,
                layoutManagerProvider,
                homeTitleAdapterProvider,
                virtualLayoutManagerProvider,
                homeBabyAgePopWindowProvider,
                delegateAdapterProvider);
    }

    /**
     * Base-class fields are set before the fragment's own, and each provider's get is called once
     * per injection.
     */
    @Override
    public void injectMembers(HomeBaseFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseFragment_MembersInjector.injectMView(instance, mViewProvider.get());
        injectLayoutManager(instance, layoutManagerProvider.get());
        injectHomeTitleAdapter(instance, homeTitleAdapterProvider.get());
        injectVirtualLayoutManager(instance, virtualLayoutManagerProvider.get());
        injectHomeBabyAgePopWindow(instance, homeBabyAgePopWindowProvider.get());
        injectDelegateAdapter(instance, delegateAdapterProvider.get());
    }

    /**
     * Assigns the field directly. The annotation names the exact target field, and the method can
     * be called alone to set just this one.
     */
    @InjectedFieldSignature("com.beldetro.gushi.home.HomeBaseFragment.layoutManager")
    public static void injectLayoutManager(
            HomeBaseFragment instance, RecyclerView.LayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }

    /**
     * Same direct assignment for the title adapter that initData attaches to titleHome.
     */
    @InjectedFieldSignature("com.beldetro.gushi.home.HomeBaseFragment.homeTitleAdapter")
    public static void injectHomeTitleAdapter(
            HomeBaseFragment instance, HomeTitleAdapter homeTitleAdapter) {
        instance.homeTitleAdapter = homeTitleAdapter;
    }

    /**
     * Sets the layout manager that initData attaches to rvContent.
     */
    @InjectedFieldSignature("com.beldetro.gushi.home.HomeBaseFragment.virtualLayoutManager")
    public static void injectVirtualLayoutManager(
            HomeBaseFragment instance, VirtualLayoutManager virtualLayoutManager) {
        instance.virtualLayoutManager = virtualLayoutManager;
    }

    /**
     * Sets the stage pop-up field.
     */
    @InjectedFieldSignature("com.beldetro.gushi.home.HomeBaseFragment.homeBabyAgePopWindow")
    public static void injectHomeBabyAgePopWindow(
            HomeBaseFragment instance, HomeBabyAgePopWindow homeBabyAgePopWindow) {
        instance.homeBabyAgePopWindow = homeBabyAgePopWindow;
    }

    /**
     * Sets the adapter that initData attaches to rvContent alongside the virtual layout manager.
     */
    @InjectedFieldSignature("com.beldetro.gushi.home.HomeBaseFragment.delegateAdapter")
    public static void injectDelegateAdapter(
            HomeBaseFragment instance, DelegateAdapter delegateAdapter) {
        instance.delegateAdapter = delegateAdapter;
    }
}
