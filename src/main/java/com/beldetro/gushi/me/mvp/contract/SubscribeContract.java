/*
 * MVP contract for the subscription screen. The model offers four network calls: a paged
 * subscribed list, a subscribe action, moving an album to the top, and recommended albums. The two
 * actions yield EmptyResponse, so no album data comes back from them.
 */
package com.beldetro.gushi.me.mvp.contract;

import android.app.Activity;

import com.lx.mvp.IModel;
import com.lx.mvp.IView;
import com.beldetro.gushi.me.bean.request.BaseRequest;
import com.beldetro.gushi.me.bean.request.ListRequest;
import com.beldetro.gushi.me.bean.request.SubscribeRequest;
import com.beldetro.gushi.me.bean.request.ToTopRequest;
import com.beldetro.gushi.me.bean.response.AlbumData;
import com.beldetro.gushi.me.bean.response.EmptyResponse;

import io.reactivex.Observable;

public interface SubscribeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();

        void onRefresh();

        void onLoadMore();

         void refreshData();

         void noMoreData();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * Takes a ListRequest, the same request type the other screens use for their lists.
         */
        Observable<AlbumData> getSubscribeList(ListRequest request);
        Observable<EmptyResponse> subscribeAlbum(SubscribeRequest request);
        Observable<EmptyResponse> toTopAlbum(ToTopRequest request);
        Observable<AlbumData> getRecommendData(BaseRequest request);
    }
}
