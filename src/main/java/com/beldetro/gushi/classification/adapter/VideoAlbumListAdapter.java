/*
 * Adapts a list of album beans to a VLDefaultAdapter, which receives the data, a layout helper and
 * an offset. getHolder wraps each inflated view in a VideoHolder. Every row uses a single layout.
 * VideoHolder.setData shows the cover through the app component's image loader, the name and a
 * description, and sets a click listener that opens VideoListDetailsActivity for that album.
 */
package com.beldetro.gushi.classification.adapter;

import android.content.Intent;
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
import com.beldetro.gushi.classification.api.bean.ClassFicaListBean;
import com.beldetro.gushi.video.VideoListDetailsActivity;
import com.beldetro.gushi.view.CustomRoundAngleImageView;

import java.util.List;

public class VideoAlbumListAdapter extends VLDefaultAdapter<ClassFicaListBean.ListBean> {
    public VideoAlbumListAdapter(List<ClassFicaListBean.ListBean> mData, LayoutHelper layoutHelper, int offsetTotal) {
        super(mData, layoutHelper, offsetTotal);
    }

    @NonNull
    @Override
    public BaseHolder<ClassFicaListBean.ListBean> getHolder(@NonNull View v, int viewType) {
        return new VideoHolder(v);
    }

    @Override
    public void onBindViewHolder(BaseHolder<ClassFicaListBean.ListBean> holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getLayoutId(int viewType) {
        // viewType is ignored, so every item inflates the same layout.
        return R.layout.layout_new_video_single;
    }

    public static class VideoHolder extends BaseHolder<ClassFicaListBean.ListBean> {
        @BindView(R.id.iv_cover_pic)
        CustomRoundAngleImageView ivVideoPic;
        @BindView(R.id.tv_name)
        TextView tvVideoName;
        @BindView(R.id.tv_description)
        TextView tvDescription;
        /**
         * This field shadows the itemView field inherited from RecyclerView.ViewHolder. It is set
         * to the same view in the constructor and then used by setData.
         */
        View itemView;

        public VideoHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        @Override
        public void setData(@NonNull ClassFicaListBean.ListBean bean, int position) {
            // The image loader is fetched from the app component on every bind. The placeholder
            // shows until the cover URL loads.
            ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader().loadImage(itemView.getContext(), ImageConfigImpl
                    .builder()
                    .imageView(ivVideoPic)
                    .url(bean.getAlbum_cover_origin_url())
                    .placeholder(R.mipmap.icon_zhanwei)
                    .build());
            tvVideoName.setText(bean.getAlbum_name());
            // When the description is null or empty, the album name is shown in its place, so a
            // row without a description repeats its name on both lines.
            if (TextUtils.isEmpty(bean.getAlbum_description())) {
                tvDescription.setText(bean.getAlbum_name());
            } else {
                tvDescription.setText(bean.getAlbum_description());
            }
            // A new listener is set on every bind and captures this bean. A recycled row therefore
            // opens the album it currently shows, sending its id and name as extras.
            itemView.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.putExtra("album_id", bean.getAlbum_id());
                intent.putExtra("album_name", bean.getAlbum_name());

                intent.setClass(itemView.getContext(), VideoListDetailsActivity.class);
                itemView.getContext().startActivity(intent);

            });
        }

    }
}
