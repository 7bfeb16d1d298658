/*
 * Drives a category screen. It fetches a category's entries into one shared adapter and manages
 * three drop-down pickers whose choices are passed back to the view. initData must run before any
 * show method, because it creates the popup windows and fills their option lists. Repeated calls
 * reuse the windows and rebuild the lists from empty. notifData refetches using the chosen filter
 * values, and listner closes whichever popup fired and forwards the choice to the view.
 */
package com.beldetro.gushi.classification.mvp.presenter;

import android.app.Activity;
import android.view.View;

import com.lx.LoadingHandler;
import com.lx.mvp.BasePresenter;
import com.lx.net.erro.ErrorHandleSubscriber;
import com.lx.net.erro.RxErrorHandler;
import com.lx.scope.ActivityScope;
import com.lx.utils.RxLifecycleUtils;
import com.beldetro.gushi.classification.adapter.StorListAdapter;
import com.beldetro.gushi.classification.api.bean.ClassFicaListBean;
import com.beldetro.gushi.classification.mvp.contract.ClassiFicationContract;
import com.beldetro.gushi.classification.pop.StorPopWindow;
import com.beldetro.gushi.home.pop.AgeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ClassiFicationPersenter extends BasePresenter<ClassiFicationContract.Model, ClassiFicationContract.View> implements StorPopWindow.PopListner {

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Activity activity;
    @Inject
    LoadingHandler<ClassFicaListBean> loadingHandler;
    /**
     * The option lists for the three pickers are null until initData first runs, and after that
     * each call refills them.
     */
    private ArrayList<AgeBean> storData;
    private ArrayList<AgeBean> ageData;
    private ArrayList<AgeBean> monyData;
    /**
     * The popup windows are created once in initData and reused on every later call. The presenter
     * registers itself as the listener of each one.
     */
    private StorPopWindow agePop;
    private StorPopWindow storPopWindow;
    private StorPopWindow monyPop;


    /**
     * One adapter lasts for the presenter's whole life. Both fetch methods replace its contents,
     * and the view reads it through the getter.
     */
    private final StorListAdapter storListAdapter = new StorListAdapter();

    public StorListAdapter getStorListAdapter() {
        return storListAdapter;
    }


    @Inject
    public ClassiFicationPersenter(ClassiFicationContract.Model model, ClassiFicationContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Each list is cleared before it is refilled, so calling initData twice still leaves four,
     * three and three entries instead of doubling them.
     */
    public void initData(String cate_id) {
        if (storData == null){
            storData = new ArrayList<>();
        }
        storData.clear();
        if (ageData == null){
            ageData = new ArrayList<>();
        }
        ageData.clear();

        if (monyData == null){
            monyData = new ArrayList<>();
        }
        monyData.clear();
        if (storPopWindow == null){
           storPopWindow = new StorPopWindow(activity);
           storPopWindow.setPopListner(this);
        }
        if (agePop == null){
            agePop = new StorPopWindow(activity);
            agePop.setPopListner(this);
        }
        if (monyPop == null){
            monyPop = new StorPopWindow(activity);
            monyPop.setPopListner(this);
        }
        ageData.add(new AgeBean("年龄不限"));
        ageData.add(new AgeBean("0-2岁"));
        ageData.add(new AgeBean("2-4岁"));
        ageData.add(new AgeBean("6岁+"));
        monyData.add(new AgeBean("价格不限"));
        monyData.add(new AgeBean("免费"));
        monyData.add(new AgeBean("VIP"));
        storData.add(new AgeBean("综合排序"));
        storData.add(new AgeBean("精选推荐"));
        storData.add(new AgeBean("最新上架"));

        // The first fetch sends "0" for each of the three filter values, before the user has
        // picked anything.
        HashMap<String, String> map = new HashMap<>();
        map.put("app_id", "1");
        map.put("app_type", "2");
        map.put("cate_id", cate_id+"");
        map.put("complex_sort", "0");
        map.put("app_generation_ids", "0");
        map.put("price_type", "0");
        mModel.initClassFicationData(map,true)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ClassFicaListBean>(rxErrorHandler, mRootView,276) {
                    @Override
                    public void onDataSuccess(ClassFicaListBean classFicaListBean) {
                        // setData replaces the adapter's contents with the new list instead of
                        // appending to it.
                        List<ClassFicaListBean.ListBean> list = classFicaListBean.getList();
                        storListAdapter.setData(list);
                    }
                });

    }

    /**
     * Same request as initData, but with the chosen filter values as decimal text. For example,
     * complex_sort 1, app_generation_ids 2 and price_type 0 are sent as "1", "2" and "0".
     */
    public void notifData(String cate_id, int complex_sort, int app_generation_ids, int price_type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("app_id", "1");
        map.put("app_type", "2");
        map.put("cate_id", cate_id+"");
        map.put("complex_sort", complex_sort+"");
        map.put("app_generation_ids", app_generation_ids+"");
        map.put("price_type", price_type+"");
        mModel.initClassFicationData(map,true)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ClassFicaListBean>(rxErrorHandler, mRootView,266) {
                    @Override
                    public void onDataSuccess(ClassFicaListBean classFicaListBean) {
                        List<ClassFicaListBean.ListBean> list = classFicaListBean.getList();
                        storListAdapter.setData(list);
                    }
                });
    }

    public void showStorPop(View view) {
        if (storPopWindow != null) {
            // The tag 1 is sent with the data and comes back as popType, so listner can tell which
            // window fired.
            storPopWindow.setData(storData, 1);
        }
        storPopWindow.showAsDropDown(view);
    }

    public void showAgePop(View view) {
        // Uses tag 2, which matches case 2 in listner.
        if (agePop != null) {
            agePop.setData(ageData, 2);
        }
        agePop.showAsDropDown(view);
    }

    public void showMonyPop(View view) {
            if (monyPop != null){
                // Uses tag 3, which matches case 3 in listner.
                monyPop.setData(monyData,3);
         }
         monyPop.showAsDropDown(view);
    }


    @Override
    public void listner(AgeBean data, int position, int popType) {
        // The popType picks which window to dismiss. A value other than 1, 2 or 3 dismisses
        // nothing.
        switch (popType){
            case 1:
                storPopWindow.dismiss();
                break;
            case 2:
                agePop.dismiss();
                break;
            case 3:
                monyPop.dismiss();
                break;
        }
          // The view is told of every selection whatever the popType, and it receives the item,
          // its position and the picker tag.
          mRootView.PopItmeListner(data,position,popType);
    }
}
