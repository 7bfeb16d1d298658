/*
 * Same pattern for the convenientbanner library: createView inflates banner_item_image_8dp into a
 * CustomRoundAngleImageView stored in imageView, and UpdateUI loads the banner's image URL into it
 * with Glide.
 */
package com.beldetro.gushi.home.adapeter.hoder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.beldetro.gushi.R;
import com.beldetro.gushi.home.bean.HomeTabSharBean;
import com.beldetro.gushi.view.CustomRoundAngleImageView;

public class NetworkImageHolderView implements Holder<HomeTabSharBean.ImageBannerBean> {
    private CustomRoundAngleImageView imageView;

    @Override
    public View createView(Context context) {
        // Inflating with a null root gives the view no layout params from a parent; FIT_XY then
        // stretches the image to the view's size without keeping aspect ratio.
        imageView = (CustomRoundAngleImageView) LayoutInflater.from(context).inflate(R.layout.banner_item_image_8dp, null);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, HomeTabSharBean.ImageBannerBean data) {
        Glide.with(context)
                .load(data.getApp_banner_icon_origin_url())
                .placeholder(R.mipmap.icon_zhanwei)
                .fallback(R.mipmap.icon_zhanwei)
                .error(R.mipmap.icon_zhanwei)
                .into(imageView);
    }
}
