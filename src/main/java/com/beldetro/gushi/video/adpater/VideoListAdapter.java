/*
 * Shows the album's video list with each video's cover and name, a download button and download
 * progress, and opens the player on a row click. On bind it looks up the video's VideoDownRecord
 * in the LitePal database to choose the download icon. Tapping the icon asks for external-storage
 * permission, then either reports the video as already downloaded or builds a record and hands it
 * to DownVideoManager, whose callbacks redraw the row. The list is shared with the owning
 * activity, and a row click stores it in VideoListManager so the details screen can open at the
 * tapped position.
 */
package com.beldetro.gushi.video.adpater;

import android.content.Intent;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.AppManager;
import com.lx.msusic.entiy.VideoDownRecord;
import com.lx.music.DownVideoManager;
import com.lx.net.imageloader.ImageLoader;
import com.lx.utils.ArmsUtils;
import com.lx.utils.PermissionUtil;
import com.lx.utils.img.ImageConfigImpl;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beldetro.gushi.R;
import com.beldetro.gushi.tv.bean.VideoHomeBean;
import com.beldetro.gushi.tv.manager.VideoListManager;
import com.beldetro.gushi.video.VideoDetailsActivity;
import com.beldetro.gushi.view.CustomRoundAngleImageView;

import java.util.List;

