/*
 * Fills one album row from an AlbumInfo: a cover image with a 1 dp corner radius and a
 * placeholder, plus the name, description, an episode count label and a download size label. The
 * size label is shown and made clickable only when the holder's view type equals
 * VideoAlbumDownAdapter.DOWN_VIDEO_LIST_TYPE. There, a tap passes the album to the
 * OnClickSubscribeListener given to the constructor. A tap on the rest of the row goes to the
 * inherited mOnViewClickListener with the bound position.
 */
package com.beldetro.gushi.audio_playback_record.adpater.holder;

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
import com.beldetro.gushi.audio_playback_record.adpater.VideoAlbumDownAdapter;
import com.beldetro.gushi.me.bean.response.AlbumInfo;

public class VideoAlbumDownViewHolder extends BaseHolder<AlbumInfo> {

    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_su_title)
    TextView tvSuTitle;
    @BindView(R.id.tv_album_num)
    TextView tvAlbumNum;
    @BindView(R.id.tv_album_size)
    TextView tvAlbumSize;

    private OnClickSubscribeListener mListener;
    private int viewType;

    public VideoAlbumDownViewHolder(View itemView, OnClickSubscribeListener mListener,int type) {
        super(itemView);
        this.mListener = mListener;
        viewType=type;
    }

    @Override
    public void setData(@NonNull AlbumInfo data, int position) {
        ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader().loadImage(itemView.getContext(), ImageConfigImpl.builder()
                .imageRadius(ArmsUtils.dip2px(itemView.getContext(),1))
                .imageView(ivPic)
                .url(data.getAlbum_cover_origin_url())
                .fallback(R.mipmap.icon_zhanwei)
                .placeholder(R.mipmap.icon_zhanwei)
                .build());
        TextUtils.setText(tvTitle, data.getAlbum_name());
        TextUtils.setText(tvSuTitle, data.getAlbum_description());
        // For an album_media_count of 12 the label reads 共12集.
        TextUtils.setText(tvAlbumNum, "共" + data.getAlbum_media_count() + "集");
        TextUtils.setText(tvAlbumSize, data.getAlbum_down_size());
        if (viewType== VideoAlbumDownAdapter.DOWN_VIDEO_LIST_TYPE){
            tvAlbumSize.setVisibility(View.VISIBLE);
            tvAlbumSize.setOnClickListener(view -> {
                // The listener may be null, in which case the tap does nothing.
                if (mListener!=null){
                    mListener.onOpenClick(data);
                }
            });
        }else {
            // A listener set on an earlier bind stays attached, but a GONE view receives no taps.
            tvAlbumSize.setVisibility(View.GONE);
        }
        itemView.setOnClickListener(view -> {
            // The position passed on is the one captured at bind time.
            mOnViewClickListener.onViewClick(view,position);
        });


    }

    public interface OnClickSubscribeListener{
        void onOpenClick(AlbumInfo info);
    }

}
