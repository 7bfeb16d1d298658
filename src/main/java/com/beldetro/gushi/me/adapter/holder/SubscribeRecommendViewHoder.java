/*
 * Binds one recommended album row: a cover with a 7dp corner radius, the name, the description,
 * the play volume, an episode count, and a VIP badge for albums that need VIP. The subscribe
 * button reports the album id to OnClickSubscribeListener and switches its label to subscribed. A
 * row click goes to the click listener inherited from BaseHolder, with the bound position. The
 * button's original label from the layout is saved once, so later rebinds can restore it.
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

public class SubscribeRecommendViewHoder extends BaseHolder<AlbumInfo> {
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_su_title)
    TextView tvSuTitle;
    @BindView(R.id.tv_play_count)
    TextView tvPlayCount;
    @BindView(R.id.tv_audio_count)
    TextView tvAudioCount;
    @BindView(R.id.tv_subscribe)
    TextView tvSubscribe;
    @BindView(R.id.iv_vip)
    ImageView iv_vip;

    public SubscribeRecommendViewHoder(View itemView, OnClickSubscribeListener listener) {
        super(itemView);
        mListener = listener;
    }
    private OnClickSubscribeListener mListener;
    /**
     * Holds the button label read from the layout on the first bind and reused on later binds; it
     * is null until that first bind.
     */
    private CharSequence mSubscribeText;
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
        TextUtils.setText(tvPlayCount,data.getAlbum_play_volume());
        TextUtils.setText(tvAudioCount,data.getAlbum_media_count()+"集");
        if (data.getAlbum_need_vip()==1){
            iv_vip.setVisibility(View.VISIBLE);

        }else{
            iv_vip.setVisibility(View.GONE);
        }
        // Reading the label only while the field is null keeps the layout's text. If the row were
        // recycled after showing 已订阅, reading it again would save that instead. Each bind then
        // resets the button to the saved label.
        if (mSubscribeText == null) {
            mSubscribeText = tvSubscribe.getText();
        }
        tvSubscribe.setText(mSubscribeText);
        tvSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener!=null){
                    mListener.onClick(data.getAlbum_id());
                }
                // Runs even without a listener, so the label flips to subscribed whether or not
                // anything was reported.
                tvSubscribe.setText("已订阅");
            }
        });
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnViewClickListener.onViewClick(v,position);
            }
        });
    }


    public interface OnClickSubscribeListener{
        void onClick(String albumId);
    }
}
