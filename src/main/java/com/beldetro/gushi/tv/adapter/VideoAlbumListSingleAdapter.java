/*
 * Shows a list of album cards, one per HomeItemBean, using the same item layout for every view
 * type. getHolder wraps each item view in a VideoHolder. Its setData loads the rounded cover image
 * and fills in the name and description. It also makes the card open the album's detail screen,
 * passing the album's id and name. The list and layout helper go to the base adapter unchanged.
 */
package com.beldetro.gushi.tv.adapter;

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
import com.beldetro.gushi.home.bean.HomeItemBean;
import com.beldetro.gushi.video.VideoListDetailsActivity;
import com.beldetro.gushi.view.CustomRoundAngleImageView;

import java.util.List;

public class VideoAlbumListSingleAdapter extends VLDefaultAdapter<HomeItemBean> {

    public VideoAlbumListSingleAdapter(List<HomeItemBean> mDatas, LayoutHelper layoutHelper, int resId) {
        super(mDatas, layoutHelper, resId);
    }

    @NonNull
    @Override
    public BaseHolder<HomeItemBean> getHolder(@NonNull View v, int viewType) {
        return new VideoHolder(v);
    }

    @Override
    public void onBindViewHolder(BaseHolder<HomeItemBean> holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getLayoutId(int viewType) {
        // viewType is ignored and every row uses this one layout, which matches getHolder always
        // building a VideoHolder.
        return R.layout.layout_new_video_single;
    }
    public static class VideoHolder extends BaseHolder<HomeItemBean> {

        @BindView(R.id.iv_cover_pic)
        CustomRoundAngleImageView ivVideoPic;
        @BindView(R.id.tv_name)
        TextView tvVideoName;
        @BindView(R.id.tv_description)
        TextView tvDescription;
        /**
         * Kept so that setData and the click lambda can reach the item's context.
         */
        View itemView;
        public VideoHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
        @Override
        public void setData(@NonNull HomeItemBean bean, int position) {
            // The corner radius is 15 dp converted to pixels for the current display. The
            // placeholder shows until the image at the cover URL has loaded.
            ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader().loadImage(itemView.getContext(), ImageConfigImpl
                    .builder()
                    .imageRadius(ArmsUtils.dip2px(itemView.getContext(), 15))
                    .imageView(ivVideoPic)
                    .url(bean.getAlbum_cover_origin_url())
                    .placeholder(R.mipmap.icon_zhanwei)
                    .build());
            tvVideoName.setText(bean.getAlbum_name());
            // Fall back to the album name when there is no description
            if(TextUtils.isEmpty(bean.getAlbum_description())){
                tvDescription.setText(bean.getAlbum_name());
            }else {
                tvDescription.setText(bean.getAlbum_description());
            }
            // A new listener replaces the old one on every bind. A recycled card therefore opens
            // the album it shows now, not the one it showed before.
            itemView.setOnClickListener(view -> {
                Intent intent = new Intent();
                intent.putExtra("album_id", bean.getAlbum_id());
                intent.putExtra("album_name", bean.getAlbum_name());
                intent.setClass(itemView.getContext(), VideoListDetailsActivity.class);
                itemView.getContext().startActivity(intent);
            });
        }
    }
}
