/*
 * Binds the rows of a playback and download history list in a vlayout adapter, and starts or
 * pauses playback when a row is tapped. On each bind, setData fills one holder from its record:
 * the download status text and file size for downloaded records, the cover image, the title and
 * played-percentage text, and a day header and bottom background chosen by comparing the record's
 * day value with the rows above and below in infos. Each holder also owns a player listener that
 * keeps the played percentage current. setData swaps that listener, and the adapter's attach and
 * detach hooks register and unregister it, so only holders on screen receive player callbacks.
 * Tapping a row turns every record in infos into a queue that starts at that row.
 */
package com.beldetro.gushi.audio_playback_record.adpater;

import android.content.Intent;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.vlayout.LayoutHelper;
import com.lx.AppManager;
import com.lx.base.BaseHolder;
import com.lx.base.VLDefaultAdapter;
import com.lx.msusic.entiy.AudioDownRecord;
import com.lx.msusic.entiy.AudioPlaybackRecord;
import com.lx.music.DownManager;
import com.lx.music.LogUtil;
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
 * Adapter whose holders read the shared infos list both for the row being bound and for its
 * neighbours.
 */
public class AdapterAudioPlaybackRecord extends VLDefaultAdapter<AudioPlaybackRecord> {
    /**
     * The list given to the constructor, kept so holders can compare the previous and next rows
     * and build a full playlist on tap.
     */
    List<AudioPlaybackRecord> infos;

    public AdapterAudioPlaybackRecord(List<AudioPlaybackRecord> datas, LayoutHelper singleLayoutHelper, int mean) {
        super(datas, singleLayoutHelper, mean);
        infos = datas;
    }

    @NonNull
    @Override
    public BaseHolder<AudioPlaybackRecord> getHolder(@NonNull View v, int viewType) {
        // Every view type gets the same holder class, matching the single layout returned by
        // getLayoutId.
        return new MyViewHoder(v);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseHolder<AudioPlaybackRecord> holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof MyViewHoder) {
            // Registers whatever listener the last setData built for this holder, so a holder that
            // is bound while detached starts getting progress only once it is shown.
            MusicPlayerManager.get().registerMediaPlayListener(((MyViewHoder) holder).xbMediaPlayListener);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseHolder<AudioPlaybackRecord> holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof MyViewHoder) {
            // Removal works only if this is the same instance registered on attach. setData
            // moves the registration itself when it replaces the field while attached.
            MusicPlayerManager.get().unregisterMediaPlayListener(((MyViewHoder) holder).xbMediaPlayListener);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        // One row layout serves every view type.
        return R.layout.adapter_itme_record;
    }

    /**
     * Caches the row's views once in the constructor and keeps two pieces of per-bind state: the
     * bound record and that record's player listener.
     */
    public class MyViewHoder extends BaseHolder<AudioPlaybackRecord> {
        private final TextView tv_day;
        private final ImageView iv_cover;
        private final TextView tv_name;
        private final TextView tv_aum_name;
        private final TextView tv_time;
        private final TextView tv_progress;
        private final ImageView iv_delet;
        private final View view_line;
        private final View view_bg;
        private final TextView tv_size;
        private final TextView tv_text_down;
        /**
         * Public so the outer adapter's attach and detach hooks can reach it; setData replaces it
         * on every bind.
         */
        public XBMediaPlayListener xbMediaPlayListener;
        /**
         * The record of the latest bind. Download callbacks started for an earlier record compare
         * song ids against it, so they stop touching the views once this holder is recycled for
         * another row.
         */
        private AudioPlaybackRecord boundData;

