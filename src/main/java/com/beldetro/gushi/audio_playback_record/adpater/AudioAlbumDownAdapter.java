/*
 * Shows downloaded albums: each row loads a cover and four text fields from an AlbumInfo and
 * forwards delete and open taps, with the bound album, to the OnClickDownListener. The adapter
 * registers each holder's xbMediaPlayListener field with MusicPlayerManager when the row attaches
 * to the window and unregisters it on detach, so registration follows what is on screen. The
 * holder's playAudio pauses when the chosen song's URL matches the playing song and the player is
 * running, and otherwise plays the queue from that index and opens AudioMusicActivity.
 */
package com.beldetro.gushi.audio_playback_record.adpater;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.lx.base.BaseHolder;
import com.lx.base.VLDefaultAdapter;
import com.lx.music.MusicPlayerManager;
import com.lx.music.MusicPlaylist;
import com.lx.music.XBMediaPlayListener;
import com.lx.music.bean.Song;
import com.lx.utils.ArmsUtils;
import com.lx.utils.TextUtils;
import com.lx.utils.img.ImageConfigImpl;
import com.beldetro.gushi.R;
import com.beldetro.gushi.audio_details.AudioMusicActivity;
import com.beldetro.gushi.me.bean.response.AlbumInfo;

import java.util.List;

/**
 * 描述 已下载专辑列表
 */
public class AudioAlbumDownAdapter extends VLDefaultAdapter<AlbumInfo> {
    /**
     * Kept so setData can stop early when the adapter was built with a null list.
     */
    List<AlbumInfo> infos;
    int viewType;

    public AudioAlbumDownAdapter(List<AlbumInfo> infos, LayoutHelper mHelper, int viewType) {
        super(infos, mHelper, viewType);
        this.infos = infos;
        this.viewType = viewType;
    }


    @NonNull
    @Override
    public BaseHolder<AlbumInfo> getHolder(@NonNull View v, int viewType) {
        // The holder gets the adapter's mListener as it is at creation time; a listener set later
        // through setOnClickDownListener reaches only holders created after that call.
        MyViewHoder myViewHoder = new MyViewHoder(v, mListener);
        return myViewHoder;
    }

    /**
     * Registering on attach and unregistering in onViewDetachedFromWindow keep the two calls
     * paired, so only rows on screen are registered as player listeners.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull BaseHolder<AlbumInfo> holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof MyViewHoder) {
            MyViewHoder myViewHoder = (MyViewHoder) holder;
            MusicPlayerManager.get().registerMediaPlayListener(myViewHoder.xbMediaPlayListener);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseHolder<AlbumInfo> holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof MyViewHoder) {
            MyViewHoder myViewHoder = (MyViewHoder) holder;
            MusicPlayerManager.get().unregisterMediaPlayListener(myViewHoder.xbMediaPlayListener);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.adapter_item_audio_album_record;
    }

    /**
     * Holder for one downloaded-album row; click listeners are replaced on every bind so they
     * always carry the currently bound AlbumInfo.
     */
    public class MyViewHoder extends BaseHolder<AlbumInfo> {
        private final ImageView iv_cover;
        private final TextView tv_aum_name;
        private final TextView tv_name;
        private final TextView tv_day;
        private final TextView tv_num;
        private final TextView tv_rec;
        /**
         * Public so the adapter can register and unregister it with MusicPlayerManager on attach
         * and detach.
         */
        public XBMediaPlayListener xbMediaPlayListener;
        private final ImageView iv_delet;
        private final TextView tv_size;
        /**
         * Copied from the adapter when the holder is created; see getHolder.
         */
        private OnClickDownListener mListener;

        public MyViewHoder(View itemView, OnClickDownListener listener) {
            super(itemView);
            tv_day = itemView.findViewById(R.id.tv_day);
            iv_cover = itemView.findViewById(R.id.iv_cover);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_aum_name = itemView.findViewById(R.id.tv_aum_name);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_rec = itemView.findViewById(R.id.tv_rec);
            iv_delet = itemView.findViewById(R.id.iv_delet);
            tv_size = itemView.findViewById(R.id.tv_size);
            mListener = listener;
        }

        @Override
        public void setData(@NonNull AlbumInfo data, int position) {
            // With a null list the method returns before binding anything, leaving the views as
            // the last bind set them.
            if (infos == null) return;
            ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader()
                    .loadImage(itemView.getContext(), ImageConfigImpl.builder()
                    .isCenterCrop(true)
                    .imageRadius(15)
                    .url(data.getAlbum_cover_origin_url())
                    .imageView(iv_cover)
                    .fallback(R.mipmap.icon_zhanwei)
                    .placeholder(R.mipmap.icon_zhanwei)
                    .build());
            // tv_aum_name shows the album description and tv_name the album name.
            TextUtils.setText(tv_aum_name, data.getAlbum_description());
            TextUtils.setText(tv_name, data.getAlbum_name());
            TextUtils.setText(tv_num, data.getAlbum_media_count());
            TextUtils.setText(tv_size, data.getAlbum_down_size());
            iv_delet.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onDeleteClick(data);
                }
            });
            // tv_size, which displays the download size, is also the control that opens the album.
            tv_size.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onOpenClick(data);
                }
            });
        }


        /**
         * Pause-or-play toggle: it pauses only when both songs have non-null, equal URLs and the
         * player is playing; every other case, including a paused match, plays the queue from
         * index and opens AudioMusicActivity.
         */
        private void playAudio(MusicPlaylist playlist, int index, int cat_type) {
            Song playingSong = MusicPlayerManager.get().getPlayingSong();
            // index has to be a valid position in the playlist's queue.
            Song song = (Song) playlist.getQueue().get(index);
            if (song != null && playingSong != null && playingSong.getUrl() != null && song.getUrl() != null && song.getUrl().equals(playingSong.getUrl())) {
                if (MusicPlayerManager.get().isPlaying()) {
                    MusicPlayerManager.get().pause();
                } else {
                    MusicPlayerManager.get().playQueue(playlist, index);
                    ArmsUtils.startActivity(new Intent(itemView.getContext(), AudioMusicActivity.class));

                }
            } else {
                MusicPlayerManager.get().playQueue(playlist, index);
                ArmsUtils.startActivity(new Intent(itemView.getContext(), AudioMusicActivity.class));
            }
        }
    }


    /**
     * Adapter-level listener that getHolder passes to each new holder; set it before rows are
     * created.
     */
    private OnClickDownListener mListener;

    public void setOnClickDownListener(OnClickDownListener listener) {
        mListener = listener;
    }

    public interface OnClickDownListener {
        public void onDeleteClick(AlbumInfo albums);

        public void onOpenClick(AlbumInfo albums);
    }
}
