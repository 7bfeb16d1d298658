/*
 * Binds one video album row: a cover image with a 1dp corner radius, the name, the description and
 * an episode count, then sets up the subscribe button from the view type given at construction. In
 * the list type the button unsubscribes, in the recommend type it subscribes and marks itself
 * subscribed, and otherwise it is hidden. Button clicks go to OnClickSubscribeListener with the
 * album id. Clicks on the whole row go to the click listener inherited from BaseHolder, with the
 * bound position.
 */
package com.beldetro.gushi.me.adapter.holder;

import android.graphics.Color;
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
import com.beldetro.gushi.me.adapter.SubRecVideoAdapter;
import com.beldetro.gushi.me.bean.response.AlbumInfo;

public class SubRecVideoViewHoder extends BaseHolder<AlbumInfo> {
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_su_title)
    TextView tvSuTitle;
    @BindView(R.id.tv_album_num)
    TextView tvAlbumNum;
    @BindView(R.id.tv_subscribe)
    TextView tvSubscribe;

    public SubRecVideoViewHoder(View itemView, OnClickSubscribeListener listener, int viewType) {
        super(itemView);
        this.mListener = listener;
        this.viewType = viewType;
    }
    private OnClickSubscribeListener mListener;
    private int viewType;
    @Override
    public void setData(@NonNull AlbumInfo data, int position) {
        ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader().
                loadImage(itemView.getContext(), ImageConfigImpl
                        .builder()
                        .imageRadius(ArmsUtils.dip2px(itemView.getContext(), 1))
                        .imageView(ivPic).url(data.getAlbum_cover_origin_url())
                        .placeholder(R.mipmap.icon_zhanwei)
                        .build());
        TextUtils.setText(tvTitle, data.getAlbum_name());
        TextUtils.setText(tvSuTitle, data.getAlbum_description());
        // The count is wrapped as 共N集, so an album with 12 media shows 共12集.
        TextUtils.setText(tvAlbumNum, "共" + data.getAlbum_media_count() + "集");
        // Text, colours, background and click handler are reset on each bind, so a recycled row
        // that last showed the subscribed label gets its proper button back.
        if (viewType== SubRecVideoAdapter.SUB_VIDEO_LIST_TYPE){
            tvSubscribe.setVisibility(View.VISIBLE);
            tvSubscribe.setBackgroundResource(R.drawable.shape_un_sub_recommend);
            tvSubscribe.setTextColor(Color.parseColor("#9E9E9E"));
            tvSubscribe.setText("取消订阅");
            tvSubscribe.setOnClickListener(v->{
                if (mListener != null)
                    mListener.onUnSubClick(data.getAlbum_id());
            });
        }else if (viewType==SubRecVideoAdapter.SUB_VIDEO_REC_TYPE){
            tvSubscribe.setVisibility(View.VISIBLE);
            tvSubscribe.setBackgroundResource(R.drawable.shape_sub_recommend);
            tvSubscribe.setTextColor(Color.parseColor("#FE8282"));
            tvSubscribe.setText("+订阅");
            tvSubscribe.setOnClickListener(v->{
                // The label changes to subscribed only when a listener exists, and only on screen;
                // a later rebind resets it to the subscribe text.
                if (mListener != null){
                    tvSubscribe.setText("已订阅");
                    mListener.onSubClick(data.getAlbum_id());
                }
            });
        }else {
            tvSubscribe.setVisibility(View.GONE);
        }
        // The position is captured at bind time, so the reported index is the one this row had
        // when it was last bound.
        itemView.setOnClickListener(v -> {
            mOnViewClickListener.onViewClick(v, position);
        });
    }
    public interface OnClickSubscribeListener{
        void onSubClick(String albumId);
        void onUnSubClick(String albumId);
    }
}
