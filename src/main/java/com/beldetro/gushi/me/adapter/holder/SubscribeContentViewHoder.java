/*
 * Binds one subscribed album row: a cover with a 7dp corner radius, the name, the description, the
 * subscription time, and a VIP badge shown only when the album requires VIP. Taps on the function
 * icon go to the OnItemViewClickListener with the clicked view and this row's position.
 */
package com.beldetro.gushi.me.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.lx.base.BaseHolder;
import com.lx.utils.ArmsUtils;
import com.lx.utils.TextUtils;
import com.lx.utils.img.ImageConfigImpl;
import com.beldetro.gushi.R;
import com.beldetro.gushi.me.bean.response.AlbumInfo;
import com.beldetro.gushi.me.listener.OnItemViewClickListener;

public class SubscribeContentViewHoder extends BaseHolder<AlbumInfo> {
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_su_title)
    TextView tvSuTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_function)
    ImageView ivFunction;
    @BindView(R.id.iv_vip)
    ImageView iv_vip;

    public SubscribeContentViewHoder(View itemView, OnItemViewClickListener listener) {
        super(itemView);
        this.listener = listener;
    }
    private OnItemViewClickListener listener;
    @Override
    public void setData(@NonNull AlbumInfo data, int position) {
        ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader().
                loadImage(itemView.getContext(), ImageConfigImpl
                        .builder()
                        .imageRadius(ArmsUtils.dip2px(itemView.getContext(), 7))
                        .imageView(ivPic).url(data.getAlbum_cover_origin_url())
                        .placeholder(R.mipmap.icon_zhanwei)
                        .build());

        TextUtils.setText(tvTitle,data.getAlbum_name());
        TextUtils.setText(tvSuTitle,data.getAlbum_description());
        TextUtils.setText(tvDate,data.getSubscription_time());
        // Only a value of exactly 1 shows the badge; 0 or any other value hides it, which also
        // clears a badge left over from a recycled row.
        if (data.getAlbum_need_vip()==1){
            iv_vip.setVisibility(View.VISIBLE);

        }else{
            iv_vip.setVisibility(View.GONE);
        }
        // Looks the icon up through itemView, which finds the same view that is bound to
        // ivFunction. The click handler is replaced on every bind, so the captured position
        // follows the latest binding, and taps do nothing while the listener is null.
        itemView.findViewById(R.id.iv_function).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){

                    listener.onClick(v,position);
                }
            }
        });



}
}
