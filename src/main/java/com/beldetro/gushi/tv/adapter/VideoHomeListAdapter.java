/*
 * Binds video items into list rows that show a rounded cover, a name, a subtitle, a play count and
 * a download control. The adapter creates one VideoHolder per row and, on every bind, hands it the
 * single click listener set on the adapter; a row tap forwards its position to that listener's
 * play. Download state comes from the LitePal VideoDownRecord table, keyed by video id, both at
 * bind time and again once storage permission is granted; only then is a download task queued with
 * DownVideoManager. The holder remembers which video it last bound, so late download callbacks
 * leave a recycled row alone.
 */
package com.beldetro.gushi.tv.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.lx.AppManager;
import com.lx.base.BaseHolder;
import com.lx.base.VLDefaultAdapter;
import com.lx.msusic.entiy.VideoDownRecord;
import com.lx.music.DownVideoManager;
import com.lx.utils.ArmsUtils;
import com.lx.utils.PermissionUtil;
import com.lx.utils.img.ImageConfigImpl;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beldetro.gushi.R;
import com.beldetro.gushi.tv.bean.VideoHomeBean;
import com.beldetro.gushi.view.CustomRoundAngleImageView;

import java.util.List;

import org.litepal.LitePal;

public class VideoHomeListAdapter extends VLDefaultAdapter<VideoHomeBean> {
    public VideoHomeListAdapter(List<VideoHomeBean> mDatas, LayoutHelper layoutHelper, int mCount) {
        super(mDatas, layoutHelper, mCount);
    }

    @NonNull
    @Override
    public BaseHolder<VideoHomeBean> getHolder(@NonNull View v, int viewType) {
        return new VideoHolder(v);
    }

    @Override
    public void onBindViewHolder(BaseHolder<VideoHomeBean> holder, int position) {
        super.onBindViewHolder(holder, position);
        VideoHolder videoHolder= (VideoHolder) holder;
        // The listener is copied on every bind, so one set after rows exist reaches each row when
        // it is next rebound; rows bound earlier keep the previous value until then.
        videoHolder.setOnClickBtnListener(mOnClickBtnListener);
    }

    /**
     * Set through setOnClickBtnListener and copied into each holder in onBindViewHolder.
     */
    private VideoHolder.OnClickBtnListener mOnClickBtnListener;

    public void setOnClickBtnListener(VideoHolder.OnClickBtnListener onClickBtnListener) {
        mOnClickBtnListener = onClickBtnListener;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every view type inflates this same row layout, whose ids must match the fields that
        // VideoHolder binds.
        return R.layout.item_home_video_down;
    }


    /**
     * Holders are reused for different items, so each setData call rewrites every view, visibility
     * and listener instead of relying on earlier state.
     */
    public static class VideoHolder extends BaseHolder<VideoHomeBean> {
        @BindView(R.id.iv_video_pic)
        CustomRoundAngleImageView ivVideoPic;
        @BindView(R.id.tv_video_down)
        TextView tvVideoDown;
        @BindView(R.id.iv_video_down)
        ImageView ivVideoDown;
        @BindView(R.id.tv_video_name)
        TextView tvVideoName;
        @BindView(R.id.tv_video_num)
        TextView tvVideoNum;
        @BindView(R.id.tv_video_tit)
        TextView tvVideoTit;
        View itemView;
        private OnClickBtnListener mOnClickBtnListener;
        /**
         * Id of the item most recently passed to setData. Download callbacks compare it with the
         * id they were created for: if a row bound to video B gets progress from video A's
         * download, the ids differ and B's label is left untouched.
         */
        private String boundVideoId;

        public void setOnClickBtnListener(OnClickBtnListener onClickBtnListener) {
            mOnClickBtnListener = onClickBtnListener;
        }

        public VideoHolder(View itemView) {
            super(itemView);
            this.itemView=itemView;
        }

