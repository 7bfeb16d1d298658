/*
 * Supplies the main screen's objects: a permissions helper tied to the activity, a fragment list,
 * four fragments, a fragment adapter, and the binding from MainContract.Model to MainModel.
 * Methods marked @ActivityScope yield one instance per component, so the list made here is the
 * same one the adapter receives.
 */
package com.beldetro.gushi.main.dagger;

import com.lx.base.BaseFragment;
import com.lx.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beldetro.gushi.MainActivity;
import com.beldetro.gushi.home.HomeBaseFragment;
import com.beldetro.gushi.main.HomeSeleFragmet;
import com.beldetro.gushi.main.mvp.contract.MainContract;
import com.beldetro.gushi.main.mvp.model.MainModel;
import com.beldetro.gushi.me.MeFrgment;
import com.beldetro.gushi.shopin.ShopinFrgment;
import com.beldetro.gushi.tv.TvFrgment;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class MainModule {

    //构建RxPermissions,用于动态申请权限
    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(MainActivity activity) {
        // Bound to the activity given to the component's builder, and kept for that component's
        // lifetime.
        return new RxPermissions(activity);
    }

    @ActivityScope
    @Provides
    static List<BaseFragment> provideMainFrgaments() {
        // Starts empty; because it is scoped, this single mutable list is shared by every consumer
        // in the component.
        return new ArrayList<>();
    }
    @ActivityScope
    @Provides
    static HomeBaseFragment provideBaseHomeFragment() {
        return new HomeBaseFragment();
    }
    @ActivityScope
    @Provides
    static MeFrgment provideMeFragment() {
        return new MeFrgment();
    }
    @ActivityScope
    @Provides
    static TvFrgment provideTvFragment() {
        return new TvFrgment();
    }
    @ActivityScope
    @Provides
    static ShopinFrgment provideShopinFrgment() {
        return new ShopinFrgment();
    }
    @ActivityScope
    @Provides
    static HomeSeleFragmet provideMainAdapter(MainActivity activity, List<BaseFragment> list) {
        // Reads the activity's support FragmentManager when the adapter is first requested, and
        // wraps the shared list rather than a copy of it.
        return new HomeSeleFragmet(activity.getSupportFragmentManager(),0, list);
    }

    /**
     * Requests for MainContract.Model are met with MainModel, with no factory method of their own.
     */
    @Binds
    abstract MainContract.Model bindMainrModel(MainModel model);


}
