/*
 * MVP contract for the purchase record screen. The model fetches a page of orders as an
 * Observable, and the presenter tells the view through onRefresh or onLoadMore which kind of load
 * just finished.
 */
package com.beldetro.gushi.me.mvp.contract;

import android.app.Activity;

import com.lx.mvp.IModel;
import com.lx.mvp.IView;
import com.beldetro.gushi.me.bean.request.ListRequest;
import com.beldetro.gushi.me.bean.response.OrderData;

import io.reactivex.Observable;

public interface BuyRecordContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();

        void onRefresh();

        void onLoadMore();


        void refreshData();

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<OrderData> getOrderData(ListRequest request);
    }
}
