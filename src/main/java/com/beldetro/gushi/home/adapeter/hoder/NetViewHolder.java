/*
 * Supplies each page of a bannerview banner: createView inflates one rounded image view and keeps
 * it in a field, and onBind loads the item's image URL into that same view with Glide. onBind
 * therefore depends on createView having run first on this instance.
 */
package com.beldetro.gushi.home.adapeter.hoder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.beldetro.gushi.R;
import com.beldetro.gushi.home.bean.HomeTabSharBean;
import com.beldetro.gushi.view.CustomRoundAngleImageView;
import com.zhpan.bannerview.holder.ViewHolder;

/**
 * 轮播图片
 */
public class NetViewHolder implements ViewHolder<HomeTabSharBean.ImageBannerBean> {

    private CustomRoundAngleImageView imageView;

    @Override
    public View createView(ViewGroup parent, Context context, int i) {
        imageView = (CustomRoundAngleImageView) LayoutInflater.from(context).inflate(R.layout.banner_item_image, null);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void onBind(Context context, HomeTabSharBean.ImageBannerBean data, int position, int size) {
        // Glide shows icon_zhanwei while loading, when the URL is null, and when the load fails.
        Glide.with(context)
                .load(data.getApp_banner_icon_origin_url())
                .placeholder(R.mipmap.icon_zhanwei)
                .fallback(R.mipmap.icon_zhanwei)
                .error(R.mipmap.icon_zhanwei)
                .into(imageView);
    }
}
