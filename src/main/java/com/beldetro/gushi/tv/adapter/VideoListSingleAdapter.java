/*
 * Shows videos as single-column rows from layout_new_video_single, each with a cover, the video
 * name and one line of secondary text. The adapter supplies only the layout and the holder;
 * VideoHolder.setData does all the binding and sets no click listener.
 */
package com.beldetro.gushi.tv.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.lx.base.BaseHolder;
import com.lx.base.VLDefaultAdapter;
import com.lx.utils.ArmsUtils;
import com.lx.utils.img.ImageConfigImpl;
import com.beldetro.gushi.R;
import com.beldetro.gushi.tv.bean.VideoHomeBean;
import com.beldetro.gushi.view.CustomRoundAngleImageView;

import java.util.List;

public class VideoListSingleAdapter extends VLDefaultAdapter<VideoHomeBean> {
    public VideoListSingleAdapter(List<VideoHomeBean> mDatas, LayoutHelper layoutHelper, int mCount) {
        super(mDatas, layoutHelper, mCount);
    }

    @Override
    public void onBindViewHolder(BaseHolder<VideoHomeBean> holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @NonNull
    @Override
    public BaseHolder<VideoHomeBean> getHolder(@NonNull View v, int viewType) {
        return new VideoHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_new_video_single;
    }

    /**
     * The three annotated fields are the ones VideoListSingleAdapter$VideoHolder_ViewBinding sets
     * and clears by id.
     */
    public static class VideoHolder extends BaseHolder<VideoHomeBean> {
        @BindView(R.id.iv_cover_pic)
        CustomRoundAngleImageView ivVideoPic;
        @BindView(R.id.tv_name)
        TextView tvVideoName;
        @BindView(R.id.tv_description)
        TextView tvDescription;
        View itemView;
        public VideoHolder(View itemView) {
            super(itemView);
            this.itemView=itemView;
        }

        @Override
        public void setData(@NonNull VideoHomeBean data, int position) {

            // No corner radius is passed here. The same image is used for placeholder, fallback
            // and error.
            ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader()
                    .loadImage(itemView.getContext(), ImageConfigImpl
                            .builder()
                            .imageView(ivVideoPic).url(data.getVideo_cover_origin_url())
                            .placeholder(R.mipmap.icon_zhanwei)
                            .fallback(R.mipmap.icon_zhanwei)
                            .errorPic(R.mipmap.icon_zhanwei)
                            .build());
            tvVideoName.setText(data.getVideo_name());
            // The secondary line shows the album name only when an album exists and its name is
            // non-empty; otherwise it repeats the video name. So a video whose album has an empty
            // name shows its own name on both lines.
            if(data.getAlbum()!=null&&!TextUtils.isEmpty(data.getAlbum().getAlbum_name())){
                tvDescription.setText(data.getAlbum().getAlbum_name());
            }else {
                tvDescription.setText(data.getVideo_name());
            }
        }
    }
}
