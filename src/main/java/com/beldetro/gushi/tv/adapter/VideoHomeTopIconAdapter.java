/*
 * Displays HomeTabSharBean.ImageBannerBean items as icon cells. Every view type inflates the
 * itme_video_top_icon layout, and each cell is bound by HomeTopIconHoder, so any change to that
 * holder changes these cells too.
 */
package com.beldetro.gushi.tv.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.lx.base.BaseHolder;
import com.lx.base.VLDefaultAdapter;
import com.beldetro.gushi.R;
import com.beldetro.gushi.home.adapeter.hoder.HomeTopIconHoder;
import com.beldetro.gushi.home.bean.HomeTabSharBean;

import java.util.List;

public class VideoHomeTopIconAdapter extends VLDefaultAdapter<HomeTabSharBean.ImageBannerBean> {
    public VideoHomeTopIconAdapter(List<HomeTabSharBean.ImageBannerBean> mDatas, LayoutHelper layoutHelper, int mCount) {
        super(mDatas, layoutHelper, mCount);
    }

    @NonNull
    @Override
    public BaseHolder<HomeTabSharBean.ImageBannerBean> getHolder(@NonNull View v, int viewType) {
        // All display logic lives in HomeTopIconHoder; this adapter only chooses the layout and
        // the holder type.
        return new HomeTopIconHoder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.itme_video_top_icon;
    }
}
