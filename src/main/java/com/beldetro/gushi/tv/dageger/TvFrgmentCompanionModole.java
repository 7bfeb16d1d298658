/*
 * Dagger module that binds TvFrgmentModel as the contract Model and provides the scoped title list
 * and a title adapter built over it.
 */
package com.beldetro.gushi.tv.dageger;

import androidx.recyclerview.widget.RecyclerView;

import com.lx.scope.ActivityScope;
import com.beldetro.gushi.home.adapeter.HomeTitleAdapter;
import com.beldetro.gushi.home.bean.HomeTabSharBean;
import com.beldetro.gushi.tv.mvp.contract.TvFrgmentContract;
import com.beldetro.gushi.tv.mvp.model.TvFrgmentModel;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;

@dagger.Module
public abstract class TvFrgmentCompanionModole {
    @Binds
     abstract TvFrgmentContract.Model bindHomeModel(TvFrgmentModel model);

   @ActivityScope
   @Provides
    static ArrayList<HomeTabSharBean.CateBean> provideTitleList(){
       return new ArrayList<>();
   }
    @ActivityScope
    @Provides
    static RecyclerView.Adapter provideTitleAdapter(ArrayList<HomeTabSharBean.CateBean> list , HomeTitleAdapter.OnClickItmeListenr listener){
        HomeTitleAdapter fragmentPagerAdapter =new HomeTitleAdapter(list,listener);
        return fragmentPagerAdapter;
    }
}
