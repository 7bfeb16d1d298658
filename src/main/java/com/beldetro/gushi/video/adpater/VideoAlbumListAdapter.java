/*
 * Lists an album's videos as cards with a rounded cover, a title and a background that marks the
 * current video. Each row click reports the video id and row position to the OnClickBtnListener
 * given in the constructor or set later. The caller picks the highlighted row with setNewVideoId.
 * Rows change their background only when they are rebound, since the setter does not notify the
 * adapter.
 */
package com.beldetro.gushi.video.adpater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.net.imageloader.ImageLoader;
import com.lx.utils.ArmsUtils;
import com.lx.utils.img.ImageConfigImpl;
import com.beldetro.gushi.R;
import com.beldetro.gushi.tv.bean.VideoHomeBean;

import java.util.List;

public class VideoAlbumListAdapter extends RecyclerView.Adapter<VideoAlbumListAdapter.VideoHolder> {
    private List<VideoHomeBean> infos;
    private OnClickBtnListener mOnClickBtnListener;
    private ImageLoader imageLoader;
    /**
     * Starts as an empty string, so no row is highlighted until setNewVideoId is called, unless a
     * video's own id is empty.
     */
    private String newVideoId = "";

    public VideoAlbumListAdapter(List<VideoHomeBean> infos, OnClickBtnListener onClickBtnListener) {
        this.infos = infos;
        this.mOnClickBtnListener = onClickBtnListener;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //实例化展示的view
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_video_details_list, viewGroup, false);
        // The loader is fetched when a holder is created, which RecyclerView does before binding
        // it, so onBindViewHolder can use it.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(viewGroup.getContext()).imageLoader();
        return new VideoHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder viewHolder, int i) {
        viewHolder.itemView.setOnClickListener(view -> mOnClickBtnListener.play(infos.get(i).getVideo_id(),i));
        // Both branches set a background, so a recycled row never keeps the highlight of the video
        // it showed before.
        if (infos.get(i).getVideo_id().equals(newVideoId)) {
            viewHolder.ivBg.setBackgroundResource(R.drawable.shape_bg_video_list_press);
        } else {
            viewHolder.ivBg.setBackgroundResource(R.drawable.shape_bg_video_list);
        }

        imageLoader.loadImage(viewHolder.itemView.getContext(), ImageConfigImpl.builder()
                .imageRadius(ArmsUtils.dip2px(viewHolder.itemView.getContext(), 7))
                .imageView(viewHolder.ivVideoPic).url(infos.get(i).getVideo_cover_origin_url())
                .fallback(R.mipmap.icon_zhanwei)
                .placeholder(R.mipmap.icon_zhanwei)
                .build());
        viewHolder.tvVideoName.setText(infos.get(i).getVideo_name());

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return infos == null ? 0 : infos.size();
    }

    public void setNewVideoId(String newVideoId) {
        this.newVideoId = newVideoId;
    }

    public static class VideoHolder extends RecyclerView.ViewHolder
    {
        ImageView ivBg;
        ImageView ivVideoPic;
        TextView tvVideoName;
        View itemView;

        public VideoHolder(View itemView){
            super(itemView);
            this.itemView = itemView;
            ivBg = itemView.findViewById(R.id.iv_bg);
            ivVideoPic = itemView.findViewById(R.id.iv_cover_pic);
            tvVideoName = itemView.findViewById(R.id.tv_video_name);
        }
    }

    public void setOnClickBtnListener(OnClickBtnListener onClickBtnListener) {
        this.mOnClickBtnListener = onClickBtnListener;
    }

    public interface OnClickBtnListener{
        void play(String id,int postion);
    }
}
