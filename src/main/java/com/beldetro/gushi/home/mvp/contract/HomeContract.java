/*
 * Minimal MVP contract: the view starts home data loading and exposes its Activity, and the model
 * fetches the top-icon list, with a flag for the first load.
 */
package com.beldetro.gushi.home.mvp.contract;

import android.app.Activity;

import com.lx.base.BaseBean;
import com.lx.mvp.IModel;
import com.lx.mvp.IView;
import com.beldetro.gushi.home.bean.HomeTopIcon;

import io.reactivex.Observable;

import java.util.List;

public interface HomeContract {
    interface View extends IView {
        void initHomeData();
        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<BaseBean<List<HomeTopIcon>>> getHomeData(boolean isFirst);
    }
}
