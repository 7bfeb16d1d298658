/*
 * Vlayout section adapter that shows ImageBannerBean entries, one HomeTopIconHoder per row
 * inflated from itme_home_top_icon. Binding is left entirely to the base adapter and the holder;
 * this class only chooses the layout and the holder type.
 */
package com.beldetro.gushi.home.adapeter;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.lx.base.BaseHolder;
import com.lx.base.VLDefaultAdapter;
import com.beldetro.gushi.R;
import com.beldetro.gushi.home.adapeter.hoder.HomeTopIconHoder;
import com.beldetro.gushi.home.bean.HomeTabSharBean;

import java.util.List;

public class HomeTopIconAdapter extends VLDefaultAdapter<HomeTabSharBean.ImageBannerBean> {
    public HomeTopIconAdapter(List<HomeTabSharBean.ImageBannerBean> infos, LayoutHelper helper, int viewType) {
        super(infos, helper, viewType);
    }

    @NonNull
    @Override
    public BaseHolder<HomeTabSharBean.ImageBannerBean> getHolder(@NonNull View v, int viewType) {
        return new HomeTopIconHoder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.itme_home_top_icon;
    }
}