        @Override
        public void setData(@NonNull VideoHomeBean data, int position) {
            // Recorded before anything else, so callbacks from a download started on an earlier
            // bind see the new id as soon as this rebind begins.
            boundVideoId = data.getVideo_id();
            // Loads the cover with corners of 7 dp converted to pixels, using the same placeholder
            // image for both placeholder and fallback.
            ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader()
                    .loadImage(itemView.getContext(), ImageConfigImpl
                            .builder().imageRadius(ArmsUtils.dip2px(itemView.getContext(),7))
                            .imageView(ivVideoPic).url(data.getVideo_cover_origin_url())
                            .fallback(R.mipmap.icon_zhanwei)
                            .placeholder(R.mipmap.icon_zhanwei)
                            .build());

            tvVideoName.setText(data.getVideo_name());
            // The subtitle falls back in order: the description if non-empty, else the album name
            // if an album exists, else the video name. Each branch sets text, so no previous
            // item's subtitle survives.
            if(!TextUtils.isEmpty(data.getVideo_description())){
                tvVideoTit.setText(data.getVideo_description());
            }else {
                if(data.getAlbum()!=null){
                    tvVideoTit.setText(data.getAlbum().getAlbum_name());
                }else {
                    tvVideoTit.setText(data.getVideo_name());
                }
            }

            tvVideoNum.setText(data.getVideo_play_count());
            // The listener is replaced on each bind, so the captured position belongs to the
            // current item.
            itemView.setOnClickListener(v -> {
                mOnClickBtnListener.play(position);
            });

            // status 3: download finished
            List<VideoDownRecord> downedItems = LitePal.where("songId =?", data.getVideo_id())
                    .find(VideoDownRecord.class);
            // Only the first matching record is checked. A null or empty result, or any other
            // status, counts as not downloaded.
            if(downedItems!=null&&downedItems.size()>0&&downedItems.get(0).getStatus()== 3){
                // For a downloaded video, the icon shows and the label turns INVISIBLE, so the
                // label still takes up its space in the row.
                ivVideoDown.setVisibility(View.VISIBLE);
                tvVideoDown.setVisibility(View.INVISIBLE);
            }else {
                // The label text is reset as well, because a recycled row may still show waiting
                // or percent text for another video. GONE removes the icon from layout.
                tvVideoDown.setText("下载");
                ivVideoDown.setVisibility(View.GONE);
                tvVideoDown.setVisibility(View.VISIBLE);
            }

            tvVideoDown.setOnClickListener(v -> {
                // Asks for storage permission through RxPermissions on the activity from
                // AppManager. All download work happens in the success callback.
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        // Queried again because the state can change between binding and the tap.
                        // If the video is already downloaded, the views are refreshed and a
                        // message is shown, and no task is created.
                        List<VideoDownRecord> downedItems = LitePal.where("songId =?", data.getVideo_id())
                                .find(VideoDownRecord.class);
                        if(downedItems!=null&&downedItems.size()>0&&downedItems.get(0).getStatus()== 3){
                            ivVideoDown.setVisibility(View.VISIBLE);
                            tvVideoDown.setVisibility(View.INVISIBLE);
                            ArmsUtils.snackbarText("已经下载");
                        }else {
                            // Builds the record from the bound item. The video id goes into both
                            // songId, the column the lookups above query, and videoId.
                            VideoDownRecord videoDownRecord=new VideoDownRecord();
                            videoDownRecord.setPic(data.getVideo_cover_origin_url());
                            videoDownRecord.setName(data.getVideo_name());
                            videoDownRecord.setUrl(data.getVideo_origin_url());
                            videoDownRecord.setSongId(data.getVideo_id());
                            videoDownRecord.setTime(data.getVideo_duration());
                            // With an album, the album name goes into the duration field and the
                            // album id is stored. Without one, the description or, if it is empty,
                            // the video name is used, and no album id is set.
                            if(data.getAlbum()!=null){
                                videoDownRecord.setDuration(data.getAlbum().getAlbum_name());
                                videoDownRecord.setAlbumId(data.getAlbum().getAlbum_id());
                            }else {
                                if(!TextUtils.isEmpty(data.getVideo_description())){
                                    videoDownRecord.setDuration(data.getVideo_description());
                                }else {
                                    videoDownRecord.setDuration(data.getVideo_name());
                                }
                            }
                            videoDownRecord.setVideoId(data.getVideo_id());
                            videoDownRecord.setVideoCount(data.getVideo_play_count());

                            // These callbacks write to this holder's views only while it still shows
                            // this video.
                            DownVideoManager.getInstance().createDownloadTask(videoDownRecord, new DownVideoManager.DownProgress() {
                                @Override
                                public void pending(VideoDownRecord videoDown) {
                                    // pending, progress and completed return early when the holder
                                    // now shows another video, so each writes only to the row that
                                    // started the download.
                                    if (!TextUtils.equals(boundVideoId, data.getVideo_id())) return;
                                    tvVideoDown.setText("等待下载中");
                                }


                                @Override
                                public void paused(VideoDownRecord videoDown) {

                                }

                                @Override
                                public void progress(VideoDownRecord videoDown, int percent) {
                                    if (!TextUtils.equals(boundVideoId, data.getVideo_id())) return;
                                    // The label shows the download text followed by the percent
                                    // from the manager, for example 42%.
                                    tvVideoDown.setText("下载"+percent+"%");
                                }


                                @Override
                                public void completed(VideoDownRecord videoDown) {
                                    if (!TextUtils.equals(boundVideoId, data.getVideo_id())) return;
                                    // Uses the same visibility pair as the finished state at bind
                                    // time, so a later rebind shows no visible change.
                                    tvVideoDown.setVisibility(View.INVISIBLE);
                                    ivVideoDown.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void error(VideoDownRecord videoDown) {
                                    // The label is reset only in the matching row, but the failure
                                    // message is shown whichever video the row now holds.
                                    if (TextUtils.equals(boundVideoId, data.getVideo_id())) {
                                        tvVideoDown.setText("下载");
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
                        // When the user has chosen never to be asked again, the system no longer
                        // shows the permission dialog, so the message points to the app settings
                        // instead.
                        ArmsUtils.snackbarText("请前往手机设置-应用管理-找到app-打开权限管理-打开储存权限");
                    }
                },new RxPermissions((FragmentActivity)AppManager.getAppManager().getFragmentActivity()));
            });
        }
        /**
         * Row actions are reported by adapter position. play is called from the row tap in
         * setData.
         */
        public interface OnClickBtnListener {

            void play(int position);

            void download(int position);

        }
    }
}
