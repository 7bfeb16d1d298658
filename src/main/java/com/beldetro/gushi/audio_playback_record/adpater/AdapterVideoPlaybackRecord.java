/*
 * Binds saved video play records to list rows: each row loads its cover and text, checks the local
 * LitePal VideoDownRecord table to choose between the download text and the downloaded icon, and
 * derives a day header and a bottom separator by comparing its getData() value with today's epoch
 * day and with its neighbours in infos. Tapping a row hands a one-item list to VideoListManager
 * and opens VideoDetailsActivity at index 0, tapping the delete icon reports to the base adapter's
 * item listener, and tapping the download text asks for storage permission before starting a
 * DownVideoManager task whose callbacks update the same holder. Because holders are reused,
 * mSongId records which record a holder currently shows so that late download callbacks can tell
 * whether the row still belongs to them.
 */
package com.beldetro.gushi.audio_playback_record.adpater;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.vlayout.LayoutHelper;
import com.lx.AppManager;
import com.lx.base.BaseHolder;
import com.lx.base.VLDefaultAdapter;
import com.lx.msusic.entiy.VideoDownRecord;
import com.lx.msusic.entiy.VideoPlayRecord;
import com.lx.music.DownVideoManager;
import com.lx.utils.ArmsUtils;
import com.lx.utils.PermissionUtil;
import com.lx.utils.TextUtils;
import com.lx.utils.img.ImageConfigImpl;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beldetro.gushi.R;
import com.beldetro.gushi.audio_details.api.bean.AudioAumdBean;
import com.beldetro.gushi.tv.bean.VideoHomeBean;
import com.beldetro.gushi.tv.manager.VideoListManager;
import com.beldetro.gushi.video.VideoDetailsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.litepal.LitePal;

/**
 * 描述 视频播放记录
 */
public class AdapterVideoPlaybackRecord extends VLDefaultAdapter<VideoPlayRecord> {
    /**
     * The same list handed to the base adapter; header, separator and row-click logic read
     * neighbours and the bound row from it by position, so it has to match what the adapter
     * displays.
     */
    List<VideoPlayRecord> infos;

    public AdapterVideoPlaybackRecord(List<VideoPlayRecord> infos, LayoutHelper mHelper, int viewType) {
        super(infos, mHelper, viewType);
        this.infos = infos;
    }


    /**
     * Every view type gets a MyVideoHolder; viewType plays no part in the choice.
     */
    @NonNull
    @Override
    public BaseHolder<VideoPlayRecord> getHolder(@NonNull View v, int viewType) {
        MyVideoHolder myVideoHolder = new MyVideoHolder(v);
        return myVideoHolder;
    }

    /**
     * All rows share one layout whatever the viewType.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.adapter_item_video_record;
    }


    /**
     * Holder for one play-record row; setData rebinds every view and click listener on each call,
     * because a recycled holder still carries the previous record's state.
     */
    public class MyVideoHolder extends BaseHolder<VideoPlayRecord> {
        private final ImageView iv_cover;
        private final TextView tv_su_name;
        private final TextView tv_name;
        private final TextView tv_day;
        private final TextView tv_count;
        private final TextView tv_down;
        private final ImageView iv_delet;
        private final View view_line;
        private final View view_bg;
        private final ImageView iv_down;
        /**
         * The label from the inflated layout, captured once so setData can restore it after
         * progress callbacks have overwritten tv_down with a percentage.
         */
        private final CharSequence downText;
        /**
         * Song id of the record currently bound; download callbacks compare it with their own
         * record's id and return early once the holder has been rebound to another song.
         */
        private String mSongId;

        public MyVideoHolder(View itemView) {
            super(itemView);
            tv_day = itemView.findViewById(R.id.tv_day);
            iv_cover = itemView.findViewById(R.id.iv_cover);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_su_name = itemView.findViewById(R.id.tv_su_name);
            tv_count = itemView.findViewById(R.id.tv_count);
            tv_down = itemView.findViewById(R.id.tv_down);
            iv_down = itemView.findViewById(R.id.iv_down);
            iv_delet = itemView.findViewById(R.id.iv_delet);
            view_line = itemView.findViewById(R.id.view_line);
            view_bg = itemView.findViewById(R.id.view_bg);
            downText = tv_down.getText();
        }

