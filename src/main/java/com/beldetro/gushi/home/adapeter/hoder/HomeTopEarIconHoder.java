/*
 * Binds a HomeTopIcon into an icon tile: the name comes from the data, while the image is always
 * loaded from one fixed URL, with home_top_icon shown on error. The image loader is taken once
 * from the app component in the constructor and reused for every bind. No click listener is set
 * here.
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
import com.beldetro.gushi.home.bean.HomeTopIcon;

public class HomeTopEarIconHoder extends BaseHolder<HomeTopIcon> {
    @BindView(R.id.iv_home_icon)
    ImageView IvHomeIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    private final ImageLoader imageLoader;
    private final AppComponent mAppComponent;
    public HomeTopEarIconHoder(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(@NonNull HomeTopIcon data, int position) {
        // When data is null, the tile keeps the name and image from its last bind.
        if(data!=null){
            TextUtils.setText(tvName,data.getApp_banner_cn_name());
            imageLoader.loadImage(itemView.getContext(), ImageConfigImpl.builder()
                    .errorPic(R.mipmap.home_top_icon)
                    .placeholder(R.mipmap.icon_zhanwei)
                    .url("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1590337434533&di=062adb35cd41dc00c428eefef73b595a&imgtype=0&src=http%3A%2F%2Fpic.rmb.bdstatic.com%2Ff195fc96e7c6292cec67770e9aea4c12.png")
                    .imageView(IvHomeIcon)
                    .build());
        }
    }
}
