/*
 * Vlayout section adapter in which each item is itself a list of HomPicBntTitle, rendered by a
 * HomEarHoder in the itme_home_ear_top_icon layout. getHolder gives every new holder a click
 * listener that forwards clicks to the adapter's mOnItemClickListener.
 */
package com.beldetro.gushi.home.adapeter;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.lx.base.BaseHolder;
import com.lx.base.VLDefaultAdapter;
import com.beldetro.gushi.R;
import com.beldetro.gushi.home.adapeter.hoder.HomEarHoder;
import com.beldetro.gushi.home.bean.HomPicBntTitle;

import java.util.ArrayList;
import java.util.List;

public class HomeEarIconAdapter extends VLDefaultAdapter<ArrayList<HomPicBntTitle>> {
    public HomeEarIconAdapter(List<ArrayList<HomPicBntTitle>> infos, LayoutHelper helper, int viewType) {
        super(infos, helper, viewType);
    }

    @NonNull
    @Override
    public BaseHolder<ArrayList<HomPicBntTitle>> getHolder(@NonNull View v, int viewType) {
        HomEarHoder homEarHoder=new HomEarHoder(v);
        homEarHoder.setOnItemClickListener(new BaseHolder.OnViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {
                // The adapter listener is read when the click happens, not when the holder is
                // created, so one set later still receives clicks. With none set, the click is
                // dropped. Otherwise it is forwarded with view type 1 and null data, so the
                // receiver gets only the view and the position the holder reports.
                if(mOnItemClickListener!=null){
                    //传值
                    mOnItemClickListener.onItemClick(view,1,null,position);
                }
            }
        });
        return  homEarHoder;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.itme_home_ear_top_icon;
    }


}
