/*
 * Module for the HomeFragment component: it supplies an activity-scoped empty HomeTopIcon list and
 * maps HomeContract.Model requests to HomeModel.
 */
package com.beldetro.gushi.home.dageger;

import com.lx.scope.ActivityScope;
import com.beldetro.gushi.home.bean.HomeTopIcon;
import com.beldetro.gushi.home.mvp.contract.HomeContract;
import com.beldetro.gushi.home.mvp.model.HomeModel;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class HomeCompanionModole {
    @ActivityScope
    @Provides
    static List<HomeTopIcon> provideHomeTopIcon(){
        return new ArrayList<>();
    }
    /**
     * A binding only; HomeModel itself is constructed by its own factory.
     */
    @Binds
    abstract HomeContract.Model bindHomeModel(HomeModel model);
}
