/*
 * Adapts album entries for a vlayout list of video albums, always inflating
 * item_search_video_list. Each row gets a SubRecVideoViewHoder that receives the subscribe
 * listener and the row's view type, and the holder uses that type to decide how the subscribe
 * button looks and what it reports.
 */
package com.beldetro.gushi.me.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.lx.base.BaseHolder;
import com.lx.base.VLDefaultAdapter;
import com.beldetro.gushi.R;
import com.beldetro.gushi.me.adapter.holder.SubRecVideoViewHoder;
import com.beldetro.gushi.me.bean.response.AlbumInfo;

import java.util.List;

public class SubRecVideoAdapter extends VLDefaultAdapter<AlbumInfo> {
    /**
     * Holder view-type codes: 11 shows an unsubscribe button, 12 a subscribe button, and any other
     * value, 13 included, hides the button.
     */
    public static int SUB_VIDEO_LIST_TYPE=11;
    public static int SUB_VIDEO_REC_TYPE=12;
    public static int SUB_VIDEO_SEARCH_TYPE=13;
    public SubRecVideoAdapter(List<AlbumInfo> infos, LayoutHelper layoutHelper, int layoutId) {
        super(infos, layoutHelper, layoutId);
    }

    @NonNull
    @Override
    public BaseHolder<AlbumInfo> getHolder(@NonNull View v, int viewType) {
        // The listener is read when the holder is created, so setOnClickSubscribeListener must be
        // called before rows are built or those holders keep a null listener.
        return new SubRecVideoViewHoder(v,mListener,viewType);
    }

    private SubRecVideoViewHoder.OnClickSubscribeListener mListener;
    public void setOnClickSubscribeListener(SubRecVideoViewHoder.OnClickSubscribeListener listener){
        mListener = listener;
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_search_video_list;
    }
}
