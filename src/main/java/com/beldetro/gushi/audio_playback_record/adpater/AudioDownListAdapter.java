/*
 * Binds rows of download records in a list. Each row shows a cover, name, size, played percentage
 * and a download-state label. Unless the view type is ALBUM_LIST_SHOW_TYPE, it also shows a day
 * header and a separator, worked out by comparing each record's day value with its neighbours and
 * today's epoch day. Tapping the label asks for storage permission and then starts a download
 * whose callbacks update that label. Tapping the row builds a playlist from every record and plays
 * or pauses the tapped one. Each holder rebuilds a player listener on every bind, and the adapter
 * registers it on attach and unregisters it on detach.
 */
package com.beldetro.gushi.audio_playback_record.adpater;

import android.content.Intent;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.vlayout.LayoutHelper;
import com.lx.AppManager;
import com.lx.base.BaseHolder;
import com.lx.base.VLDefaultAdapter;
import com.lx.msusic.entiy.AudioDownRecord;
import com.lx.music.DownManager;
import com.lx.music.MusicPlayerManager;
import com.lx.music.MusicPlaylist;
import com.lx.music.XBMediaPlayListener;
import com.lx.music.bean.Song;
import com.lx.utils.ArmsUtils;
import com.lx.utils.PermissionUtil;
import com.lx.utils.TextUtils;
import com.lx.utils.img.ImageConfigImpl;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beldetro.gushi.R;
import com.beldetro.gushi.audio_details.AudioMusicActivity;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

/**
 * Keeps its own reference to the constructor's list, so holders can read neighbouring rows and
 * build the playlist from that same list.
 */
public class AudioDownListAdapter extends VLDefaultAdapter<AudioDownRecord> {
    /**
     * View type that hides the day header and separator in setData; every other view type gets the
     * day grouping.
     */
    public static final int ALBUM_LIST_SHOW_TYPE = 42;
    /**
     * Read by every holder for neighbour lookups and playlist building; when it is null, setData
     * and row taps return at once.
     */
    List<AudioDownRecord> infos;

    public AudioDownListAdapter(List<AudioDownRecord> infos, LayoutHelper layoutHelper, int layoutResId) {
        super(infos, layoutHelper, layoutResId);
        this.infos = infos;
    }

    public class MyViewHoder extends BaseHolder<AudioDownRecord> {
        private final ImageView iv_cover;

        private final TextView tv_aum_name;
        private final TextView tv_name;
        private final TextView tv_time;
        private final TextView tv_progress;
        private final ImageView iv_delet;
        private final View view_line;
        private final View view_bg;
        private final TextView tv_day;
        private final TextView tv_size;
        private final TextView tv_text_down;

        /**
         * Public so the adapter's attach and detach hooks can register and unregister it with the
         * player manager; it stays null until the first setData.
         */
        public XBMediaPlayListener xbMediaPlayListener;
        /**
         * View type given by getHolder, compared with ALBUM_LIST_SHOW_TYPE to choose between day
         * grouping and a plain row.
         */
        private int type;
        /**
         * Record from the latest bind; the download callbacks compare its song id with the clicked
         * record's to tell whether the holder has been rebound since.
         */
        private AudioDownRecord bound;


