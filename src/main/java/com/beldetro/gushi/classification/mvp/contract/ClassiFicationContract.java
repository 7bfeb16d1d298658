/*
 * Pairs a model that returns an Observable of ClassFicaListBean from a parameter map and a boolean
 * flag with a view told of a pick from an AgeBean plus two integer positions.
 */
package com.beldetro.gushi.classification.mvp.contract;

import com.lx.mvp.IModel;
import com.lx.mvp.IView;
import com.beldetro.gushi.classification.api.bean.ClassFicaListBean;
import com.beldetro.gushi.home.pop.AgeBean;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ClassiFicationContract {
    interface Model extends IModel {
        Observable<ClassFicaListBean> initClassFicationData(HashMap<String, String> pamar, boolean first);
    }

    interface View extends IView {


        void PopItmeListner(AgeBean ageBean, int i, int checkposition);
    }

}
