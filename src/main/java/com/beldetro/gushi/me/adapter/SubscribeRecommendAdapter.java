/*
 * Lists recommended albums in a vlayout list with item_subscribe_recommend rows, each bound by a
 * SubscribeRecommendViewHoder. The subscribe-click listener stored here is passed into each holder
 * as it is created, so a listener set after rows exist reaches only holders made later.
 */
package com.beldetro.gushi.me.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.lx.base.BaseHolder;
import com.lx.base.VLDefaultAdapter;
import com.beldetro.gushi.R;
import com.beldetro.gushi.me.adapter.holder.SubscribeRecommendViewHoder;
import com.beldetro.gushi.me.bean.response.AlbumInfo;

import java.util.List;

public class SubscribeRecommendAdapter extends VLDefaultAdapter<AlbumInfo> {
    public SubscribeRecommendAdapter(List<AlbumInfo> infos, LayoutHelper layoutHelper, int layoutId) {
        super(infos, layoutHelper, layoutId);
    }

    @NonNull
    @Override
    public BaseHolder<AlbumInfo> getHolder(@NonNull View v, int viewType) {
        return new SubscribeRecommendViewHoder(v,mListener);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_subscribe_recommend;
    }

    /**
     * May stay null; the holder checks for null before calling it.
     */
    private SubscribeRecommendViewHoder.OnClickSubscribeListener mListener;
    public void setOnClickSubscribeListener(SubscribeRecommendViewHoder.OnClickSubscribeListener listener){
        mListener = listener;
    }
}
