/*
 * Lists the downloaded items of one album from the LitePal database. Audio items are
 * AudioDownRecord rows matched on mediaId, and video items are VideoDownRecord rows matched on
 * albumId. initData reads the album details and the isAudio flag from the launching Intent, sizes
 * the cover and loads the matching list. The record lists are the adapters' backing lists, so
 * every refresh clears and refills them in place and then calls notifyDataSetChanged. A delete
 * removes the database row, the item's files and the list entry, then updates the count and hides
 * the header when nothing is left. The order button re-queries in ascending or descending id
 * order, and tapping a video builds a play list for VideoListManager before opening the player.
 */
package com.beldetro.gushi.audio_playback_record;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lx.base.BaseActivity;
import com.lx.component.AppComponent;
import com.lx.msusic.entiy.AudioDownRecord;
import com.lx.msusic.entiy.VideoDownRecord;
import com.lx.msusic.utils.FileUtil;
import com.lx.net.imageloader.ImageLoader;
import com.lx.utils.ArmsUtils;
import com.lx.utils.TextUtils;
import com.lx.utils.img.ImageConfigImpl;
import com.beldetro.gushi.R;
import com.beldetro.gushi.audio_details.AyduiDetailsActivity;
import com.beldetro.gushi.audio_details.api.bean.AudioAumdBean;
import com.beldetro.gushi.audio_playback_record.adpater.AudioDownListAdapter;
import com.beldetro.gushi.audio_playback_record.adpater.VideoDownListAdapter;
import com.beldetro.gushi.tv.bean.VideoHomeBean;
import com.beldetro.gushi.tv.manager.VideoListManager;
import com.beldetro.gushi.video.VideoDetailsActivity;
import com.beldetro.gushi.video.VideoListDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class VideoAlbumListShowActivity extends BaseActivity {
    @BindView(R.id.tv_list_title)
    TextView tvTitle;
    @BindView(R.id.tv_album_name)
    TextView tvAlbumName;
    @BindView(R.id.tv_album_num)
    TextView tvAlbumNum;
    @BindView(R.id.tv_album_des)
    TextView tvAlbumDes;
    @BindView(R.id.tv_down_num)
    TextView tvDownNum;

    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_order_list)
    TextView tvOrderList;
    @BindView(R.id.iv_order_icon)
    ImageView ivOrderIcon;
    @BindView(R.id.cl_head)
    ConstraintLayout clHead;

    /**
     * Used as mediaId in the audio queries and as albumId in the video queries; when it is null or
     * empty, no list is loaded.
     */
    String albumId;
    String albumName;
    /**
     * Chooses the audio or video branch for the whole screen. It is read from the "isAudio" extra,
     * and a missing extra gives false, so the video branch runs.
     */
    boolean isAudio;
    /**
     * false means ascending id order, which matches the first load; each tap on tv_order_list
     * flips it.
     */
    boolean isDesc = false;

    /**
     * These lists are handed to the adapters and are only cleared and refilled, never replaced, so
     * each adapter keeps seeing the current contents.
     */
    List<AudioDownRecord> audioDownRecordList = new ArrayList<>();
    List<VideoDownRecord> videoDownRecordList = new ArrayList<>();
    ImageLoader imageLoader;
    AudioDownListAdapter audioDownListAdapter;
    VideoDownListAdapter videoDownListAdapter;
    /**
     * Rebuilt as a new list on every playVideo call.
     */
    private List<VideoHomeBean> videoPlayList = new ArrayList<>();
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_album_list_show;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // initData uses imageLoader to load the cover, so it depends on the value set here.
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        isAudio = intent.getBooleanExtra("isAudio", false);
        albumId = intent.getStringExtra("albumId");
        albumName = intent.getStringExtra("albumName");
        // This value is joined straight into the episode-count label, so a missing extra shows up
        // as the text "null".
        String albumCount = intent.getStringExtra("albumCount");
        String albumDes = intent.getStringExtra("albumDes");
        String albumPic = intent.getStringExtra("albumPic");
        TextUtils.setText(tvAlbumName, albumName);
        TextUtils.setText(tvAlbumNum, "共" + albumCount + "集");
        TextUtils.setText(tvAlbumDes, albumDes);
        TextUtils.setText(tvAlbumName, albumName);

        // Reset to ascending because both initial queries sort ascending.
        isDesc = false;
        rvList.setLayoutManager(new LinearLayoutManager(this));
        if (isAudio) {
            TextUtils.setText(tvTitle, "声音专辑");

            // The audio cover is an 80 by 80 dp square, converted to pixels by dip2px; the video
            // branch below uses 140 by 80 dp.
            ViewGroup.LayoutParams layoutParams = ivPic.getLayoutParams();
            layoutParams.width = ArmsUtils.dip2px(this, 80);
            layoutParams.height = ArmsUtils.dip2px(this, 80);
            ivPic.setLayoutParams(layoutParams);
            imageLoader.loadImage(this,
                    ImageConfigImpl
                            .builder()
                            .imageRadius(ArmsUtils.dip2px(this, 1f))
                            .imageView(ivPic)
                            .url(albumPic)
                            .placeholder(R.mipmap.icon_zhanwei)
                            .build());
            getAudioList(albumId);
        }else {
            TextUtils.setText(tvTitle, "视频专辑");
            ViewGroup.LayoutParams layoutParams = ivPic.getLayoutParams();
            layoutParams.width = ArmsUtils.dip2px(this, 140);
            layoutParams.height = ArmsUtils.dip2px(this, 80);
            ivPic.setLayoutParams(layoutParams);
            imageLoader.loadImage(this,
                    ImageConfigImpl
                            .builder()
                            .imageRadius(ArmsUtils.dip2px(this, 1f))
                            .imageView(ivPic)
                            .url(albumPic)
                            .placeholder(R.mipmap.icon_zhanwei)
                            .build());
            getVideoList(albumId);
        }



    }
    public void getVideoList(String albumId){
        // A null or empty id leaves the list empty and the RecyclerView without an adapter, and
        // the download count is not set.
        if (albumId !=null&&albumId.length()>0){
            List<VideoDownRecord> videoDownRecords =
                    LitePal.where("albumId=?", albumId).order("videoId asc").find(VideoDownRecord.class);
            // With no rows, videoDownListAdapter stays null, so the order toggle later skips its
            // refresh for video.
            if (videoDownRecords!=null&&videoDownRecords.size()>0){
                videoDownRecordList.clear();
                videoDownRecordList.addAll(videoDownRecords);
                TextUtils.setText(tvDownNum,"已下载"+videoDownRecordList.size()+"集");
                videoDownListAdapter=new VideoDownListAdapter(videoDownRecordList, new  LinearLayoutHelper() ,41);
                rvList.setAdapter(videoDownListAdapter);
                videoDownListAdapter.notifyDataSetChanged();
                videoDownListAdapter.setOnClickBtnListener(new VideoDownListAdapter.OnClickBtnListener() {
                    @Override
                    public void play(int position) {
                        // position is the index in videoDownRecordList as it is shown now, in
                        // either sort order, because playVideo builds its list from that same
                        // list.
                        playVideo(videoDownRecordList,position);
                    }

                    @Override
                    public void deleteVideo(VideoDownRecord videoDownRecord) {
                        // Video files are keyed by the record's database id, while the audio
                        // delete below keys its files by songId.
                        FileUtil.deleteDirVideoFile(videoDownRecord.getId()+"");
                        LitePal.delete(VideoDownRecord.class,videoDownRecord.getId());
                        // The record is removed by object, not by index, so the position the row
                        // had when it was bound does not matter here.
                        videoDownRecordList.remove(videoDownRecord);
                        videoDownListAdapter.notifyDataSetChanged();
                        ArmsUtils.snackbarText("删除成功");
                        TextUtils.setText(tvDownNum,"已下载"+videoDownRecordList.size()+"集");
                        // Once the last item is deleted the header is hidden, and nothing in this
                        // activity shows it again.
                        if (videoDownRecordList.size()==0){
                            clHead.setVisibility(View.GONE);
                        }

                    }
                });
            }

        }
    }
    public void getAudioList(String albumId){
        if (albumId !=null&&albumId.length()>0){
            List<AudioDownRecord> downList =
                    LitePal.where("mediaId=?", albumId).order("songId asc").find(AudioDownRecord.class);
            if (downList!=null&&downList.size()>0){
                audioDownRecordList.clear();
                audioDownRecordList.addAll(downList);
                TextUtils.setText(tvDownNum,"已下载"+audioDownRecordList.size()+"集");
                audioDownListAdapter=new AudioDownListAdapter(audioDownRecordList, new  LinearLayoutHelper() ,42);
                // The item click callback deletes the downloaded track and its files
                audioDownListAdapter.setOnItemClickListener((view1 , itemViewType , data , position) -> {
                    // Math.min caps the index at the list size; with 3 items and position 1 it
                    // stays 1, so record 1 is the one deleted.
                    int postion2=Math.min(audioDownRecordList.size(),position);
                    // The id and songId are both read before remove(postion2); reading them after
                    // the removal would pick up the next record's values.
                    LitePal.delete(AudioDownRecord.class, audioDownRecordList.get(postion2).getId());
                    FileUtil.deleteDirAudioFile(audioDownRecordList.get(postion2).getSongId()+"");
                    audioDownRecordList.remove(postion2);
                    audioDownListAdapter.notifyDataSetChanged();
                    TextUtils.setText(tvDownNum,"已下载"+audioDownRecordList.size()+"集");
                    ArmsUtils.snackbarText("删除成功");
                    if (audioDownRecordList.size()==0){
                        clHead.setVisibility(View.GONE);
                    }
                });
                // The adapter is attached only after its listener is set, so the first rows shown
                // already handle deletes.
                rvList.setAdapter(audioDownListAdapter);
            }
        }
    }

    @OnClick({R.id.iv_play_back, R.id.tv_down_more, R.id.tv_order_list})
    public void OnClick(View view) {
        // Only the three ids bound to this method reach the switch, and any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_play_back:
                finish();
                break;
            case R.id.tv_down_more:
                // The audio branch passes only album_id, and the video branch also passes
                // album_name.
                if (isAudio){
                    Intent intent=new Intent();
                    intent.putExtra("album_id",albumId);
                    intent.setClass(this, AyduiDetailsActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent=new Intent();
                    intent.putExtra("album_id",albumId);
                    intent.putExtra("album_name",albumName);
                    intent.setClass(this, VideoListDetailsActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.tv_order_list:
                // When the list is descending, this switches it to ascending; the label and icon
                // are updated before the data is reloaded.
                if (isDesc) {
                    isDesc = false;

                    tvOrderList.setText("正序");
                    ivOrderIcon.setImageResource(R.mipmap.icon_paixu_up);
                    if (isAudio){
                        List<AudioDownRecord> downList =
                                LitePal.where("mediaId=?", albumId).order("songId asc").find(AudioDownRecord.class);
                        // The list is re-queried rather than reversed in memory. It is refilled
                        // only when rows exist and the adapter was created at load time, so an
                        // album that is now empty keeps its current list.
                        if (downList!=null&&downList.size()>0&&audioDownRecordList!=null&&audioDownListAdapter!=null){
                            audioDownRecordList.clear();
                            audioDownRecordList.addAll(downList);
                            audioDownListAdapter.notifyDataSetChanged();
                        }
                    }else {
                        List<VideoDownRecord> videoDownRecords =
                                LitePal.where("albumId=?", albumId).order("videoId asc").find(VideoDownRecord.class);
                        if (videoDownRecords!=null&&videoDownRecords.size()>0&&videoDownRecordList!=null&&videoDownListAdapter!=null){
                            videoDownRecordList.clear();
                            videoDownRecordList.addAll(videoDownRecords);
                            videoDownListAdapter.notifyDataSetChanged();

                        }
                    }

                } else {
                    // This is the same reload, sorted by descending songId or videoId.
                    isDesc = true;
                    tvOrderList.setText("倒序");
                    ivOrderIcon.setImageResource(R.mipmap.paixu);
                    if (isAudio){
                        List<AudioDownRecord> downList =
                                LitePal.where("mediaId=?", albumId).order("songId desc").find(AudioDownRecord.class);
                        if (downList!=null&&downList.size()>0&&audioDownRecordList!=null&&audioDownListAdapter!=null){
                            audioDownRecordList.clear();
                            audioDownRecordList.addAll(downList);
                            audioDownListAdapter.notifyDataSetChanged();
                        }
                    }else {
                        List<VideoDownRecord> videoDownRecords =
                                LitePal.where("albumId=?", albumId).order("videoId desc").find(VideoDownRecord.class);
                        if (videoDownRecords!=null&&videoDownRecords.size()>0&&videoDownRecordList!=null&&videoDownListAdapter!=null){
                            videoDownRecordList.clear();
                            videoDownRecordList.addAll(videoDownRecords);
                            videoDownListAdapter.notifyDataSetChanged();
                        }
                    }

                }

                break;
        }
    }

    /**
     * videoHomeBeans is converted into a new videoPlayList on every call, so position indexes
     * the list as it is currently shown.
     */
    private void playVideo(List<VideoDownRecord> videoHomeBeans,int position) {
        // A fresh list is built rather than the old one being cleared, because the previous list
        // was handed to VideoListManager on the last play.
        videoPlayList = new ArrayList<>();
        for (VideoDownRecord videoDownRecord : videoHomeBeans) {
            VideoHomeBean videoHomeBean1 = new VideoHomeBean();
            // Each download record is mapped field by field into a VideoHomeBean with a nested
            // album bean that carries the record's albumId.
            AudioAumdBean.AlbumBean albumBean1 = new AudioAumdBean.AlbumBean();
            albumBean1.setAlbum_id(videoDownRecord.getAlbumId());
            albumBean1.setAlbum_name(videoDownRecord.getDuration());
            videoHomeBean1.setAlbum(albumBean1);
            videoHomeBean1.setVideo_id(videoDownRecord.getVideoId());
            videoHomeBean1.setVideo_name(videoDownRecord.getName());
            videoHomeBean1.setVideo_cover_origin_url(videoDownRecord.getPic());
            videoHomeBean1.setVideo_duration(videoDownRecord.getTime());
            videoHomeBean1.setVideo_origin_url(videoDownRecord.getUrl());
            videoHomeBean1.setVideo_play_count(videoDownRecord.getVideoCount());
            videoPlayList.add(videoHomeBean1);
        }
        // This checks that position is inside the built list: with 3 records, position 2 opens the
        // player and position 3 does nothing.
        if (videoPlayList.size() > position) {
            VideoListManager.getInstance().setVideoList(videoPlayList);
            Intent intent = new Intent();
            intent.putExtra("position",position);
            // CLEAR_TOP reuses a VideoDetailsActivity that is already in the task and closes the
            // activities above it, instead of stacking a second player.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setClass(this, VideoDetailsActivity.class);
            startActivity(intent);
        }
    }
}
