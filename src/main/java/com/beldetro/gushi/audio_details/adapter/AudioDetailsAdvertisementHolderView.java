/*
 * Serves one page of the audio details ad banner, showing either a network native ad or a
 * self-rendered ad built from configuration. createView sets up the widgets, and UpdateUI then
 * runs for each bound position. At position 0 it hides the local widgets and goes through
 * initNativeAd. At any other position it hides the ad container and fills the widgets from the
 * item's key/value parameter list. initNativeAd creates and requests the native ad only once per
 * holder. When the load finishes, the ad is shown at once if the holder is at position 0;
 * otherwise it is marked pending, and the next position-0 update shows it.
 */
package com.beldetro.gushi.audio_details.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.lx.music.LogUtil;
import com.lx.utils.ArmsUtils;
import com.lx.utils.TextUtils;
import com.beldetro.gushi.R;
import com.beldetro.gushi.audio_details.NativeDemoRender;
import com.beldetro.gushi.audio_details.api.bean.AudioAdConfBean;
import com.beldetro.gushi.audio_details.api.bean.AudioAumdBean;
import com.beldetro.gushi.classification.GlideRoundTransform;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AudioDetailsAdvertisementHolderView implements Holder<AudioAdConfBean.AdSecondList> {
    private Context mContext;
    private ImageView imageView;
    private TextView tvName;
    private TextView tvAumName;
    private TextView tvSee;
    private ATNativeAdView adView;
    /**
     * Created on the first initNativeAd call. Until then it is null, and loadNativeAd and
     * showNativeAd return early.
     */
    ATNative atNatives;
    /**
     * The last position passed to UpdateUI. The load callback reads it, so it reflects where the
     * holder is when loading finishes, not when loading started.
     */
    int pos;
    private final String TAG = "zzc";

    public AudioDetailsAdvertisementHolderView(Context context) {
        this.mContext = context;
        // pos is still 0 here, since UpdateUI has not run yet.
        LogUtil.e(TAG, "AudioDetailsAdvertisementHolderView:"+pos);
    }

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_ad_item, null);
        adView = view.findViewById(R.id.adView);
        imageView = view.findViewById(R.id.iv_cover);
        tvName = view.findViewById(R.id.tv_name);
        tvAumName = view.findViewById(R.id.tv_aum_name);
        tvSee = view.findViewById(R.id.tv_see);
        // Starts in native-ad mode with the local widgets hidden. UpdateUI switches modes for each
        // position.
        adView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.GONE);
        tvName.setVisibility(View.GONE);
        tvAumName.setVisibility(View.GONE);
        tvSee.setVisibility(View.GONE);
        return view;
    }


    @Override
    public void UpdateUI(Context context, int position, AudioAdConfBean.AdSecondList item) {
        LogUtil.e(TAG, "UpdateUI:"+position);
        this.pos = position;
        if (position == 0) {
            adView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            tvName.setVisibility(View.GONE);
            tvAumName.setVisibility(View.GONE);
            tvSee.setVisibility(View.GONE);
            initNativeAd();
        } else {
            adView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.VISIBLE);
            tvAumName.setVisibility(View.VISIBLE);
            tvSee.setVisibility(View.VISIBLE);
            // Built fresh from the item's parameters on every update. Keys other than the five
            // listed are ignored, and a later duplicate key overwrites the earlier value.
            AudioAumdBean.AdBean adBean = new AudioAumdBean.AdBean();
            List<AudioAdConfBean.AdParamList> listDTOList = item.getParam_list();
            for (AudioAdConfBean.AdParamList paramListDTO : listDTOList) {
                String contentKey = paramListDTO.getContent_key();
                switch (contentKey) {
                    case "url":
                        adBean.setUrl(paramListDTO.getContent_value());
                        break;
                    case "icon":
                        // The icon reads the parameter's URL field, while the other keys read its
                        // plain value.
                        adBean.setIcon_url(paramListDTO.getContent_value_url());
                        break;
                    case "button":
                        adBean.setButton(paramListDTO.getContent_value());
                        break;
                    case "title":
                        adBean.setTitle(paramListDTO.getContent_value());
                        break;
                    case "description":
                        adBean.setDescription(paramListDTO.getContent_value());
                        break;
                }
            }
            // Loads the icon with a rounded transform of 5, showing default_disc while it loads.
            Glide.with(context).load(adBean.getIcon_url()).transform(new GlideRoundTransform(context, 5)).placeholder(R.drawable.default_disc).into(imageView);
            TextUtils.setText(tvName, adBean.getTitle());
            TextUtils.setText(tvAumName, adBean.getDescription());
            TextUtils.setText(tvSee, adBean.getButton());


        }

    }

    public void initNativeAd(){
        if (!isInit) {
            isInit = true;
            LogUtil.e(TAG, "initNativeAd:"+pos);
            atNatives = new ATNative(mContext, "YOUR_PLACEMENT_ID", new ATNativeNetworkListener() {
                @Override
                public void onNativeAdLoaded() {
                    LogUtil.e(TAG, "onNativeAdLoaded: "+pos+isInit);
                    // Example: the request starts at position 0, but the holder is rebound to
                    // position 2 before loading finishes. pos is then 2, so the ad waits in
                    // isLoadedUnshown until UpdateUI runs again with position 0.
                    if (pos==0)
                    showNativeAd();
                    else
                    isLoadedUnshown = true;
                }

                @Override
                public void onNativeAdLoadFail(AdError adError) {
                    // A failed load is only logged. isInit stays true, so this holder sends no
                    // further request.
                    LogUtil.e(TAG, "onNativeAdLoadFail:" + adError.getFullErrorInfo());
                }
            });
            loadNativeAd();
        } else if (isLoadedUnshown) {
            // Cleared before showing, so a pending ad is shown once.
            isLoadedUnshown = false;
            showNativeAd();
        }
    }

    public void loadNativeAd() {
        if (atNatives == null) {
            return;
        }
        int margin = ArmsUtils.dip2px(mContext, 10);

        // Measured in pixels: the screen width minus one margin on each side. For example, a
        // 1080-pixel screen with a 30-pixel margin gives 1020.
        int widthDp = mContext.getResources().getDisplayMetrics().widthPixels - (2 * margin);
        int heightDp = ArmsUtils.dip2px(mContext, 50);

        Map<String, Object> mapLocalExtra = new HashMap<>();
        // Size hints given to the SDK as local extras before the request is made.
        mapLocalExtra.put("key_width", widthDp);
        mapLocalExtra.put("key_height", heightDp);
        atNatives.setLocalExtra(mapLocalExtra);
        // The result arrives later, in the network listener created in initNativeAd.
        atNatives.makeAdRequest();
        LogUtil.e(TAG, "loadNativeAd:"+pos);
    }

    private boolean isInit = false;
    private boolean isLoadedUnshown = false;
    public void showNativeAd() {
        if (atNatives == null) {
            return;
        }
        // When getNativeAd yields null, nothing is shown and the container keeps its current
        // state.
        NativeAd nativeAd = atNatives.getNativeAd();
        if (nativeAd != null) {
            LogUtil.e(TAG, "showNativeAd:"+pos);
            adView.setVisibility(View.VISIBLE);
            nativeAd.setNativeEventListener(new ATNativeEventListener() {
                @Override
                public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                    LogUtil.e(TAG, "native ad onAdImpressed:\n" + atAdInfo.toString());
                }

                @Override
                public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                    LogUtil.e(TAG, "native ad onAdClicked:\n" + atAdInfo.toString());
                }

                @Override
                public void onAdVideoStart(ATNativeAdView atNativeAdView) {
                    LogUtil.e(TAG, "native ad onAdVideoStart");
                }

                @Override
                public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
                    LogUtil.e(TAG, "native ad onAdVideoEnd");
                }

                @Override
                public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {
                    LogUtil.e(TAG, "native ad onAdVideoProgress:" + i);
                }
            });

            nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {

                @Override
                public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                    LogUtil.e(TAG, "native ad onAdCloseButtonClick");
                    // Removes the ad view from its container when the close button is pressed.
                    // This class never adds it back.
                    if (atNativeAdView.getParent() != null) {
                        ((ViewGroup) atNativeAdView.getParent()).removeView(atNativeAdView);
                    }
                }

            });
            // A new renderer is created for each show, so its click list only holds views from
            // this rendering.
            NativeDemoRender demoAdRender = new NativeDemoRender(mContext);
            nativeAd.renderAdView(adView, demoAdRender);
            // Called after renderAdView, so getClickView holds the views the renderer has just
            // marked as clickable.
            nativeAd.prepare(adView,demoAdRender.getClickView(), null);
        }
    }
}
