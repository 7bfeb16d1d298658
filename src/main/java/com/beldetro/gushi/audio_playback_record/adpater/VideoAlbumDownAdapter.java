/*
 * Adapter for album rows in a download list. Every view type inflates one layout, and each holder
 * gets its view type and the subscribe listener set at the time it is created.
 */
package com.beldetro.gushi.audio_playback_record.adpater;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.lx.base.BaseHolder;
import com.lx.base.VLDefaultAdapter;
import com.beldetro.gushi.R;
import com.beldetro.gushi.audio_playback_record.adpater.holder.VideoAlbumDownViewHolder;
import com.beldetro.gushi.me.bean.response.AlbumInfo;

import java.util.List;

public class VideoAlbumDownAdapter extends VLDefaultAdapter<AlbumInfo> {
    /**
     * Public, static and non-final, so other code can read or reassign these view-type values.
     */
    public static int DOWN_VIDEO_LIST_TYPE = 21;
    public static int DOWN_VIDEO_REC_TYPE = 22;
    /**
     * Set through setOnClickSubscribeListener; holders created before that call keep the earlier
     * value, which may be null.
     */
    private VideoAlbumDownViewHolder.OnClickSubscribeListener mListener;
    public VideoAlbumDownAdapter(List<AlbumInfo> infos, LayoutHelper layoutHelper, int layoutResId) {
        super(infos, layoutHelper, layoutResId);
    }

    @NonNull
    @Override
    public BaseHolder<AlbumInfo> getHolder(@NonNull View itemView, int viewType) {
        return new VideoAlbumDownViewHolder(itemView,mListener,viewType);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_down_video_album_list;
    }

    public void setOnClickSubscribeListener(VideoAlbumDownViewHolder.OnClickSubscribeListener listener){
        mListener = listener;
    }
}
