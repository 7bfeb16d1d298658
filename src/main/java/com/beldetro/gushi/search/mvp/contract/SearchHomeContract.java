/*
 * Defines the two sides of the search home screen: a Model that returns Observables for a search
 * request and for the screen's initial data, and a View that receives the vlayout adapter and the
 * keyword lists to display.
 */
package com.beldetro.gushi.search.mvp.contract;

import android.app.Activity;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lx.mvp.IModel;
import com.lx.mvp.IView;
import com.beldetro.gushi.search.bean.SearchBean;
import com.beldetro.gushi.search.bean.SearchHomeData;
import com.beldetro.gushi.search.bean.UserLastSearchKeyRecordBean;

import io.reactivex.Observable;

import java.util.List;

public interface SearchHomeContract  {
    interface View extends IView {
        Activity getActivity();
        // 把 vlayout 的适配器交给界面
        void senDataCall(DelegateAdapter delegateAdapter);

        //显示用户的搜索记录
        void showCommonKeys(List<UserLastSearchKeyRecordBean> list);

        //显示常用搜索词
        void showUserKey(List<SearchBean.CommonSearchKeysBean> list);

    }

    interface Model extends IModel {
        /**
         * SearchHomeModel sends type as app_type and postion as search_content_type.
         */
        Observable<SearchHomeData> SendSearch(int type, String searchKey, int postion);

        Observable<SearchBean> initSearch();


    }
}
