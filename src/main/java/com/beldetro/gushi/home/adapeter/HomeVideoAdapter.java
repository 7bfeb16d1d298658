/*
 * Vlayout section adapter that lists HomPicBntTitle items through HomeVideoViewHoder in the
 * itme_search_video layout. A button listener set with setOnClickBtnListener is handed to each
 * holder in onBindViewHolder after the base bind, so it reaches every row as that row is bound.
 */
package com.beldetro.gushi.home.adapeter;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.lx.base.BaseHolder;
import com.lx.base.VLDefaultAdapter;
import com.beldetro.gushi.R;
import com.beldetro.gushi.home.adapeter.hoder.HomeVideoViewHoder;
import com.beldetro.gushi.home.bean.HomPicBntTitle;

import java.util.List;

public class HomeVideoAdapter extends VLDefaultAdapter<HomPicBntTitle> {


    /**
     * Null until set; a null value is passed on to holders unchanged.
     */
    HomeVideoViewHoder.OnClickBtnListener mOnClickBtnListener;
    public HomeVideoAdapter(List<HomPicBntTitle> infos, LayoutHelper helper, int viewType) {
        super(infos, helper, viewType);
    }

    @NonNull
    @Override
    public BaseHolder getHolder(@NonNull View v, int viewType) {
        return new HomeVideoViewHoder(v);
    }

    @Override
    public void onBindViewHolder(BaseHolder<HomPicBntTitle> holder, int position) {
        super.onBindViewHolder(holder, position);
        // The cast succeeds because getHolder creates only HomeVideoViewHoder.
        HomeVideoViewHoder viewHoder=(HomeVideoViewHoder)holder;
        viewHoder.setOnClickBtnListener(mOnClickBtnListener);
    }


    public void setOnClickBtnListener(HomeVideoViewHoder.OnClickBtnListener clickBtnListener){
         this.mOnClickBtnListener=clickBtnListener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.itme_search_video;
    }
}
