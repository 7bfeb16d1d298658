/*
 * Shows album entries from a category listing as a two-column grid of cards. Each VideoHolder
 * sizes its cover from the screen width and sets its left margin from the position's parity. It
 * then loads the rounded cover, shows the name and media count, and opens the album's detail
 * screen on click. The adapter also holds a play/download listener and passes it to each holder on
 * every bind.
 */
package com.beldetro.gushi.tv.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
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
import com.beldetro.gushi.classification.api.bean.ClassFicaListBean;
import com.beldetro.gushi.video.VideoListDetailsActivity;

import java.util.List;

public class VideoCateListAdapter extends VLDefaultAdapter<ClassFicaListBean.ListBean> {

    /**
     * One listener shared by all holders. It stays null until setOnClickBtnListener is called, and
     * holders bound before then receive null.
     */
    private VideoHolder.OnClickBtnListener mOnClickBtnListener;

    public VideoCateListAdapter(List<ClassFicaListBean.ListBean> mDatas, LayoutHelper layoutHelper, int resId) {
        super(mDatas, layoutHelper, resId);
    }
    @NonNull
    @Override
    public BaseHolder<ClassFicaListBean.ListBean> getHolder(@NonNull View v, int viewType) {
        return new VideoHolder(v);
    }

    @Override
    public void onBindViewHolder(BaseHolder<ClassFicaListBean.ListBean> holder, int position) {
        // The base class binds the data first. The cast cannot fail because getHolder only ever
        // creates VideoHolder.
        super.onBindViewHolder(holder, position);
        VideoHolder videoHolder = (VideoHolder)holder;
        videoHolder.setOnClickBtnListener(mOnClickBtnListener);
    }

    /**
     * A holder gets the new listener only on its next bind, so holders already on screen keep the
     * old one until they are rebound.
     */
    public void setOnClickBtnListener(VideoHolder.OnClickBtnListener clickBtnListener) {
        this.mOnClickBtnListener = clickBtnListener;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every view type shares this one layout.
        return R.layout.item_home_video_list;
    }
    public static class VideoHolder extends BaseHolder<ClassFicaListBean.ListBean> {
        @BindView(R.id.iv_video_pic)
        ImageView ivVideoPic;
        @BindView(R.id.tv_video_name)
        TextView tvVideoName;
        @BindView(R.id.tv_video_tatal)
        TextView tvVideoTatal;
        private OnClickBtnListener mOnClickBtnListener;
        View itemView;
        public VideoHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
        @Override
        public void setData(@NonNull ClassFicaListBean.ListBean bean, int position) {
            // Two-column grid: each cover takes half the remaining width, aspect ratio 1.8
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivVideoPic.getLayoutParams();
            // Example: a screen 1080 px wide at density 3 turns 51 dp into 153 px. Width is then
            // (1080 - 153) / 2 = 463 by integer division, and height is (int)(463 / 1.8) = 257.
            layoutParams.width = (DisplayUtil.getScreenWidth(itemView.getContext()) - ArmsUtils.dip2px(itemView.getContext(),51))/2;
            layoutParams.height = (int)(layoutParams.width/1.8);
            // Positions 0, 2, 4 get a 15 dp left margin and positions 1, 3, 5 get 8 dp.
            if (position % 2 == 0) {
                layoutParams.leftMargin = ArmsUtils.dip2px(itemView.getContext(),15);
            } else {
                layoutParams.leftMargin = ArmsUtils.dip2px(itemView.getContext(),8);
            }
            // Setting the params back applies the new size and margin. Both branches assign
            // leftMargin, so a recycled view never keeps the margin of its old position.
            ivVideoPic.setLayoutParams(layoutParams);
            ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader().loadImage(itemView.getContext(), ImageConfigImpl
                    .builder()
                    .imageRadius(ArmsUtils.dip2px(itemView.getContext(),7))
                    .imageView(ivVideoPic)
                    .url(bean.getAlbum_cover_origin_url())
                    .placeholder(R.mipmap.icon_zhanwei)
                    .build());
            tvVideoName.setText(bean.getAlbum_name());
            // The media count goes between fixed prefix and suffix characters.
            tvVideoTatal.setText("共" + bean.getAlbum_media_count() + "集");
            // The listener is replaced on every bind, so a recycled card always opens the album it
            // shows now.
            itemView.setOnClickListener(view -> {
                Intent intent = new Intent();
                intent.putExtra("album_id", bean.getAlbum_id());
                intent.putExtra("album_name", bean.getAlbum_name());
                intent.setClass(itemView.getContext(), VideoListDetailsActivity.class);
                itemView.getContext().startActivity(intent);
            });
        }
        public void setOnClickBtnListener(OnClickBtnListener clickBtnListener) {
            mOnClickBtnListener = clickBtnListener;
        }

        /**
         * Each callback receives the position of the item it applies to.
         */
        public interface OnClickBtnListener {
            void play(int position);

            void download(int position);
        }
    }
}
