/*
 * List adapter that binds HomPicBntTitle items into item_home_pic_bnt rows through an anonymous
 * holder. Each bind looks up the row's views and fills the title from the nested subtitle bean and
 * the name from the picture name. It then toggles the VIP badge, shows the placeholder view and
 * loads the picture through the app component's image loader with the item's corner radius.
 */
package com.beldetro.gushi.home.adapeter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lx.base.BaseHolder;
import com.lx.base.DefaultAdapter;
import com.lx.utils.ArmsUtils;
import com.lx.utils.TextUtils;
import com.lx.utils.img.ImageConfigImpl;
import com.beldetro.gushi.R;
import com.beldetro.gushi.home.bean.HomPicBntTitle;

import java.util.ArrayList;

public class ItmeHomeEarIconAdapter extends DefaultAdapter<HomPicBntTitle> {
    public ItmeHomeEarIconAdapter(ArrayList<HomPicBntTitle> infos) {
        super(infos);
    }

    @NonNull
    @Override
    public BaseHolder<HomPicBntTitle> getHolder(@NonNull View v, int viewType) {
        return new BaseHolder<HomPicBntTitle>(v) {
            @Override
            public void setData(@NonNull HomPicBntTitle data, int position) {
                // The anonymous holder keeps no fields, so each findViewById runs again on every
                // bind.
                if(data!=null){
                    ImageView  ivPic=v.findViewById(R.id.iv_pic);
                   TextView tvPicName=v.findViewById(R.id.tv_pic_name);
                   TextView tvTitle=v.findViewById(R.id.tv_title);
                   ImageView ivVip=v.findViewById(R.id.iv_vip);
                    // getSutitleBean() and its getTitle() must both be non-null, or binding throws
                    // a NullPointerException.
                    TextUtils.setText(tvTitle,data.getSutitleBean().getTitle().getTitle());
                    TextUtils.setText(tvPicName,data.getPic_name());
                    tvTitle.setTextSize(15);
                    // Only 1 shows the VIP badge; any other value hides it with GONE.
                    if(data.IsShowVip()==1){
                        ivVip.setVisibility(View.VISIBLE);
                    }else {
                        ivVip.setVisibility(View.GONE);
                    }
                    v.findViewById(R.id.v_placeholder).setVisibility(View.VISIBLE);
                    // The loader comes from the app component reached through the row's context.
                    // icon_zhanwei shows until the image at getPic() loads, and getRain() sets the
                    // corner radius.
                    ArmsUtils.obtainAppComponentFromContext(itemView.getContext())
                            .imageLoader().loadImage(v.getContext(), ImageConfigImpl
                            .builder()
                            .imageRadius(data.getRain())
                            .imageView(ivPic)
                            .url(data.getPic())
                            .placeholder(R.mipmap.icon_zhanwei)
                            .build());
                }
            }
        };
    }
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_home_pic_bnt;
    }
}
