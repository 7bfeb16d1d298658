/*
 * Shows album items as video cards, three per row, and opens the album detail screen when a card
 * is tapped. The adapter gives the card layout and creates a VideoHolder for each view. setData
 * sizes the cover to a third of the free screen width and picks a left margin by column. It then
 * loads the rounded cover image and the album name and sets the click handler.
 */
package com.beldetro.gushi.tv.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.lx.base.BaseHolder;
import com.lx.base.VLDefaultAdapter;
import com.lx.utils.ArmsUtils;
import com.lx.utils.DisplayUtil;
import com.lx.utils.img.ImageConfigImpl;
import com.beldetro.gushi.R;
import com.beldetro.gushi.home.bean.HomeItemBean;
import com.beldetro.gushi.video.VideoListDetailsActivity;
import com.beldetro.gushi.view.CustomRoundAngleImageView;

import java.util.List;

public class VideoListTripleAdapter extends VLDefaultAdapter<HomeItemBean> {

    public VideoListTripleAdapter(List<HomeItemBean> mData, LayoutHelper layoutHelper, int count) {
        super(mData, layoutHelper, count);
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
        return R.layout.layout_new_video_triple;
    }

    public static class VideoHolder extends BaseHolder<HomeItemBean> {

        @BindView(R.id.iv_cover_pic)
        CustomRoundAngleImageView ivVideoPic;
        @BindView(R.id.tv_name)
        TextView tvVideoName;
        /**
         * Kept so setData can reach the Context for dp conversion, image loading and starting the
         * detail activity.
         */
        View itemView;

        public VideoHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        @Override
        public void setData(@NonNull HomeItemBean itemBean, int position) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ivVideoPic.getLayoutParams();
            // The width is the screen width minus 60dp, split three ways. For example, if 60dp is
            // 180px on a 1080px screen, (1080 - 180) / 3 = 300px, and integer division drops any
            // remainder.
            params.width = (DisplayUtil.getScreenWidth(itemView.getContext()) - ArmsUtils.dip2px(itemView.getContext(), 60.0F)) / 3;
            params.height = ArmsUtils.dip2px(itemView.getContext(), 130.0F);

            // Left margin depends on the column within the three-item row
            if (position % 3 == 0) {
                // position % 3 picks the column: positions 0, 3 and 6 get 15dp, positions 1, 4 and
                // 7 get 10dp, and every other position gets 5dp.
                params.leftMargin = ArmsUtils.dip2px(itemView.getContext(), 15.0F);
            } else if (position % 3 == 1) {
                params.leftMargin = ArmsUtils.dip2px(itemView.getContext(), 10.0F);
            } else {
                params.leftMargin = ArmsUtils.dip2px(itemView.getContext(), 5.0F);
            }

            // Setting the params back on the view is what applies the new size and margin.
            ivVideoPic.setLayoutParams(params);

            // The same image is set as the placeholder, fallback and error picture, so a card
            // never shows an empty cover area.
            ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader()
                    .loadImage(itemView.getContext(), ImageConfigImpl
                            .builder()
                            .imageRadius(ArmsUtils.dip2px(itemView.getContext(), 15.0F))
                            .imageView(ivVideoPic)
                            .url(itemBean.getAlbum_cover_origin_url())
                            .placeholder(R.mipmap.icon_zhanwei)
                            .fallback(R.mipmap.icon_zhanwei)
                            .errorPic(R.mipmap.icon_zhanwei)
                            .build());


            tvVideoName.setText(itemBean.getAlbum_name());

            // The listener is replaced on every bind and captures this bind's itemBean, so a
            // recycled holder opens the album it shows now. album_id and album_name travel as
            // extras.
            itemView.setOnClickListener(
                    v -> {
                        Intent intent = new Intent();
                        intent.putExtra("album_id", itemBean.getAlbum_id());
                        intent.putExtra("album_name", itemBean.getAlbum_name());
                        intent.setClass(itemView.getContext(), VideoListDetailsActivity.class);
                        itemView.getContext().startActivity(intent);
                    }
            );
        }
    }

}
