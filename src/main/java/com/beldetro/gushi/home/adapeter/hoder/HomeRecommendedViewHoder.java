/*
 * Binds one HomPicBntTitle into a recommendation row whose layout depends on the mp3 field. An
 * empty mp3 gives an album card, the literal "1000" gives an album card with a date and a more
 * icon, and any other value gives a single playable audio with lock, download and play controls.
 * setData sets every view it touches and installs click listeners that open album details, start
 * playback or call back through OnClickBtnListener. It also registers a fresh XBMediaPlayListener
 * with the MusicPlayerManager singleton, which swaps the play icon and caps VIP previews.
 * playAudio pauses instead of restarting when the tapped song is already playing.
 */
package com.beldetro.gushi.home.adapeter.hoder;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lx.base.BaseHolder;
import com.lx.msusic.entiy.AudioDownRecord;
import com.lx.msusic.entiy.AudioPlaybackRecord;
import com.lx.music.LogUtil;
import com.lx.music.MusicPlayerManager;
import com.lx.music.MusicPlaylist;
import com.lx.music.XBMediaPlayListener;
import com.lx.music.bean.Song;
import com.lx.net.imageloader.ImageLoader;
import com.lx.utils.ArmsUtils;
import com.lx.utils.DateUtils;
import com.lx.utils.img.ImageConfigImpl;
import com.beldetro.gushi.R;
import com.beldetro.gushi.audio_details.AudioMusicActivity;
import com.beldetro.gushi.audio_details.AyduiDetailsActivity;
import com.beldetro.gushi.home.bean.HomPicBntTitle;

import java.util.List;

import org.litepal.LitePal;

