/*
 * Builds the tag views for a TagFlowLayout from a list of UserLastSearchKeyRecordBean, inflating
 * one text tag per entry that shows its getApp_search_key value.
 */
package com.beldetro.gushi.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.beldetro.gushi.R;
import com.beldetro.gushi.search.bean.UserLastSearchKeyRecordBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class HistorySearchTagAdapter extends TagAdapter<UserLastSearchKeyRecordBean> {

    private List<UserLastSearchKeyRecordBean> mDatas;

    public HistorySearchTagAdapter(List datas) {
        super(datas);
        mDatas = datas;
    }

    @Override
    public View getView(FlowLayout parent, int position,   UserLastSearchKeyRecordBean userLabel) {
        // The text is read from mDatas by position rather than from the item argument; both come
        // from the same list passed to super, so position stays within it. attachToRoot is false,
        // so the FlowLayout adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_searchs_layout, parent, false);
        TextView textView = view.findViewById(R.id.search_text);
        textView.setText(mDatas.get(position).getApp_search_key());
        return view;
    }
}
