/*
 * Vlayout section adapter that shows HomPicBntTitle items through HomeRecommendedViewHoder in the
 * itme_home_recommend layout. A button listener stored by setOnClickBtnListener is pushed into
 * each holder in onBindViewHolder, after the base class has bound the data.
 */
package com.beldetro.gushi.home.adapeter;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.lx.base.BaseHolder;
import com.lx.base.VLDefaultAdapter;
import com.beldetro.gushi.R;
import com.beldetro.gushi.home.adapeter.hoder.HomeRecommendedViewHoder;
import com.beldetro.gushi.home.bean.HomPicBntTitle;

import java.util.List;

public class HomeRecommendedAdapter extends VLDefaultAdapter<HomPicBntTitle> {


    /**
     * Null until setOnClickBtnListener is called; a holder keeps whatever listener it received at
     * its last bind.
     */
    HomeRecommendedViewHoder.OnClickBtnListener mOnClickBtnListener;

    public HomeRecommendedAdapter(List<HomPicBntTitle> infos, LayoutHelper helper, int viewType) {
        super(infos, helper, viewType);
    }

    @NonNull
    @Override
    public BaseHolder getHolder(@NonNull View v, int viewType) {
        return new HomeRecommendedViewHoder(v);
    }

    @Override
    public void onBindViewHolder(BaseHolder<HomPicBntTitle> holder, int position) {
        super.onBindViewHolder(holder, position);
        // The cast holds because getHolder creates only HomeRecommendedViewHoder, whatever the
        // view type.
        HomeRecommendedViewHoder viewHoder=(HomeRecommendedViewHoder)holder;
        // Set again on every bind, so a listener registered later reaches rows as they rebind.
        viewHoder.setOnClickBtnListener(mOnClickBtnListener);
    }

    public void setOnClickBtnListener(HomeRecommendedViewHoder.OnClickBtnListener clickBtnListener){
         this.mOnClickBtnListener=clickBtnListener;
    }



    @Override
    public int getLayoutId(int viewType) {
        return R.layout.itme_home_recommend;
    }
}
