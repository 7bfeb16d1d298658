/*
 * Feeds a list of purchase orders to a vlayout-based list, building a BuyRecordViewHoder for each
 * row and inflating item_buy_record at every position. setData replaces the held orders and
 * addData appends to them; both then redraw the whole list.
 */
package com.beldetro.gushi.me.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.lx.base.BaseHolder;
import com.lx.base.VLDefaultAdapter;
import com.beldetro.gushi.R;
import com.beldetro.gushi.me.adapter.holder.BuyRecordViewHoder;
import com.beldetro.gushi.me.bean.response.OrderInfo;

import java.util.ArrayList;
import java.util.List;

public class BuyRecordAdapter extends VLDefaultAdapter<OrderInfo> {
    public BuyRecordAdapter(List<OrderInfo> infos, LayoutHelper layoutHelper, int layoutId) {
        super(infos, layoutHelper, layoutId);
    }

    @NonNull
    @Override
    public BaseHolder<OrderInfo> getHolder(@NonNull View v, int viewType) {
        return new BuyRecordViewHoder(v);
    }


    @Override
    public int getLayoutId(int position) {
        return R.layout.item_buy_record;
    }

    /**
     * Replaces the rows with the given list. A null list returns early and keeps the current rows,
     * though a missing backing list is still created first.
     */
    public void  setData(List<OrderInfo> list){
        if (mInfos == null)
            mInfos = new ArrayList<>();
        if (list == null)
            return;
        mInfos.clear();
        mInfos.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends a page of orders: with 10 rows held and 10 passed, the list shows 20, redrawn in
     * full by notifyDataSetChanged.
     */
    public void addData(List<OrderInfo> list){
        if (mInfos == null)
            mInfos = new ArrayList<>();
        if (list == null)
            return;
        mInfos.addAll(list);
        notifyDataSetChanged();
    }
}