        @Override
        public void setData(@NonNull VideoPlayRecord data, int position) {
            ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader()
                    .loadImage(itemView.getContext(), ImageConfigImpl.builder()
                    .isCenterCrop(true)
                    .imageRadius(5)
                    .url(data.getPic())
                    .imageView(iv_cover)
                    .fallback(R.mipmap.icon_zhanwei)
                    .placeholder(R.mipmap.icon_zhanwei)
                    .build());
            TextUtils.setText(tv_su_name, data.getDuration());
            TextUtils.setText(tv_name, data.getName());
            TextUtils.setText(tv_count, data.getVideoCount());
            // Set before the listeners below are created, so callbacks from a download started
            // under an earlier bind already see the new id.
            mSongId = data.getSongId();
            // Restores the original label, because a reused holder may still show another record's
            // progress text.
            tv_down.setText(downText);
            // Queried on every bind by song id; only the first match is looked at, and the icon
            // replaces the text only when that match is marked downloaded and has status 3. A
            // match with isDownload true but any other status still shows tv_down.
            List<VideoDownRecord> find = LitePal.where("songId =?", data.getSongId()).find(VideoDownRecord.class);
            if (find != null && find.size() > 0) {
                if (find.get(0).isDownload() && find.get(0).getStatus() == 3) {
                    iv_down.setVisibility(View.VISIBLE);
                    tv_down.setVisibility(View.GONE);
                } else {
                    iv_down.setVisibility(View.GONE);
                    tv_down.setVisibility(View.VISIBLE);
                }
            } else {
                // No stored download record for this song id gets the same display as an
                // unfinished download.
                iv_down.setVisibility(View.GONE);
                tv_down.setVisibility(View.VISIBLE);
            }
            // The bean is built from infos at the position captured by this bind, not from data,
            // then wrapped in a one-item list, so the details screen receives only this video.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VideoHomeBean bean = new VideoHomeBean();
                    //专辑
                    AudioAumdBean.AlbumBean albumBean = new AudioAumdBean.AlbumBean();
                    albumBean.setAlbum_id(infos.get(position).getAlbumId());
                    // The album name given to the details screen is the record's getDuration()
                    // value, the same text shown in tv_su_name.
                    albumBean.setAlbum_name(infos.get(position).getDuration());
                    bean.setAlbum(albumBean);

                    bean.setVideo_id(infos.get(position).getVideoId());
                    bean.setVideo_name(infos.get(position).getName());
                    bean.setVideo_cover_origin_url(infos.get(position).getPic());
                    bean.setVideo_duration(infos.get(position).getTime());
                    bean.setVideo_origin_url(infos.get(position).getUrl());
                    bean.setVideo_play_count(infos.get(position).getVideoCount());
                    List<VideoHomeBean> list = new ArrayList<>();
                    list.add(bean);
                    // The video list reaches the details screen through the VideoListManager
                    // singleton; the intent itself carries only index 0 into that list.
                    VideoListManager.getInstance().setVideoList(list);
                    Intent intent = new Intent();
                    intent.putExtra("position", 0);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//关闭多余的页面
                    intent.setClass(itemView.getContext(), VideoDetailsActivity.class);
                    ArmsUtils.startActivity(intent);
                }
            });
            // Deletion is not performed here; it is reported to the base adapter's listener with
            // action code 1, the record and its position, and nothing happens when no listener is
            // set.
            iv_delet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(itemView, 1, data, position);
                    }
                }
            });
            //下载
            tv_down.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Permission is requested first; success starts the download, while a plain
                    // denial and a never-ask-again denial each show their own snackbar. The
                    // RxPermissions instance is built on the activity that AppManager returns,
                    // cast to FragmentActivity.
                    PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            // This checks the play record's own status, not the VideoDownRecord
                            // table consulted above; status 3 only shows the 已经下载 snackbar and
                            // starts no task.
                            if (data.getStatus() != 3) {
                                // Copies the play record's fields into a new VideoDownRecord that
                                // describes the download task to DownVideoManager.
                                VideoDownRecord record = new VideoDownRecord();
                                record.setPic(data.getPic());
                                record.setName(data.getName());
                                record.setUrl(data.getUrl());
                                record.setSongId(data.getSongId());
                                record.setTime(data.getTime());
                                record.setDuration(data.getDuration());
                                record.setPath(data.getPath());
                                record.setAlbumId(data.getAlbumId());
                                record.setVideoId(data.getVideoId());
                                record.setVideoCount(data.getVideoCount());

                                // While this holder still shows this video, the callbacks write into
                                // its views: progress as "下载N%", and on completion the same
                                // text/icon swap used in the status check above.
                                DownVideoManager.getInstance().createDownloadTask(record, new DownVideoManager.DownProgress() {
                                    @Override
                                    public void progress(VideoDownRecord downRecord, int progress) {
                                        // mSongId is read when the callback fires, not when it was
                                        // created, so progress for a song this holder no longer
                                        // shows is dropped.
                                        if (!Objects.equals(mSongId, data.getSongId())) {
                                            return;
                                        }
                                        tv_down.setText("下载" + progress + "%");
                                    }

                                    @Override
                                    public void completed(VideoDownRecord downRecord) {
                                        if (!Objects.equals(mSongId, data.getSongId())) {
                                            return;
                                        }
                                        tv_down.setVisibility(View.GONE);
                                        iv_down.setVisibility(View.VISIBLE);
                                    }

                                    // Pause and pending events leave the row unchanged, so tv_down
                                    // keeps whatever percentage it last showed.
                                    @Override
                                    public void paused(VideoDownRecord downRecord) {

                                    }

                                    @Override
                                    public void error(VideoDownRecord downRecord) {
                                        // The snackbar touches no row views, so an error is
                                        // reported even after the holder has been rebound.
                                        ArmsUtils.snackbarText("下载失败");
                                    }

                                    @Override
                                    public void pending(VideoDownRecord downRecord) {

                                    }
                                });
                            } else {
                                ArmsUtils.snackbarText("已经下载");
                            }
                        }

                        @Override
                        public void onRequestPermissionFailure(List<String> deniedPermissions) {
                            ArmsUtils.snackbarText("请打开储存权限，否则该功能无法使用");

                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                            ArmsUtils.snackbarText("请前往手机设置-应用管理-找到app-打开权限管理-打开储存权限");
                        }
                    }, new RxPermissions((FragmentActivity) AppManager.getAppManager().getFragmentActivity()));
                }
            });
            //判断所在位置
            int data1 = data.getData();
            // The group key compared with each row's getData() is the day number. With today's
            // number T, a stored value of T shows "今天", T - 1 shows "昨天", and anything lower
            // shows "更多". A difference below zero matches no branch, so the header
            // keeps whatever text it had.
            int today = ArmsUtils.getEpochDay();

            // The first row always shows a header.
            if (position == 0) {
                tv_day.setVisibility(View.VISIBLE);
                if (today - data1 == 0) {
                    tv_day.setText("今天");
                } else if (today - data1 == 1) {
                    tv_day.setText("昨天");
                } else if (today - data1 > 1) {
                    tv_day.setText("更多");
                }
            } else {
                // A header appears only where this row's day differs from the previous row's.
                // Example: with today T, rows holding T, T, T-1 show 今天 on row 0, no header on row
                // 1, and 昨天 on row 2.
                if (position - 1 < infos.size()) {//上一个
                    if (infos.get(position - 1).getData() != data.getData()) {
                        tv_day.setVisibility(View.VISIBLE);
                        if (today - data1 == 0) {
                            tv_day.setText("今天");
                        } else if (today - data1 == 1) {
                            tv_day.setText("昨天");
                        } else if (today - data1 > 1) {
                            tv_day.setText("更多");
                            // All older days share one 更多 header: if the previous row was already
                            // older than yesterday, this row's header is hidden. Example: a T-3
                            // row following a T-2 row shows no header.
                            if (today - infos.get(position - 1).getData() > 1) {
                                tv_day.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // Same day as the previous row, so the row continues that group without a
                        // header.
                        tv_day.setVisibility(View.GONE);
                    }
                }
            }


            // The bottom separator is shown only where the next row starts a different group. It
            // stays hidden between two rows that both fall under "更多". On the last row view_bg is
            // hidden.
            if (position + 1 < infos.size()) {//下一个

                if (infos.get(position + 1).getData() != data.getData()) {
                    // Example: rows T-2 then T-5 differ, but both fall under 更多, so no separator;
                    // rows T then T-1 get one.
                    if (today - data1 > 1 && today - infos.get(position + 1).getData() > 1) {
                        view_bg.setVisibility(View.GONE);
                    } else {
                        view_bg.setVisibility(View.VISIBLE);
                    }
                } else {
                    view_bg.setVisibility(View.GONE);
                }
            } else {
                view_bg.setVisibility(View.GONE);
            }
        }
    }
}
