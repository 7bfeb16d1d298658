/*
 * Shows subscribed albums in a vlayout list, one item_subscribe row per album, each bound by a
 * SubscribeContentViewHoder. setData replaces and addData appends the backing list held by the
 * base adapter, and each redraws the whole list. The item-view click listener is handed to each
 * holder when it is created, so it must be set before rows are built.
 */
package com.beldetro.gushi.me.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.lx.base.BaseHolder;
import com.lx.base.VLDefaultAdapter;
import com.beldetro.gushi.R;
import com.beldetro.gushi.me.adapter.holder.SubscribeContentViewHoder;
import com.beldetro.gushi.me.bean.response.AlbumInfo;
import com.beldetro.gushi.me.listener.OnItemViewClickListener;

import java.util.ArrayList;
import java.util.List;

public class SubscribeContentAdapter extends VLDefaultAdapter<AlbumInfo> {
    public SubscribeContentAdapter(List<AlbumInfo> infos, LayoutHelper layoutHelper, int layoutId) {
        super(infos, layoutHelper, layoutId);
    }

    @NonNull
    @Override
    public BaseHolder<AlbumInfo> getHolder(@NonNull View v, int viewType) {
        return new SubscribeContentViewHoder(v,listener);
    }

    /**
     * Delegates straight to the base adapter's binding and adds no behaviour of its own.
     */
    @Override
    public void onBindViewHolder(BaseHolder<AlbumInfo> holder, int position) {
        super.onBindViewHolder(holder, position);
    }
    private OnItemViewClickListener listener;
    /**
     * A null list returns early and keeps the current rows; a non-null one, even empty, clears
     * them first.
     */
    public void  setData(List<AlbumInfo> list){
        if (mInfos == null)
            mInfos = new ArrayList<>();
        if (list == null)
            return;
        mInfos.clear();
        mInfos.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<AlbumInfo> list){
        if (mInfos == null)
            mInfos = new ArrayList<>();
        if (list == null)
            return;
        mInfos.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemViewClickListener(OnItemViewClickListener listener){
        this.listener = listener;
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_subscribe;
    }
}