        /**
         * Looks up each child view once, so setData only reuses these references on every bind.
         */
        public MyViewHoder(View itemView, int type) {
            super(itemView);
            iv_cover = itemView.findViewById(R.id.iv_cover);
            tv_day = itemView.findViewById(R.id.tv_day);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_aum_name = itemView.findViewById(R.id.tv_aum_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_progress = itemView.findViewById(R.id.tv_progress);
            iv_delet = itemView.findViewById(R.id.iv_delet);
            view_line = itemView.findViewById(R.id.view_line);
            view_bg = itemView.findViewById(R.id.view_bg);
            tv_size = itemView.findViewById(R.id.tv_size);
            tv_text_down = itemView.findViewById(R.id.tv_text_down);
            this.type = type;

        }

        @Override
        public void setData(@NonNull AudioDownRecord data, int position) {
            // With no list there are no neighbours and no playlist, so the row keeps whatever it
            // showed before.
            if (infos == null) return;
            bound = data;

            // Progress strictly between 0 and 100 shows a percentage. The switch below overwrites
            // that text for every status except 3, which hides it.
            if (data.getProgress() != 0 && data.getProgress() != 100) {
                tv_text_down.setVisibility(View.VISIBLE);
                tv_text_down.setText("已下载" + data.getProgress() + "%");
            }

            // 0 paused, 1 pending, 2 running, 3 completed, 4 error
            switch (data.getStatus()) {
                case 0:
                    tv_text_down.setVisibility(View.VISIBLE);
                    tv_text_down.setText("暂停下载");
                    break;
                case 1:
                    tv_text_down.setVisibility(View.VISIBLE);
                    tv_text_down.setText("等待下载");
                    break;
                case 2:
                    tv_text_down.setVisibility(View.VISIBLE);
                    tv_text_down.setText("开始下载");
                    break;
                case 3:
                    tv_text_down.setVisibility(View.GONE);
                    break;
                case 4:
                    tv_text_down.setVisibility(View.VISIBLE);
                    tv_text_down.setText("下载失败");
                    break;


            }

            // A new listener is set on every bind and captures that bind's record, so a tap always
            // acts on the record shown now.
            tv_text_down.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request runs against the current activity from AppManager, cast to
                    // FragmentActivity; the download is only attempted in the success callback.
                    PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            if (data.getStatus() == 3) {
                                ArmsUtils.snackbarText("已经下载");
                            } else {
                                // Copies the record into a Song for the download manager, passing
                                // the local path and using the media id as the album id.
                                Song song = new Song();
                                song.setCoverUrl(data.getPic());
                                song.setTitle(data.getName());
                                song.setUrl(data.getUrl());
                                song.setId(data.getSongId());
                                song.setAudio_id(data.getSongId());
                                song.setDescription(data.getTime());
                                song.setAlbumName(data.getDuration());
                                song.setPath(data.getPath());
                                song.setAlbum_id(data.getMediaId());
                                DownManager.getInstance().createDownloadTask(song, new DownManager.DownProgress() {
                                    @Override
                                    public void progress(AudioDownRecord result, int progress) {
                                        // These callbacks write to this holder's view only while it
                                        // is still bound to the record that was clicked.
                                        if (Objects.equals(bound.getSongId(), data.getSongId())) {
                                            tv_text_down.setText("下载" + progress + "%");
                                        }
                                    }

                                    @Override
                                    public void completed(AudioDownRecord resul) {
                                        if (Objects.equals(bound.getSongId(), data.getSongId())) {
                                            tv_text_down.setVisibility(View.GONE);
                                        }
                                    }

                                    // Pending and paused callbacks leave the label as the last
                                    // progress or bind left it.
                                    @Override
                                    public void pending(AudioDownRecord result) {

                                    }

                                    @Override
                                    public void paused(AudioDownRecord result) {

                                    }

                                    @Override
                                    public void error(AudioDownRecord result) {
                                        // Unlike progress and completion, the failure snackbar is
                                        // shown whichever record the holder displays now.
                                        ArmsUtils.snackbarText("下载失败");
                                    }
                                });

                            }

                        }

                        @Override
                        public void onRequestPermissionFailure(List<String> permission) {
                            ArmsUtils.snackbarText("请打开储存权限，否则该功能无法使用");
                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> permission) {
                            ArmsUtils.snackbarText("请前往手机设置-应用管理-找到app-打开权限管理-打开储存权限");
                        }
                    }, new RxPermissions((FragmentActivity) AppManager.getAppManager().getFragmentActivity()));
                }
            });
            tv_size.setVisibility(View.VISIBLE);
            // The size comes from the total-bytes field. onSongProgress also stores the playback
            // duration in that field, so a later bind formats that stored value.
            String size = Formatter.formatFileSize(itemView.getContext(), data.getTotalBytes());
            TextUtils.setText(tv_size, size);
            // Loads the cover as a circle; the same placeholder image covers loading and a missing
            // url.
            ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader()
                    .loadImage(itemView.getContext(),
                    ImageConfigImpl.builder()
                            .isCircle(true)
                            .url(data.getPic())
                            .imageView(iv_cover)
                            .fallback(R.mipmap.icon_zhanwei)
                            .placeholder(R.mipmap.icon_zhanwei)
                            .build());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (infos == null) return;
                    // The playlist holds every record in list order, so the adapter position is
                    // also the tapped song's index in the queue.
                    MusicPlaylist musicPlaylist = new MusicPlaylist();
                    musicPlaylist.clear();
                    for (int i = 0; i < infos.size(); i++) {
                        Song song = new Song();
                        song.setCoverUrl(infos.get(i).getPic());
                        song.setPath(infos.get(i).getPath());
                        song.setTitle(infos.get(i).getName());
                        song.setUrl(infos.get(i).getUrl());
                        song.setId(infos.get(i).getSongId());
                        song.setDescription(infos.get(i).getTime());
                        song.setAlbumName(infos.get(i).getDuration());
                        song.setAudio_id(infos.get(i).getSongId());
                        musicPlaylist.addSong(song);
                    }
                    playAudio(musicPlaylist, position, data.getSoFarBytes());
                }
            });
            // A new listener is made on every bind. The adapter registers the holder's current
            // instance on attach and unregisters it on detach; a bind while attached swaps the
            // registration below.
            XBMediaPlayListener oldListener = xbMediaPlayListener;
            xbMediaPlayListener = new XBMediaPlayListener() {
                @Override
                public void onSongPlayPrepared(Song song) {

                }

                @Override
                public void onSongPlayCompletion(Song song) {

                }

                @Override
                public void onSongStart(Song song) {

                }

                @Override
                public void onSongPause(Song song) {

                }

                @Override
                public void onSongStop(Song song) {

                }

                @Override
                public void onListPlayCompletion(MusicPlaylist playlistMyLocalDTO) {

                }

                @Override
                public void onSongPlayModelChanged(int playModel) {

                }

                @Override
                public void onSongProgress(Song song, int current, int duration) {
                    // Posting to the view runs the update on the UI thread, whichever thread
                    // delivers the callback.
                    if (tv_progress == null) return;
                    tv_progress.post(new Runnable() {
                        @Override
                        public void run() {

                            // Only the row bound to the song now playing updates. current and
                            // duration are saved first, so the percentage shown is this tick's,
                            // and the next bind reads the same fields.
                            if (song.getId().equals(data.getSongId())) {
                                data.setSoFarBytes(current);
                                data.setTotalBytes(duration);
                                int totalBytes = data.getTotalBytes();
                                int soFarBytes = data.getSoFarBytes();
                                if (totalBytes == 0 || soFarBytes == 0) {
                                    tv_progress.setVisibility(View.GONE);
                                    return;
                                }
                                BigDecimal num1 = new BigDecimal(soFarBytes);
                                BigDecimal num2 = new BigDecimal(totalBytes);
                                // The ratio is rounded half up to two decimals and then scaled to
                                // a percent. For example, 45 of 180 gives 0.25 and shows 25%,
                                // while 1 of 300 gives 0.00, so the label is hidden.
                                BigDecimal divide = num1.divide(num2, 2, BigDecimal.ROUND_HALF_UP);
                                double result = divide.doubleValue();
                                int i = (int) Math.round(result * 100);
                                if (i == 0) {
                                    tv_progress.setVisibility(View.GONE);
                                } else {
                                    tv_progress.setVisibility(View.VISIBLE);
                                    TextUtils.setText(tv_progress, "已播" + i + "%");
                                }
                            }
                        }
                    });
                }

                @Override
                public void onSongChanged(Song oldSong, Song newSong) {

                }

            };
            // A first bind has no old listener, so registering it is left to
            // onViewAttachedToWindow; a bind while detached is picked up at the next attach.
            if (oldListener != null && itemView.isAttachedToWindow()) {
                MusicPlayerManager.get().unregisterMediaPlayListener(oldListener);
                MusicPlayerManager.get().registerMediaPlayListener(xbMediaPlayListener);
            }

            if (ALBUM_LIST_SHOW_TYPE == type) {
                tv_day.setVisibility(View.GONE);
                view_bg.setVisibility(View.GONE);
            } else {
                // today minus the record's day value gives the difference that selects the header
                // text and decides the separator.
                int data_ = data.getData();
                int today = ArmsUtils.getEpochDay();
                // The first row always makes the header visible, because there is no earlier row
                // to share a group with.
                if (position == 0) {
                    tv_day.setVisibility(View.VISIBLE);
                    // A difference of 0 between today and the record's day value shows "今天", 1
                    // shows "昨天", and more than 1 shows "更多". A negative difference leaves the
                    // previous text in place.
                    int i = today - data_;
                    if (i == 0) {
                        tv_day.setText("今天");
                    } else if (i == 1) {
                        tv_day.setText("昨天");
                    } else if (i > 1) {
                        tv_day.setText("更多");
                    }
                } else if (position - 1 < infos.size()) {

                    // The header appears only where the day changes from the row above. With today
                    // 100 and days 100, 100, 99, row two shows no header and row three shows 昨天.
                    int data1 = infos.get(position - 1).getData();
                    if (data1 != data.getData()) {
                        tv_day.setVisibility(View.VISIBLE);
                        int i = today - data_;
                        if (i == 0) {
                            tv_day.setText("今天");
                        } else if (i == 1) {
                            tv_day.setText("昨天");
                        } else if (i > 1) {
                            tv_day.setText("更多");
                            // All days older than yesterday form one 更多 group. With today 100, a
                            // previous row at 95 and this row at 90, the days differ but the
                            // header stays hidden.
                            if ((today - data1) > 1) {
                                tv_day.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        tv_day.setVisibility(View.GONE);
                    }

                }
                // view_bg is hidden between rows of the same group and between two "更多" rows. On
                // the last row it is hidden.
                if (position + 1 < infos.size()) {

                    // With today 100, this row at 100 and the next at 99, the separator shows.
                    // With this row at 95 and the next at 90, both rows are in 更多, so it is
                    // hidden.
                    int data1 = infos.get(position + 1).getData();

                    if (data1 == data.getData()) {
                        view_bg.setVisibility(View.GONE);
                    } else {
                        if ((today - data_) > 1 && (today - data1) > 1) {
                            view_bg.setVisibility(View.GONE);
                        } else {
                            view_bg.setVisibility(View.VISIBLE);

                        }
                    }
                } else {
                    view_bg.setVisibility(View.GONE);
                }
            }


            TextUtils.setText(tv_aum_name, data.getDuration());

            TextUtils.setText(tv_name, data.getName());
            TextUtils.setText(tv_time, data.getTime());
            int totalBytes = data.getTotalBytes();
            int soFarBytes = data.getSoFarBytes();
            // Same percentage rule as onSongProgress, applied to the saved fields, so a rebound
            // row shows the last tick it stored.
            if (soFarBytes == 0 || totalBytes == 0) {
                tv_progress.setVisibility(View.GONE);
            } else {
                BigDecimal num1 = new BigDecimal(soFarBytes);
                BigDecimal num2 = new BigDecimal(totalBytes);
                BigDecimal divide = num1.divide(num2, 2, BigDecimal.ROUND_HALF_UP);
                double result = divide.doubleValue();
                int i = (int) Math.round(result * 100);
                if (i == 0) {
                    tv_progress.setVisibility(View.GONE);
                } else {
                    tv_progress.setVisibility(View.VISIBLE);
                    TextUtils.setText(tv_progress, "已播" + i + "%");
                }
            }


            iv_delet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // Action code 2 tells the adapter's click listener that this is the delete
                        // icon; what removal does is left to that listener.
                        mOnItemClickListener.onItemClick(itemView, 2, data, position);
                    }
                }
            });
        }


        /**
         * Songs are matched by url. Tapping the song that is playing pauses it. Tapping it while
         * not playing replays the queue from position and opens the player screen. Any other song,
         * or a missing url, starts the new queue and opens the screen.
         */
        private void playAudio(MusicPlaylist playlist, int position, int data) {
            Song playingSong = MusicPlayerManager.get().getPlayingSong();
            // position must be a valid index into the queue built from infos, which has one song
            // per record.
            Song song = playlist.getQueue().get(position);
            if (song != null && playingSong != null && playingSong.getUrl() != null && song.getUrl() != null &&
                    song.getUrl().equals(playingSong.getUrl())) {
                if (MusicPlayerManager.get().isPlaying()) {
                    MusicPlayerManager.get().pause();
                } else {
                    MusicPlayerManager.get().playQueue(playlist, position);
                    Intent intent = new Intent(itemView.getContext(), AudioMusicActivity.class);
                    ArmsUtils.startActivity(intent);
                }
            } else {
                MusicPlayerManager.get().playQueue(playlist, position);
                Intent intent = new Intent(itemView.getContext(), AudioMusicActivity.class);
                ArmsUtils.startActivity(intent);
            }

        }
    }


    @NonNull
    @Override
    public BaseHolder<AudioDownRecord> getHolder(@NonNull View itemView, int viewType) {
        // The view type goes to the holder so setData can test it against ALBUM_LIST_SHOW_TYPE.
        return new MyViewHoder(itemView, viewType);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseHolder<AudioDownRecord> holder) {
        super.onViewAttachedToWindow(holder);
        // Registering on attach and unregistering on detach limits progress callbacks to rows on
        // screen and drops recycled holders from the player manager.
        if (holder instanceof MyViewHoder) {
            MusicPlayerManager.get().registerMediaPlayListener(((MyViewHoder) holder).xbMediaPlayListener);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseHolder<AudioDownRecord> holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof MyViewHoder) {
            MusicPlayerManager.get().unregisterMediaPlayListener(((MyViewHoder) holder).xbMediaPlayListener);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every view type inflates the same row layout; only setData branches on the type.
        return R.layout.adapter_itme_record;
    }
}
