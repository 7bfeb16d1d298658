/*
 * Binds an ImageBannerBean into an icon tile, loading its name and icon URL, and reports taps
 * through the inherited mOnViewClickListener. The image loader is taken once from the app
 * component in the constructor and reused for every bind.
 */
package com.beldetro.gushi.home.adapeter.hoder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.lx.base.BaseHolder;
import com.lx.component.AppComponent;
import com.lx.net.imageloader.ImageLoader;
import com.lx.utils.ArmsUtils;
import com.lx.utils.TextUtils;
import com.lx.utils.img.ImageConfigImpl;
import com.beldetro.gushi.R;
import com.beldetro.gushi.home.bean.HomeTabSharBean;

public class HomeTopIconHoder extends BaseHolder<HomeTabSharBean.ImageBannerBean> {
    @BindView(R.id.iv_home_icon)
    ImageView IvHomeIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    private final ImageLoader imageLoader;
    private final AppComponent mAppComponent;

    public HomeTopIconHoder(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(@NonNull HomeTabSharBean.ImageBannerBean data, int position) {
        // The listener is replaced on each bind so that it reports the current position; it is
        // installed even when data is null.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnViewClickListener!=null){
                    mOnViewClickListener.onViewClick(view,position);
                }
            }
        });
        // Null data skips the name and the image, leaving the previous bind's content in place.
        if(data!=null){
            TextUtils.setText(tvName,data.getApp_banner_cn_name());
            // The placeholder shows while the image loads, and home_top_icon replaces it if the
            // load fails.
            imageLoader.loadImage(itemView.getContext(), ImageConfigImpl.builder()
                    .url(data.getApp_banner_icon_origin_url())
                    .errorPic(R.mipmap.home_top_icon)
                    .placeholder(R.mipmap.icon_zhanwei)
                    .imageView(IvHomeIcon)
                    .build());
        }
    }
}
