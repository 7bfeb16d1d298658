/*
 * Renders a native ad into a reused banner layout on the audio details screen. createView inflates
 * the layout once and returns the same view each time, after detaching it from any earlier parent.
 * renderAdView then does one of two things: for a template-style ad it hides the layout's own
 * widgets, otherwise it fills them with the ad's description and main image and records them as
 * clickable. getClickView exposes that list, so it only means something after renderAdView has
 * run.
 */
package com.beldetro.gushi.audio_details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.lx.utils.ArmsUtils;
import com.lx.utils.img.ImageConfigImpl;
import com.beldetro.gushi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 实现ATNativeAdRenderer接口，自定义View
 */
public class NativeAdMusicRender implements ATNativeAdRenderer<CustomNativeAd> {

    /**
     * Used for image loading in place of the context passed to the callbacks.
     */
    Context mContext;
    View mDevelopView; // inflate 出来的view
    int mNetworkFirmId;
    /**
     * Views that should react to ad taps. The list is rebuilt on every render.
     */
    List<View> mClickView = new ArrayList<>();

    public NativeAdMusicRender(Context context) {
        this.mContext = context;
    }

    /**
     * 复用已创建的自定义View，避免造成多次重复创建
     * 通过对应的layout文件，创建相应的View对象
     */
    @Override
    public View createView(Context context, int networkFirmId) {
        if (mDevelopView == null) {
            // Inflated without a parent, so the layout root's own layout params are not applied
            // here.
            mDevelopView = LayoutInflater.from(context).inflate(R.layout.item_ad_banner_view, null);
        }
        mNetworkFirmId = networkFirmId;
        // A view can have only one parent. The reused view is therefore removed from its previous
        // container before it is returned to be added again.
        if (mDevelopView.getParent() != null) {
            ((ViewGroup) mDevelopView.getParent()).removeView(mDevelopView);
        }
        return mDevelopView;
    }

    /**
     * 将广告素材填充到自定义的View上
     * @param view createView中创建的View
     * @param ad 广告对象
     */
    @Override
    public void renderAdView(View view, CustomNativeAd ad) {
        //每次渲染时，为避免复用View出现显示问题，将可能用到的控件清空，再根据可用素材，展示能够展示出来的控件。
        mClickView.clear();
        TextView tvAumName = view.findViewById(R.id.tv_aum_name);
        ImageView ivCover =  view.findViewById(R.id.iv_cover);
        TextView tvSee =  view.findViewById(R.id.tv_see);
        tvAumName.setText("");
        tvSee.setText("");
        // Express ads draw their own content. All local widgets are hidden and the click list
        // stays empty.
        if (ad.isNativeExpress()) {
            /**
             * banner原生模版渲染
             */
            tvAumName.setVisibility(View.GONE);
            tvSee.setVisibility(View.GONE);
            ivCover.setVisibility(View.GONE);
        } else {
            /**
             * Banner自渲染
             */
            tvAumName.setVisibility(View.VISIBLE);
            tvSee.setVisibility(View.VISIBLE);
            ivCover.setVisibility(View.VISIBLE);

            tvAumName.setText(ad.getDescriptionText());

            // Loads the ad's main image into the cover, using the same placeholder icon as both
            // placeholder and fallback.
            ArmsUtils.obtainAppComponentFromContext(mContext)
                    .imageLoader()
                    .loadImage(
                            mContext,
                            ImageConfigImpl
                                    .builder()
                                    .imageView(ivCover)
                                    .url(ad.getMainImageUrl())
                                    .fallback(R.mipmap.icon_zhanwei)
                                    .placeholder(R.mipmap.icon_zhanwei)
                                    .build()

                    );
            tvSee.setText("查看详情");
            // All three self-rendered widgets become tap targets.
            mClickView.add(tvAumName);
            mClickView.add(ivCover);
            mClickView.add(tvSee);


        }
    }

    public List<View> getClickView() {
        return mClickView;
    }
}
