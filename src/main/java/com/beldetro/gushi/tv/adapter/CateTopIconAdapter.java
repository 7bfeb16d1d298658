/*
 * Adapter for a vlayout LayoutHelper that binds CateTopIconBean items to icon cells. The overrides
 * supply the single cell layout and its holder, and the holder fills the cell from each item.
 */
package com.beldetro.gushi.tv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.lx.base.BaseHolder;
import com.lx.base.VLDefaultAdapter;
import com.beldetro.gushi.R;
import com.beldetro.gushi.tv.bean.CateTopIconBean;

import java.util.List;

/**
 * Icon row of a video category: each cell shows the album's cover and name. Taps go to the
 * adapter's item click listener. Uses the same cell layout as VideoHomeTopIconAdapter.
 */
public class CateTopIconAdapter extends VLDefaultAdapter<CateTopIconBean> {

    public CateTopIconAdapter(List<CateTopIconBean> infos, LayoutHelper layoutHelper, int viewType) {
        super(infos, layoutHelper, viewType);
    }

    @NonNull
    @Override
    public BaseHolder<CateTopIconBean> getHolder(@NonNull View v, int viewType) {
        // The same holder for every viewType, since only one layout is used.
        return new IconHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.itme_video_top_icon;
    }

    static class IconHolder extends BaseHolder<CateTopIconBean> {
        private final ImageView ivIcon;
        private final TextView tvName;

        IconHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused each time it is rebound to a new
            // position.
            ivIcon = itemView.findViewById(R.id.iv_home_icon);
            tvName = itemView.findViewById(R.id.tv_name);
        }

        @Override
        public void setData(@NonNull CateTopIconBean data, int position) {
            // Guards against a null item despite the annotation. The cell then keeps whatever the
            // previous bind set.
            if (data == null) {
                return;
            }
            tvName.setText(data.getAlbum_name());
            // Glide ties the load to the item view's context. It shows icon_zhanwei while loading
            // and home_top_icon if the load fails.
            Glide.with(itemView.getContext())
                    .load(data.getAlbum_cover_origin_url())
                    .placeholder(R.mipmap.icon_zhanwei)
                    .error(R.mipmap.home_top_icon)
                    .into(ivIcon);
        }
    }
}
