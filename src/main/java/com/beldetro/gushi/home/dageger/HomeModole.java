/*
 * Module for the HomeBaseFragment component: it supplies the activity-scoped title list, a title
 * adapter and the baby-age pop window, and maps HomeBaseContract.Model to HomeBaseModel.
 */
package com.beldetro.gushi.home.dageger;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lx.scope.ActivityScope;
import com.beldetro.gushi.home.adapeter.HomeTitleAdapter;
import com.beldetro.gushi.home.bean.HomeTabSharBean;
import com.beldetro.gushi.home.mvp.contract.HomeBaseContract;
import com.beldetro.gushi.home.mvp.model.HomeBaseModel;
import com.beldetro.gushi.home.pop.HomeBabyAgePopWindow;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;

@dagger.Module
public abstract  class HomeModole {
    @ActivityScope
    @Provides
    static ArrayList<HomeTabSharBean.CateBean> provideTitleList(){
        // Scoped, so one component hands this single list to both the title adapter and the
        // presenter.
        return new ArrayList<>();
    }
    @ActivityScope
    @Provides
    static RecyclerView.Adapter provideTitleAdapter(ArrayList<HomeTabSharBean.CateBean> titleList, HomeTitleAdapter.OnClickItmeListenr listenr){
        return new HomeTitleAdapter(titleList,listenr);
    }
    @Binds
    abstract HomeBaseContract.Model bindBaseHomeModel(HomeBaseModel model);

    @ActivityScope
    @Provides
    static HomeBabyAgePopWindow provideHomeBabyAgePopWindow(Activity activity){
        return new HomeBabyAgePopWindow(activity);
    }
}