import org.litepal.LitePal;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHoder> {
    private ImageLoader imageLoader;
    /**
     * Shared with the caller, not copied; the caller changes it and then notifies this adapter.
     */
    List<VideoHomeBean> infos;
    public  VideoListAdapter(List<VideoHomeBean> list)
    {this.infos=list;}

    public class ViewHoder extends RecyclerView.ViewHolder {
        CustomRoundAngleImageView ivVideoPic;
        TextView tv_video_desp;
        TextView tv_down_process;
        ImageView iv_xiazai;
        public ViewHoder(@NonNull View itemView) {
            super(itemView);
            ivVideoPic=itemView.findViewById(R.id.iv_video_picture);
            tv_video_desp=itemView.findViewById(R.id.tv_video_desp);
            iv_xiazai=itemView.findViewById(R.id.iv_xiazai);
            tv_down_process=itemView.findViewById(R.id.tv_down_process);
        }
    }
    @NonNull
    @Override
    public ViewHoder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //实例化展示的view
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_video_list, viewGroup, false);
        // Set on every holder creation and used in each bind; binding follows creation, so the
        // loader is set by the time onBindViewHolder reads it.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(viewGroup.getContext()).imageLoader();
        return new ViewHoder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHoder hoder, int position) {
        hoder.tv_video_desp.setText(infos.get(position).getVideo_name());
        imageLoader.loadImage(hoder.itemView.getContext(), ImageConfigImpl.builder()

                .imageView(hoder.ivVideoPic).url(infos.get(position).getVideo_cover_origin_url())
                .fallback(R.mipmap.icon_zhanwei)
                .placeholder(R.mipmap.icon_zhanwei)
                .build());
        try {
            // Records are matched on songId against the video id, and only the first match's
            // status is checked. Status 3 selects the completed icon, while any other status, or
            // no record at all, shows the plain download icon.
            List<VideoDownRecord> videoDownRecords = LitePal.where("songId =?", infos.get(position).getVideo_id()).find(VideoDownRecord.class);
            if (videoDownRecords != null && videoDownRecords.size() > 0 && videoDownRecords.get(0).getStatus() == 3) {
                hoder.tv_down_process.setVisibility(View.GONE);
                hoder.iv_xiazai.setVisibility(View.VISIBLE);
                hoder.iv_xiazai.setImageResource(R.mipmap.icon_video_down_comp);
            } else {
                hoder.tv_down_process.setVisibility(View.GONE);
                hoder.iv_xiazai.setVisibility(View.VISIBLE);
                hoder.iv_xiazai.setImageResource(R.mipmap.xiazai);
            }
        }catch (SQLiteCantOpenDatabaseException e)
        {
            hoder.tv_down_process.setVisibility(View.GONE);
            hoder.iv_xiazai.setVisibility(View.VISIBLE);
            hoder.iv_xiazai.setImageResource(R.mipmap.xiazai);
            e.printStackTrace();
        }

        hoder.iv_xiazai.setOnClickListener(view -> {

            // Permission is requested on every tap, and the download logic runs only in the
            // success callback, using the activity that AppManager reports as current.
            PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    VideoHomeBean videoBean = infos.get(position);
                    // Checked again at tap time because a download may have finished since the row
                    // was bound; a tap on a finished video then gives a notice instead of starting
                    // a new task.
                    List<VideoDownRecord> videoDownRecords = LitePal.where("songId =?", infos.get(position).getVideo_id()).find(VideoDownRecord.class);
                    if (videoDownRecords != null && videoDownRecords.size() > 0 && videoDownRecords.get(0).getStatus() == 3) {
                        hoder.tv_down_process.setVisibility(View.GONE);
                        hoder.iv_xiazai.setVisibility(View.VISIBLE);
                        hoder.iv_xiazai.setImageResource(R.mipmap.icon_video_down_comp);
                        ArmsUtils.snackbarText("已经下载");
                    } else {
                        // The record's fields follow the column list in the comment below: the
                        // album name goes into duration, and the video id fills both songId and
                        // videoId, so the songId lookups above find this record.
                        VideoDownRecord songsBean = new VideoDownRecord();
                        songsBean.setPic(videoBean.getVideo_cover_origin_url());
                        songsBean.setName(videoBean.getVideo_name());
                        songsBean.setUrl(videoBean.getVideo_origin_url());
                        // song_id,time,duration,album_id,video_id,video_count
                        songsBean.setSongId(videoBean.getVideo_id());
                        songsBean.setTime(videoBean.getVideo_duration());
                        // getAlbum() must be non-null here; VideoListDetailsActivity gives
                        // album-less items a placeholder album before they reach this list.
                        songsBean.setDuration(videoBean.getAlbum().getAlbum_name());
                        songsBean.setAlbumId(videoBean.getAlbum().getAlbum_id());
                        songsBean.setVideoId(videoBean.getVideo_id());
                        songsBean.setVideoCount(videoBean.getVideo_play_count());
                        // Each callback updates this holder's views while it still shows this video.
                        DownVideoManager.getInstance().createDownloadTask(songsBean, new DownVideoManager.DownProgress() {
                            @Override
                            public void pending(VideoDownRecord songsBean) {
                                if (!isBoundTo(hoder, videoBean.getVideo_id())) return;
                                hoder.iv_xiazai.setVisibility(View.GONE);
                                hoder.tv_down_process.setVisibility(View.VISIBLE);
                                hoder.tv_down_process.setText( "等待下载中");
                            }
                            @Override
                            public void progress(VideoDownRecord songsBean, int soFarBytes) {
                                if (!isBoundTo(hoder, videoBean.getVideo_id())) return;
                                hoder.iv_xiazai.setVisibility(View.GONE);
                                hoder.tv_down_process.setVisibility(View.VISIBLE);
                                // soFarBytes is shown directly as a percentage, so a value of 42
                                // displays as 下载42%.
                                hoder.tv_down_process.setText("下载" + soFarBytes + "%");

                            }

                            @Override
                            public void paused(VideoDownRecord songsBean) {

                            }

                            @Override
                            public void completed(VideoDownRecord songsBean) {
                                if (!isBoundTo(hoder, videoBean.getVideo_id())) return;
                                hoder.tv_down_process.setVisibility(View.GONE);
                                hoder.iv_xiazai.setVisibility(View.VISIBLE);
                                hoder.iv_xiazai.setImageResource(R.mipmap.icon_video_down_comp);
                            }

                            @Override
                            public void error(VideoDownRecord songsBean) {
                                // The failure notice is shown even when the row has since moved to
                                // another video; only the reset of the row's views depends on the
                                // row still matching.
                                if (isBoundTo(hoder, videoBean.getVideo_id())) {
                                    hoder.tv_down_process.setVisibility(View.GONE);
                                    hoder.iv_xiazai.setVisibility(View.VISIBLE);
                                    hoder.iv_xiazai.setImageResource(R.mipmap.xiazai);
                                }
                                ArmsUtils.snackbarText("下载失败");
                            }
                        });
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

        });

        hoder.itemView.setOnClickListener(view -> {

            // The details screen reads the list from VideoListManager and the tapped index from
            // the position extra. With FLAG_ACTIVITY_CLEAR_TOP, if a VideoDetailsActivity already
            // exists in the task, the activities above it are closed.
            VideoListManager.getInstance().setVideoList(infos);
            Intent intent = new Intent();
            intent.putExtra("position", position);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setClass(hoder.itemView.getContext(), VideoDetailsActivity.class);
            hoder.itemView.getContext().startActivity(intent);
        });
    }

    /**
     * Tells whether a holder still shows the given video: its adapter position must be valid and
     * within the list, and the video at that position must have the same id. For example, if the
     * holder was recycled to row 5, which shows another video, callbacks for the old download
     * return without touching the views.
     */
    private boolean isBoundTo(ViewHoder h, String videoId) {
        int pos = h.getAdapterPosition();
        return pos != RecyclerView.NO_POSITION && pos < infos.size()
                && TextUtils.equals(videoId, infos.get(pos).getVideo_id());
    }

    @Override
    public int getItemCount() {
        // Unlike VideoAlbumListAdapter, this does not treat a null list as empty, so the
        // constructor must receive a non-null list.
        return infos.size();
    }

}
