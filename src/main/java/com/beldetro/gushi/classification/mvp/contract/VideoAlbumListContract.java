/*
 * Pairs the model and view of the video album list screen. The model offers three queries, each
 * taking a string-to-string parameter map and returning an Observable of ClassFicaListBean. The
 * view gets list items through loadList and addList, plus callbacks for when a refresh or a
 * load-more ends.
 */
package com.beldetro.gushi.classification.mvp.contract;

import com.lx.mvp.IModel;
import com.lx.mvp.IView;
import com.beldetro.gushi.classification.api.bean.ClassFicaListBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface VideoAlbumListContract {
    interface Model extends IModel {
        Observable<ClassFicaListBean> getRecommendAlbum(HashMap<String, String> pamar);

        Observable<ClassFicaListBean> getCustomizeListAlbum(HashMap<String, String> pamar);

        Observable<ClassFicaListBean> getCateSingleList(HashMap<String, String> pamar);
    }

    interface View extends IView {
        void loadList(List<ClassFicaListBean.ListBean> listBeans);
        void addList(List<ClassFicaListBean.ListBean> listBeans);
        void onRefreshFinish();
        void onLoadMoreFinish();
    }
}