public class HomeRecommendedViewHoder extends BaseHolder<HomPicBntTitle> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ear_num)
    TextView tvEarNum;

    @BindView(R.id.tv_ear_muic)
    TextView tvEarMuic;
    private final ImageView iv_pic;
    @BindView(R.id.tv_su_title)
    TextView tv_su_title;
    @BindView(R.id.iv_music_play)
    ImageView iv_music_play;
    @BindView(R.id.iv_lock)
    ImageView iv_lock;
    @BindView(R.id.tv_ear_pinglun)
    TextView tv_ear_pinglun;
    @BindView(R.id.tv_date)
    TextView tvDate;
    /**
     * Holds the view passed to the constructor and hides the inherited itemView field; the
     * listeners below read this one.
     */
    View itemView;
    /**
     * Set through setOnClickBtnListener; while it is null, the download and play taps stop after
     * their lock checks.
     */
    private OnClickBtnListener mOnClickBtnListener;
    @BindView(R.id.iv_vip)
    ImageView iv_vip;
    public HomeRecommendedViewHoder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        iv_pic = itemView.findViewById(R.id.iv_pic);
    }
    /**
     * Listener from the previous bind, kept so the next bind can unregister it first; this leaves
     * each holder with at most one listener registered at a time.
     */
    XBMediaPlayListener mXBMediaPlayListener;
    @Override
    public void setData(@NonNull HomPicBntTitle data, int position) {
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader();
        // The VIP badge shows if either flag equals 1; for example, album_need_vip 0 and IsShowVip
        // 1 still show it.
        if(data.getAlbum_need_vip()==1||data.IsShowVip()==1){
            iv_vip.setVisibility(View.VISIBLE);
        }else{
            iv_vip.setVisibility(View.GONE);
        }
        // Reset on every bind because holders are recycled; only the single-audio branch shows them
        // again.
        iv_music_play.setVisibility(View.GONE);
        tv_ear_pinglun.setVisibility(View.GONE);
        // A non-empty mp3 selects one of the two audio-related layouts; an empty or null mp3 falls
        // through to the album layout in the final else.
        if(!TextUtils.isEmpty(data.getMp3())) {
            tvTitle.setMaxLines(2);
            iv_lock.setVisibility(View.VISIBLE);
            tvDate.setVisibility(View.VISIBLE);
            tv_su_title.setMaxLines(1);
            // Parses create_time with the pattern "yyyy-MM-dd HH:mm:ss" and shows only its year
            // and month.
            com.lx.utils.TextUtils.setText(tvDate, DateUtils.date2Str(DateUtils.str2Date(data.getCreate_time(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM"));
            if (data.getMp3().equals("1000")) {
                tvEarMuic.setVisibility(View.VISIBLE);
                // Corners are rounded by 7dp converted to pixels for the device, while the plain
                // album layout passes a raw 10.
                imageLoader.loadImage(itemView.getContext(), ImageConfigImpl.builder().imageRadius(ArmsUtils.dip2px(itemView.getContext(), 7)).imageView(iv_pic).url(data.getPic()).fallback(R.mipmap.icon_zhanwei).placeholder(R.mipmap.icon_zhanwei).build());
                com.lx.utils.TextUtils.setText(tvEarMuic, data.getConnum() + "集");
                Drawable zhushu_black = itemView.getContext().getResources().getDrawable(R.mipmap.home_muic_ear);
                zhushu_black.setBounds(0, 0, zhushu_black.getMinimumWidth(), zhushu_black.getMinimumHeight());
                tvEarMuic.setCompoundDrawables(zhushu_black, null, null, null);
                // Clears the round background, click listener and clickability that the
                // single-audio branch may have left on this recycled view, so iv_lock becomes a
                // plain more icon.
                iv_lock.setBackground(null);
                iv_lock.setOnClickListener(null);
                iv_lock.setClickable(false);
                iv_lock.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.mipmap.icon_more));
                // Titles are set only when getSutitleBean is non-null; otherwise both text views
                // keep the text from this holder's previous bind.
                if (data.getSutitleBean() != null) {
                    com.lx.utils.TextUtils.setText(tvTitle, data.getSutitleBean().getTitle().getTitle());
                    // When the subtitle is empty, the title is repeated on the subtitle line.
                    if (TextUtils.isEmpty(data.getSutitleBean().getSuTitle().getSuTitle())) {
                        com.lx.utils.TextUtils.setText(tv_su_title, data.getSutitleBean().getTitle().getTitle());
                    } else {
                        com.lx.utils.TextUtils.setText(tv_su_title, data.getSutitleBean().getSuTitle().getSuTitle());
                    }
                }
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Static field written just before the launch, so the details screen reads
                        // the flag of the album tapped last.
                        AyduiDetailsActivity.is_neet_vip=data.IsShowVip();
                        Intent intent = new Intent();
                        intent.putExtra("album_id", data.getId());
                        intent.setClass(view.getContext(), AyduiDetailsActivity.class);
                        ArmsUtils.startActivity(intent);
                    }
                });

            } else {
                // In the single-audio layout, the comment count, the duration and the play button
                // become visible.
                tv_ear_pinglun.setVisibility(View.VISIBLE);
                tvEarMuic.setVisibility(View.VISIBLE);
                com.lx.utils.TextUtils.setText(tv_ear_pinglun, "" + data.getPinglun());
                iv_music_play.setVisibility(View.VISIBLE);
                // The cover here is circular, while both album layouts use rounded rectangles.
                imageLoader.loadImage(itemView.getContext(), ImageConfigImpl.builder().isCircle(true).imageView(iv_pic).url(data.getPic()).fallback(R.mipmap.icon_zhanwei).placeholder(R.mipmap.icon_zhanwei).build());
                Drawable zhushu_black = itemView.getContext().getResources().getDrawable(R.mipmap.music_time_icon);
                zhushu_black.setBounds(0, 0, zhushu_black.getMinimumWidth(), zhushu_black.getMinimumHeight());
                tvEarMuic.setCompoundDrawables(zhushu_black, null, null, null);
                com.lx.utils.TextUtils.setText(tvEarMuic, data.getAudio_duration() + "");
                iv_lock.setBackgroundResource(R.drawable.shanp_orv_bg);
                int is_lock = data.getIs_lock();
                LitePal.where("songId = ?", data.getAudio_id()).find(AudioPlaybackRecord.class);
                List<AudioDownRecord> audioDownRecords = LitePal.where("songId = ?", data.getAudio_id()).find(AudioDownRecord.class);
                // A finished download wins over the lock state: the first record's songId matches,
                // isDownload is true and status is 3. Otherwise is_lock 1 shows the lock and any
                // other value shows the download icon.
                if (audioDownRecords != null && audioDownRecords.size() > 0) {
                    if (data.getAudio_id().equals(audioDownRecords.get(0).getSongId()) && audioDownRecords.get(0).isDownload() && audioDownRecords.get(0).getStatus() == 3) {
                        iv_lock.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.mipmap.icon_down_end));
                    } else if (is_lock == 1) {
                        iv_lock.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.mipmap.lock));
                    } else {
                        iv_lock.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.mipmap.down_music_icon));
                    }
                } else {
                    // With no download record, only is_lock decides the icon.
                    if (is_lock == 1) {
                        iv_lock.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.mipmap.lock));
                    } else {
                        iv_lock.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.mipmap.down_music_icon));
                    }
                }
                com.lx.utils.TextUtils.setText(tvTitle, data.getAudio_name());
                if (TextUtils.isEmpty(data.getAudio_description())) {
                    com.lx.utils.TextUtils.setText(tv_su_title, data.getAudio_name());
                } else {
                    com.lx.utils.TextUtils.setText(tv_su_title, data.getAudio_description());
                }
                iv_lock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // is_lock is read from data at tap time; a locked item shows a snackbar
                        // and never reaches mOnClickBtnListener.
                        if (data.getIs_lock() == 1) {
                            ArmsUtils.snackbarText("请开通会员在进行下载");
                            return;
                        }
                        if (mOnClickBtnListener != null) {
                            mOnClickBtnListener.download(position);
                        }
                    }
                });
                iv_music_play.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (data.getIs_lock() == 1) {
                            ArmsUtils.snackbarText("开通会员免费播放");
                            return;
                        }
                        // Sets the music_play icon right away when the player is idle; afterwards
                        // the media listener below keeps the icon in step for this audio id.
                        if(!MusicPlayerManager.get().isPlaying()){
                            iv_music_play.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.music_play));
                        }

                        if (mOnClickBtnListener != null) {
                            mOnClickBtnListener.play(position);
                        }
                    }
                });

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (data.getIs_lock() == 1) {
                            ArmsUtils.snackbarText("开通会员免费播放");
                            return;
                        }
                        // Builds a one-song playlist from this item; the song's id and audio_id
                        // both take audio_id, which lets the media listener match it through
                        // song.getId().
                        MusicPlaylist musicPlaylist = new MusicPlaylist();
                        musicPlaylist.clear();
                        Song song1 = new Song();
                        song1.setCoverUrl(data.getPic());
                        song1.setTitle(data.getAudio_name());
                        song1.setUrl(data.getMp3());
                        song1.setId(data.getAudio_id());
                        song1.setAudio_id(data.getAudio_id());
                        song1.setDescription(data.getAudio_duration());
                        song1.setAlbumName(data.getAudio_name());
                        song1.setAlbum_id(data.getId());
                        musicPlaylist.addSong(song1);
                        // Plays or pauses through playAudio, then opens the player screen
                        // whichever of the two happened.
                        playAudio(musicPlaylist, 0);
                        Intent intent = new Intent(itemView.getContext(), AudioMusicActivity.class);
                        itemView.getContext().startActivity(intent);
                    }
                });

            }
        }else{
            // The album layout opens details with album_id in the same way as the "1000" branch.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AyduiDetailsActivity.is_neet_vip=data.IsShowVip();
                    Intent intent = new Intent();
                    intent.putExtra("album_id", data.getId());
                    intent.setClass(view.getContext(), AyduiDetailsActivity.class);
                    ArmsUtils.startActivity(intent);
                }
            });
            Drawable zhushu_black = itemView.getContext().getResources().getDrawable(R.mipmap.home_muic_ear);
            zhushu_black.setBounds(0, 0, zhushu_black.getMinimumWidth(), zhushu_black.getMinimumHeight());
            tvEarMuic.setCompoundDrawables(zhushu_black, null, null, null);
            imageLoader.loadImage(itemView.getContext(), ImageConfigImpl.builder().imageRadius(10).imageView(iv_pic).url(data.getPic()).fallback(R.mipmap.icon_zhanwei).placeholder(R.mipmap.icon_zhanwei).build());
            com.lx.utils.TextUtils.setText(tvEarMuic, data.getConnum() + "集");
            // iv_lock and tvDate are hidden here; both mp3 branches make them visible again.
            iv_lock.setVisibility(View.GONE);
            tvDate.setVisibility(View.GONE);
            if (data.getSutitleBean() != null) {
                com.lx.utils.TextUtils.setText(tvTitle, data.getSutitleBean().getTitle().getTitle());
                if (TextUtils.isEmpty(data.getSutitleBean().getSuTitle().getSuTitle())) {
                    com.lx.utils.TextUtils.setText(tv_su_title,data.getSutitleBean().getTitle().getTitle());
                } else {
                    com.lx.utils.TextUtils.setText(tv_su_title, data.getSutitleBean().getSuTitle().getSuTitle());
                }
            }
            // Line limits are the reverse of the mp3 branches: one title line and two subtitle
            // lines.
            tvTitle.setMaxLines(1);
            tv_su_title.setMaxLines(2);
        }

        com.lx.utils.TextUtils.setText(tvEarNum,data.getPlaynum()+"");
        // Needed because recycled holders are bound again while scrolling; without it, earlier
        // listeners would keep updating this row's views using stale data.
        if(mXBMediaPlayListener!=null){
            MusicPlayerManager.get().unregisterMediaPlayListener(mXBMediaPlayListener);
            mXBMediaPlayListener = null;
        }
        // The anonymous listener captures this bind's data, so its callbacks compare against the
        // item currently shown.
        mXBMediaPlayListener = new XBMediaPlayListener() {
            @Override
            public void onSongStart(Song song) {
                // A null tvTitle means unbind has cleared the bound views, so the callback returns
                // before touching them.
                if (song == null||tvTitle==null) {
                    return;
                }
                String audio_id = data.getAudio_id();
                LogUtil.e("onSongStart  song.getId = ",song.getId());
                LogUtil.e("onSongStart  song.getAudio_id = ",song.getAudio_id());
                LogUtil.e("onSongStart  audio_id = ",audio_id);
                if(song.getId().equals(audio_id)) {
                    iv_music_play.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.music_play));
                }
            }

            @Override
            public void onSongPause(Song song) {
                if (song == null||tvTitle==null) {
                    return;
                }
                String audio_id = data.getAudio_id();
                LogUtil.e("onSongPause  song.getId = ",song.getId());
                LogUtil.e("onSongPause  song.getAudio_id = ",song.getAudio_id());
                LogUtil.e("onSongPause  audio_id = ",audio_id);
                // Only pausing this row's own audio switches its button to the stop icon.
                if(song.getId().equals(audio_id)){
                    iv_music_play.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.icon_stop));
                }
            }

            @Override
            public void onSongPlayPrepared(Song song) {
            }

            @Override
            public void onSongPlayCompletion(Song song) {
            }

            @Override
            public void onListPlayCompletion(MusicPlaylist musicPlaylist) {
            }

            @Override
            public void onSongChanged(Song preSong, Song song) {
            }

            @Override
            public void onSongStop(Song song) {
            }

            @Override
            public void onSongPlayModelChanged(int model) {
            }

            @Override
            public void onSongProgress(Song song, int currentPosition, int duration) {
                if (song == null||tvTitle==null) {
                    return;
                }

                String audio_id = data.getAudio_id();
                if (song.getId().equals(audio_id)&&data.getAlbum_need_vip()==1) {
                    // VIP albums only allow a preview of the first tenth
                    if(currentPosition*10 >duration) {
                        // For example, with duration 300000 a position of 30001 gives 300010 >
                        // 300000, so playback pauses and a snackbar asks for membership; each
                        // later progress callback past that point pauses again.
                        MusicPlayerManager.get().pause();
                        ArmsUtils.snackbarText( "请开通会员继续播放");
                    }
                }
            }
        };
        MusicPlayerManager.get().registerMediaPlayListener(mXBMediaPlayListener);
    }

    /**
     * The listener stays across rebinds, and it must be set before the download or play buttons
     * can report anything.
     */
    public void setOnClickBtnListener(OnClickBtnListener onClickBtnListener) {
        mOnClickBtnListener = onClickBtnListener;
    }

    /**
     * Callbacks receive the position that was passed to setData when the row was bound.
     */
    public interface OnClickBtnListener {
        void download(int position);

        void play(int position);
    }
    /**
     * Pauses only when the queued song's url equals the playing song's url and the player is
     * playing. In every other case, including a null url or no playing song, the list is played
     * from postion.
     */
    private void playAudio(MusicPlaylist list, int postion) {
            Song playingSong = MusicPlayerManager.get().getPlayingSong();
            Song song1 = (Song) list.getQueue().get(postion);
            if (song1 != null && playingSong != null && playingSong.getUrl() != null && song1.getUrl() != null) {
                if (song1.getUrl().equals(playingSong.getUrl()) && MusicPlayerManager.get().isPlaying()) {
                    MusicPlayerManager.get().pause();
                } else {
                    MusicPlayerManager.get().playQueue(list, postion);
                }
            } else {
                MusicPlayerManager.get().playQueue(list, postion);
            }


    }
}
