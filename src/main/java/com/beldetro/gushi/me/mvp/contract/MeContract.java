/*
 * MVP contract for the Me screen: the model loads the viewing record as an Observable of
 * AlbumData, and the view receives the resulting album list.
 */
package com.beldetro.gushi.me.mvp.contract;

import android.app.Activity;

import com.lx.mvp.IModel;
import com.lx.mvp.IView;
import com.beldetro.gushi.me.bean.request.ListRequest;
import com.beldetro.gushi.me.bean.response.AlbumData;
import com.beldetro.gushi.me.bean.response.AlbumInfo;

import io.reactivex.Observable;

import java.util.List;

public interface MeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();
        /**
         * Called by the presenter with the list taken from a successful response.
         */
        void getLookRecord(List<AlbumInfo> list);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<AlbumData> getLookRecord(ListRequest request);
    }
}
