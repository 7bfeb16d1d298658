/*
 * Renders a native ad into a reused list-item layout with a title, a description, a rounded icon
 * and a short action label. createView inflates the layout on first use and returns the same view
 * every time, taken out of any former parent. renderAdView first resets the texts. It then either
 * hides everything for a template ad, or shows the ad's title, description and icon image. Only
 * the action label is collected for getClickView, which the caller reads after rendering to
 * register tap targets.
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
public class NativeDemoRender implements ATNativeAdRenderer<CustomNativeAd> {

    Context mContext;
    View mDevelopView; // inflate 出来的view
    int mNetworkFirmId;
    /**
     * Cleared at the start of each render, so it only holds views from the latest ad.
     */
    List<View> mClickView = new ArrayList<>();

    public NativeDemoRender(Context context) {
        mContext = context;
    }

    /**
     * 复用已创建的自定义View，避免造成多次重复创建
     * 通过对应的layout文件，创建相应的View对象
     */
    @Override
    public View createView(Context context, int networkFirmId) {
        if (mDevelopView == null) {
            // The view is kept for the renderer's lifetime, so a second createView call skips
            // inflation.
            mDevelopView = LayoutInflater.from(context).inflate(R.layout.adapter_itme_advertisement, null);
        }
        mNetworkFirmId = networkFirmId;
        // Detached first, because on Android adding a view that already has a parent fails.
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
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvAumName = view.findViewById(R.id.tv_aum_name);
        ImageView ivCover =  view.findViewById(R.id.iv_cover);
        TextView tvSee =  view.findViewById(R.id.tv_see);
        // The texts are emptied before the branch, so a reused view never shows the previous ad's
        // text.
        tvName.setText("");
        tvAumName.setText("");
        tvSee.setText("");
        if (ad.isNativeExpress()) {
            /**
             * banner原生模版渲染
             */
            tvName.setVisibility(View.GONE);
            tvAumName.setVisibility(View.GONE);
            tvSee.setVisibility(View.GONE);
            ivCover.setVisibility(View.GONE);
        } else {
            /**
             * Banner自渲染
             */
            tvName.setVisibility(View.VISIBLE);
            tvAumName.setVisibility(View.VISIBLE);
            tvSee.setVisibility(View.VISIBLE);
            ivCover.setVisibility(View.VISIBLE);

            tvName.setText(ad.getTitle());
            tvAumName.setText(ad.getDescriptionText());

            // Loads the ad's icon URL with corner radius 10. NativeAdMusicRender loads the main
            // image instead.
            ArmsUtils.obtainAppComponentFromContext(mContext)
                    .imageLoader()
                    .loadImage(
                            mContext,
                            ImageConfigImpl
                                    .builder()
                                    .imageRadius(10)
                                    .imageView(ivCover)
                                    .url(ad.getIconImageUrl())
                                    .fallback(R.mipmap.icon_zhanwei)
                                    .placeholder(R.mipmap.icon_zhanwei)
                                    .build()

                    );
            tvSee.setText("查看");
            // Only the action label is a tap target. Taps on the title, description or icon are
            // not registered here.
            mClickView.add(tvSee);


        }
    }

    public List<View> getClickView() {
        return mClickView;
    }
}