        public MyViewHoder(View itemView) {
            super(itemView);
            tv_day = itemView.findViewById(R.id.tv_day);
            iv_cover = itemView.findViewById(R.id.iv_cover);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_aum_name = itemView.findViewById(R.id.tv_aum_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_progress = itemView.findViewById(R.id.tv_progress);
            iv_delet = itemView.findViewById(R.id.iv_delet);
            view_line = itemView.findViewById(R.id.view_line);
            view_bg = itemView.findViewById(R.id.view_bg);
            tv_size = itemView.findViewById(R.id.tv_size);
            tv_text_down = itemView.findViewById(R.id.tv_text_down);
        }

        @Override
        public void setData(@NonNull AudioPlaybackRecord data, int position) {
            // Set before the null check, so callbacks see the newest record even when the method
            // returns early.
            boundData = data;
            // With no list, nothing below runs and the recycled views keep whatever the previous
            // bind set.
            if (infos == null) return;
            if (data.isDownload()) {

                // Partial progress is shown first. Statuses 0, 1, 2 and 4 below then overwrite the
                // text, while status 3 hides it.
                if (data.getProgress() != 0 && data.getProgress() != 100) {
                    tv_text_down.setVisibility(View.VISIBLE);
                    tv_text_down.setText("已下载" + data.getProgress() + "%");
                }
                // A status outside 0 to 4 matches no case and leaves the text as set above or as
                // the recycled view had it.
                switch (data.getStatus()) {
                    //等待
                    case 1:
                        tv_text_down.setVisibility(View.VISIBLE);
                        tv_text_down.setText("等待下载");
                        break;
                    //暂停
                    case 0:
                        tv_text_down.setVisibility(View.VISIBLE);
                        tv_text_down.setText("暂停下载");
                        break;
                    //  未开始
                    case 2:
                        tv_text_down.setVisibility(View.VISIBLE);
                        tv_text_down.setText("开始下载");
                        break;

                    // 下载失败
                    case 4:
                        tv_text_down.setVisibility(View.VISIBLE);
                        tv_text_down.setText("下载失败");
                        break;
                    case 3:
                        //下载完成
                        tv_text_down.setVisibility(View.GONE);
                        break;
                }
                // Replaced on every bind. The click reads the status from data when it happens,
                // not at bind time.
                tv_text_down.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PermissionUtil.externalStorage(
                                new PermissionUtil.RequestPermission() {
                                    @Override
                                    public void onRequestPermissionSuccess() {
                                        // Per the case comments above, status 3 means the download
                                        // is complete, so only other statuses start a task.
                                        if (data.getStatus() != 3) {
                                            // The Song's description comes from the record's time,
                                            // its album name from the duration, and its album id
                                            // from the media id. These match how the row tap
                                            // builds songs, except for the album id.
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
                                                public void progress(AudioDownRecord audioDownRecord, int progress) {
                                                    // These callbacks write into this holder's views only
                                                    // while it still shows this record.
                                                    if (Objects.equals(boundData.getSongId(), data.getSongId())) {
                                                        // Progress text is written only while this holder
                                                        // still shows the same song id.
                                                        tv_text_down.setText("下载" + progress + "%");
                                                    }
                                                }

                                                @Override
                                                public void completed(AudioDownRecord audioDownRecord) {
                                                    if (Objects.equals(boundData.getSongId(), data.getSongId())) {
                                                        tv_text_down.setVisibility(View.GONE);
                                                    }
                                                }

                                                @Override
                                                public void paused(AudioDownRecord audioDownRecord) {

                                                }

                                                @Override
                                                public void error(AudioDownRecord audioDownRecord) {
                                                    // Shown whatever row the holder now displays, since
                                                    // no song-id check guards it.
                                                    ArmsUtils.snackbarText("下载失败");
                                                }

                                                @Override
                                                public void pending(AudioDownRecord audioDownRecord) {

                                                }
                                            });
                                        } else {
                                            ArmsUtils.snackbarText("已经下载");
                                        }
                                    }

                                    @Override
                                    public void onRequestPermissionFailure(List<String> permissions) {
                                        ArmsUtils.snackbarText("请打开储存权限，否则该功能无法使用");
                                    }

                                    @Override
                                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                                        ArmsUtils.snackbarText("请前往手机设置-应用管理-找到app-打开权限管理-打开储存权限");
                                    }
                                }, new RxPermissions((FragmentActivity) AppManager.getAppManager().getFragmentActivity()));
                    }
                });


                tv_size.setVisibility(View.VISIBLE);
                // Formats the record's byte count into a human-readable size string for the
                // current context.
                String totalSize = Formatter.formatFileSize(itemView.getContext(), data.getTotalBytes());
                TextUtils.setText(tv_size, totalSize);
                // Downloaded rows use a circular cover. Other rows use a centre-cropped cover with
                // corner radius 5 and an error image.
                ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader()
                        .loadImage(itemView.getContext(), ImageConfigImpl.builder()
                                .isCircle(true)
                                .url(data.getPic())
                                .imageView(iv_cover)
                                .fallback(R.mipmap.icon_zhanwei)
                                .placeholder(R.mipmap.icon_zhanwei)
                                .build());

            } else {
                // Rows that are not downloads show neither download text nor size.
                tv_text_down.setVisibility(View.GONE);
                ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader()
                        .loadImage(itemView.getContext(), ImageConfigImpl.builder()
                                .isCenterCrop(true)
                                .imageRadius(5)
                                .url(data.getPic())
                                .imageView(iv_cover)
                                .placeholder(R.mipmap.icon_zhanwei)
                                .fallback(R.mipmap.icon_zhanwei)
                                .errorPic(R.mipmap.icon_zhanwei)
                                .build());
                tv_size.setVisibility(View.GONE);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty or missing list makes the tap do nothing.
                    if (infos == null || infos.size() <= 0) return;
                    // Songs are added in infos order, so the tapped position is also the song's
                    // index in the queue.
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
                    // Starts from the tapped row, or pauses if that row is the song now playing.
                    playAudio(musicPlaylist, position, data.getSoFarBytes());
                }
            });


            // The old listener is removed first. Otherwise it stays registered for an old record,
            // and the detach hook would only remove the new instance.
            if (xbMediaPlayListener != null) {
                MusicPlayerManager.get().unregisterMediaPlayListener(xbMediaPlayListener);
            }
            // Captures this bind's data. Of all the callbacks, only onSongProgress does any work.
            xbMediaPlayListener = new XBMediaPlayListener() {
                @Override
                public void onSongStart(Song song) {

                }

                @Override
                public void onSongProgress(Song song, int soFarBytes, int totalBytes) {

                    if (tv_progress != null) {

                        // post runs the update on the view's UI thread, since player callbacks may
                        // come from elsewhere.
                        tv_progress.post(new Runnable() {
                            @Override
                            public void run() {
                                // Ignores progress for any song other than the one this row shows,
                                // matching by id.
                                if (song.getId().equals(data.getSongId())) {
                                    // The new counts are saved first, so the percentage below
                                    // uses them.
                                    data.setSoFarBytes(soFarBytes);
                                    data.setTotalBytes(totalBytes);
                                    int tol = data.getTotalBytes();
                                    int cur = data.getSoFarBytes();
                                    if (tol != 0 && cur != 0) {
                                        // Rounds the ratio to two decimals, so the result is a
                                        // whole percent. For example, cur 1234 and tol 5000 give
                                        // 0.2468, which becomes 0.25, so the text reads 25%. Cur
                                        // 20 and tol 5000 give 0.00, so the text is hidden.
                                        double progress = new BigDecimal(cur).divide(new BigDecimal(tol), 2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                        int playedPercent = (int) Math.round(progress * 100);
                                        if (playedPercent == 0) {
                                            tv_progress.setVisibility(View.GONE);
                                        } else {
                                            tv_progress.setVisibility(View.VISIBLE);
                                            TextUtils.setText(tv_progress, "已播" + playedPercent + "%");
                                        }
                                    } else {
                                        tv_progress.setVisibility(View.GONE);
                                    }

                                }
                            }
                        });
                    }
                }

                @Override
                public void onSongPause(Song song) {

                }

                @Override
                public void onSongStop(Song song) {

                }

                @Override
                public void onSongChanged(Song oldSong, Song currentSong) {

                }

                @Override
                public void onSongPlayModelChanged(int playMode) {

                }

                @Override
                public void onSongPlayPrepared(Song song) {

                }

                @Override
                public void onSongPlayCompletion(Song song) {

                }

                @Override
                public void onListPlayCompletion(MusicPlaylist playlist) {

                }
            };
            // If the view is not attached yet, onViewAttachedToWindow registers this listener
            // later, so a detached holder never holds a registration that detach would not remove.
            if (ViewCompat.isAttachedToWindow(itemView)) {
                MusicPlayerManager.get().registerMediaPlayListener(xbMediaPlayListener);
            }


            // The record's day value, compared below with ArmsUtils.getEpochDay to pick the header
            // text.
            int dt = data.getData();
            LogUtil.e("zzc", "oldday | " + dt);

            int today = ArmsUtils.getEpochDay();
            // The first row always shows a header, since no row above it shares its day.
            if (position == 0) {
                tv_day.setVisibility(View.VISIBLE);
                // The day gap is today's day number minus the stored one. For example, 20440
                // against a stored 20439 gives 1, which shows "昨天". A
                // negative gap matches no branch, so the text stays as the recycled view last set
                // it.
                int iDay = today - dt;
                if (iDay == 0) {
                    tv_day.setText("今天");
                } else if (iDay == 1) {
                    tv_day.setText("昨天");
                } else if (iDay > 1) {
                    tv_day.setText("更多");
                }

            } else {
                // Guards the read of the previous row before comparing day values.
                if (position - 1 < infos.size()) {

                    LogUtil.e("zzc", "oldday -1 | " + infos.get(position - 1).getData());
                    // A header appears only where the day value changes from the row above, so
                    // rows from the same day sit under one header.
                    if (infos.get(position - 1).getData() != data.getData()) {

                        tv_day.setVisibility(View.VISIBLE);
                        int iDay = today - dt;
                        if (iDay == 0) {
                            tv_day.setText("今天");
                        } else if (iDay == 1) {
                            tv_day.setText("昨天");
                        } else if (iDay > 1) {
                            tv_day.setText("更多");
                            // Days older than yesterday share one "更多" group. For example, if the
                            // previous row is 3 days old and this one is 5 days old, both gaps
                            // exceed 1, so the header is hidden and the group keeps only its first
                            // header.
                            int iDayItem = today - infos.get(position - 1).getData();
                            if (iDayItem > 1) {
                                tv_day.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        tv_day.setVisibility(View.GONE);
                    }
                }

            }
            // The last row has no row below it, so its view_bg is hidden.
            if (position + 1 < infos.size()) {
                // The day comparison against the next row decides whether view_bg shows between
                // groups.
                if (data.isDownload()) {
                    // Downloaded rows decide the divider by comparing getData with the next
                    // row, the same day value the headers use.
                    if (infos.get(position + 1).getData() != data.getData()) {
                        // For example, gaps 0 and 1 put the rows in different groups, so view_bg
                        // shows. Gaps 3 and 7 are both in the "更多" group, so it is hidden. Equal
                        // day values hide it as well.
                        int day1 = today - dt;
                        int day2 = today - infos.get(position + 1).getData();
                        if (day1 > 1 && day2 > 1) {
                            view_bg.setVisibility(View.GONE);
                        } else {
                            view_bg.setVisibility(View.VISIBLE);
                        }
                    } else {
                        view_bg.setVisibility(View.GONE);
                    }
                } else {
                    if (infos.get(position + 1).getData() != data.getData()) {
                        int day1 = today - dt;
                        int day2 = today - infos.get(position + 1).getData();
                        if (day1 > 1 && day2 > 1) {
                            view_bg.setVisibility(View.GONE);
                        } else {
                            view_bg.setVisibility(View.VISIBLE);
                        }
                    } else {
                        view_bg.setVisibility(View.GONE);
                    }
                }

            } else {
                view_bg.setVisibility(View.GONE);
            }

            // The duration string goes into the tv_aum_name view, and the time string into
            // tv_time.
            TextUtils.setText(tv_aum_name, data.getDuration());
            TextUtils.setText(tv_name, data.getName());
            TextUtils.setText(tv_time, data.getTime());
            // Shows the stored counts at bind time with the same two-decimal rounding the listener
            // uses. Zero for either count hides the text, which also avoids dividing by zero.
            int totalBytes = data.getTotalBytes();
            int soFarBytes = data.getSoFarBytes();
            if (soFarBytes != 0 && totalBytes != 0) {
                double progress = new BigDecimal(soFarBytes).divide(new BigDecimal(totalBytes), 2, BigDecimal.ROUND_HALF_UP).doubleValue();
                int playedPercent = (int) Math.round(progress * 100);
                if (playedPercent == 0) {
                    tv_progress.setVisibility(View.GONE);
                } else {
                    tv_progress.setVisibility(View.VISIBLE);
                    TextUtils.setText(tv_progress, "已播" + playedPercent + "%");
                }
            } else {
                tv_progress.setVisibility(View.GONE);
            }
            // Reports the delete tap through the adapter's item listener, using type 2 with the
            // record and position.
            iv_delet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(itemView, 2, data, position);
                    }
                }
            });
        }


        /**
         * Toggles playback: tapping the row of the song that is now playing pauses it. Any other
         * case plays the queue from current and opens AudioMusicActivity.
         */
        private void playAudio(MusicPlaylist playlist, int current, int code) {
            // An index past the end of the queue, or a missing queue, does nothing.
            if (playlist == null || playlist.getQueue() == null || playlist.getQueue().size() <= current) {
                return;
            }
            Song playingSong = MusicPlayerManager.get().getPlayingSong();
            Song song = playlist.getQueue().get(current);

            // Matching is by URL and needs both URLs to be non-null. A matching song that is
            // paused falls through to playQueue and starts the queue again from this row.
            if (song != null && playingSong != null && playingSong.getUrl() != null && song.getUrl() != null && song.getUrl().equals(playingSong.getUrl()) && MusicPlayerManager.get().isPlaying()) {
                MusicPlayerManager.get().pause();
            } else {
                MusicPlayerManager.get().playQueue(playlist, current);
                ArmsUtils.startActivity(new Intent(itemView.getContext(), AudioMusicActivity.class));
            }

        }
    }


}
