/*
 * Shows the player's current queue as a full-screen popup list with play-mode and sort toggles,
 * per-row playback progress and download controls, and a banner ad slot. The constructor builds
 * one AudioViewListBean per queued Song, filling progress and download state from the LitePal
 * records, then getStepList wraps that list in the adapter. The same list is shared by the row
 * holders, the download callbacks and the player callbacks, which change its entries and then call
 * notifyDataSetChanged. Listening starts in the constructor and stops in dismiss, which also nulls
 * the list so late callbacks change nothing.
 */
package com.beldetro.gushi.audio_details.popwin;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.bytedance.sdk.openadsdk.FilterWord;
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
import com.lx.utils.DisplayUtil;
import com.lx.utils.PermissionUtil;
import com.lx.utils.TextUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beldetro.gushi.R;
import com.beldetro.gushi.audio_details.api.bean.AudioViewListBean;
import com.beldetro.gushi.constant.AppConstants;
import com.beldetro.gushi.me.listener.UserInfoManager;
import com.beldetro.gushi.utils.SharedXmlUtil;
import com.beldetro.gushi.utils.TTNativeBanner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.LitePal;

/**
 * Acts as both the popup and a player listener, so it keeps the rows in step with playback while
 * it is open.
 */
public class PlayPopWindow extends PopupWindow implements XBMediaPlayListener {

    /**
     * Used to inflate the layout, size the ads and read settings; the download handlers cast it to
     * FragmentActivity, so it must be one.
     */
    Activity activity;
    private LinearLayout llContent;
    private TextView tvClosePop;
    private LinearLayout llPlay;
    private ImageView ivIcon;
    private TextView tvPlayMode;
    private LinearLayout ll_sort;

    private ImageView ivSortIcon;
    private TextView tvSort;
    private RecyclerView rvList;
    private RelativeLayout express_container;
    private View v_ex_line;
    /**
     * Stays null when the queue is missing or empty, so every use of it checks for null first.
     */
    private VLDefaultAdapter<AudioViewListBean> vlDefaultAdapter;

    /**
     * One row per queued song, possibly reversed by switchSort. Its isDown value holds either a
     * "R.mipmap..." marker string, which the holder maps to an icon, or any other text, which is
     * shown as the download status.
     */
    private List<AudioViewListBean> showViewListBeans;
    private List<Song> queue;

    /**
     * False means the rows are in queue order and true means they are reversed.
     */
    boolean isDesc =false;
    public PlayPopWindow(Activity activity) {
        this.activity = activity;

        // Inflated with no parent because the popup window supplies its own container.
        View popView = LayoutInflater.from(activity).inflate(R.layout.pop_play_list, null);
        llContent = (LinearLayout) popView.findViewById(R.id.ll_content);
        tvClosePop = (TextView) popView.findViewById(R.id.tv_close_pop);
        llPlay = (LinearLayout) popView.findViewById(R.id.ll_play);
        ivIcon = (ImageView) popView.findViewById(R.id.iv_icon);
        tvPlayMode = (TextView) popView.findViewById(R.id.tv_stor);
        ll_sort = (LinearLayout) popView.findViewById(R.id.ll_sort);
        ivSortIcon = (ImageView) popView.findViewById(R.id.iv_sort_icon);
        tvSort = (TextView) popView.findViewById(R.id.tv_sort);
        rvList = (RecyclerView) popView.findViewById(R.id.rv_list);

        express_container = (RelativeLayout) popView.findViewById(R.id.express_container);
        v_ex_line = (View) popView.findViewById(R.id.v_ex_line);

        // Changes the mode in the player first, so switchPlayModel then reads the new mode back.
        llPlay.setOnClickListener(v -> {
            MusicPlayerManager.get().switchPlayMode();
            switchPlayModel();
        });
        // Syncs the icon and label with the player's mode before the first display.
        switchPlayModel();
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(activity);
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        rvList.setLayoutManager(virtualLayoutManager);
        rvList.setAdapter(delegateAdapter);

        // When there is no playlist, showViewListBeans stays null and no adapter is ever attached.
        MusicPlaylist playlist = MusicPlayerManager.get().getMusicPlaylist();
        if (playlist != null) {
            showViewListBeans = new ArrayList<>();
            showViewListBeans.clear();
            queue = playlist.getQueue();
            int index = 0;
            for (Song song : queue) {
                AudioViewListBean viewListBean = new AudioViewListBean();
                viewListBean.setSong(song);
                // The id is the song's 1-based queue position, taken before any sorting, so a row
                // can still find its queue index after the list is reversed.
                index++;
                viewListBean.setId("" + index);
                viewListBean.setSongId(song.getId());
                viewListBean.setName(song.getTitle());
                // Only the first record with this songId is used.
                List<AudioPlaybackRecord> audioPlaybackRecords = LitePal.where("songId = ?", song.getId()).find(AudioPlaybackRecord.class);
                if (audioPlaybackRecords != null && audioPlaybackRecords.size() > 0 && audioPlaybackRecords.get(0) != null) {
                    AudioPlaybackRecord audioPlaybackRecord = audioPlaybackRecords.get(0);
                    // A zero total or zero played count shows "0%", and this also keeps the
                    // division below from dividing by zero.
                    if (audioPlaybackRecord.getTotalBytes() == 0 || audioPlaybackRecord.getSoFarBytes() == 0) {
                        viewListBean.setPlayProcess("0%");
                    } else {

                        BigDecimal bd2 = new BigDecimal(audioPlaybackRecord.getSoFarBytes());
                        BigDecimal bd3 = new BigDecimal(audioPlaybackRecord.getTotalBytes());
                        // The ratio is rounded to two decimals, so soFar 1 of total 3 gives 0.33,
                        // which becomes 33%.
                        double percent = bd2.divide(bd3, 2, BigDecimal.ROUND_HALF_UP).doubleValue();

                        int progress = (int) Math.round(percent * 100);
                        // A nearly finished song counts as done, e.g. 4900 of 5000 gives 0.98,
                        // which becomes 98 and then 100%.
                        if (progress >= 98) {
                            progress = 100;
                        }
                        viewListBean.setPlayProcess(progress + "%");
                    }

                } else {
                    // The "-1" marker tells the row holder to hide the progress text for songs
                    // that have never been played.
                    viewListBean.setPlayProcess("-1");
                }

                // The first download record decides the row's download state. With no record the
                // download icon shows.
                List<AudioDownRecord> settingList = LitePal.where("songId = ?", song.getId()).find(AudioDownRecord.class);

                if (settingList != null && settingList.size() > 0) {
                    viewListBean.setIsDown("");
                    AudioDownRecord audioDownRecord = settingList.get(0);
                    // Statuses 0 to 2 turn into status text (paused, waiting, downloaded N%).
                    // Status 3 turns into the finished-icon marker.
                    switch (audioDownRecord.getStatus()) {
                        case 0:
                            viewListBean.setIsDown("暂停下载");
                            break;
                        case 1:
                            viewListBean.setIsDown("等待下载");
                            break;
                        case 2:
                            viewListBean.setIsDown("已下载" + audioDownRecord.getProgress() + "%");
                            break;
                        case 3:
                            viewListBean.setIsDown("R.mipmap.icon_down_end");
                            break;
                        // Any other status falls back to the plain download icon marker.
                        default:
                            viewListBean.setIsDown("R.mipmap.down_music_icon");
                            break;
                    }
                } else {
                    viewListBean.setIsDown("R.mipmap.down_music_icon");
                }
                showViewListBeans.add(viewListBean);
            }
        }

        //注册播放监听
        MusicPlayerManager.get().registerMediaPlayListener(this);
        // Must run after the rows are built, because it only creates an adapter when
        // showViewListBeans is non-empty.
        getStepList();
        // With no adapter the list stays empty and the popup shows only its header and ad area.
        if (vlDefaultAdapter != null) {
            delegateAdapter.addAdapter(vlDefaultAdapter);
        }
        setContentView(popView);
        // A tap anywhere on the root view that no child handles closes the popup.
        popView.setOnClickListener(v -> dismiss());
        tvClosePop.setOnClickListener(v -> dismiss());
        // This listener does nothing, but it makes llContent consume its own taps, so taps inside
        // the content do not reach the root's dismiss listener.
        llContent.setOnClickListener(v -> {

        });
        ll_sort.setOnClickListener(v -> switchSort());
        setFocusable(true);
        setFocusable(true);
        setTouchable(true);      //设置PopupWindow可触摸
        setOutsideTouchable(true);  //设置非PopupWindow区域可触摸
        //设置PopupWindow的背景
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        //设置PopupWindow的大小，这里设置全屏
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());

        // The ad slot is set up last, once the content and window settings are in place.
        initTTAd();
    }
    /**
     * 播放模式：1 循环，0 单曲，2 随机，4 顺序
     */
    public void switchPlayModel(){
        // Mode values other than the four listed leave the icon and label unchanged.
        if (ivIcon == null || tvPlayMode == null) {
            return;
        }
        int playType = MusicPlayerManager.get().getPlayMode();
        if (playType == 1) {
            ivIcon.setImageResource( R.mipmap.music_function_play_cycle_b);
            tvPlayMode.setText("循环播放");
        } else if (playType == 0) {
            ivIcon.setImageResource(R.mipmap.music_function_play_single_b);
            tvPlayMode.setText("单曲播放");
        } else if (playType == 2) {
            ivIcon.setImageResource(R.mipmap.music_function_play_random_b);
            tvPlayMode.setText("随机播放");
        } else if (playType == 4) {
            ivIcon.setImageResource(R.mipmap.music_function_play_order_b);
            tvPlayMode.setText("顺序播放");
        }

    }
    //切换正序/倒序
    public void switchSort(){
        // The label then names the order a further tap gives, e.g. after the first tap the list is
        // reversed and the label reads ascending.
        if(isDesc){
            isDesc =false;
            tvSort.setText("倒序");
            ivSortIcon.setImageResource(R.mipmap.icon_sort_black_down);

        }else{
            isDesc =true;
            tvSort.setText("正序");
            ivSortIcon.setImageResource(R.mipmap.icon_sort_black_up);
        }
        if (vlDefaultAdapter != null) {
            if (showViewListBeans != null) {
                // Reverses the shared list in place. Row ids keep their queue positions, so
                // tapping a row still plays the right song.
                Collections.reverse(showViewListBeans);
            }
            vlDefaultAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Builds the row adapter over showViewListBeans itself rather than a copy, so changes made by
     * callbacks show up on the next notifyDataSetChanged.
     */
    public void getStepList() {
        LinearLayoutHelper lh = new LinearLayoutHelper();

        // An empty or null list leaves vlDefaultAdapter as it was, which is null when called from
        // the constructor.
        if (showViewListBeans != null && showViewListBeans.size() > 0) {


            vlDefaultAdapter = new VLDefaultAdapter<AudioViewListBean>(showViewListBeans, lh, 0) {
                @Override
                public int getLayoutId(int position) {
                    // Every row uses the same item layout.
                    return R.layout.play_itme_pop;
                }

                @NonNull
                @Override
                public BaseHolder<AudioViewListBean> getHolder(@NonNull View v, int viewType) {

                    return new BaseHolder<AudioViewListBean>(v) {


                        private ImageView ivDown;      //是否下载
                        private ImageView ivMusicPlay;    //是否播放
                        private TextView tvListTitle;     //title
                        private TextView tvProcess;     //播放进度
                        @Override
                        public void setData(@NonNull AudioViewListBean data, int position) {

                            // The views are looked up again on every bind, so the fields always
                            // refer to the row view being bound now.
                            ivMusicPlay = (ImageView) v.findViewById(R.id.iv_music_play);
                            tvListTitle = (TextView) v.findViewById(R.id.tv_list_title);
                            ivDown = (ImageView) v.findViewById(R.id.iv_down);
                            TextView tvPro = (TextView) v.findViewById(R.id.tvprocee);
                            tvProcess = (TextView) v.findViewById(R.id.tv_play_process);
                            // Only the two marker strings show the icon. Every other isDown value,
                            // such as "下载42%", hides the icon and shows that text instead.
                            if ("R.mipmap.down_music_icon".equals(data.getIsDown())) {
                                ivDown.setVisibility(View.VISIBLE);
                                ivDown.setImageResource(R.mipmap.down_music_icon);
                                ivDown.setEnabled(true);
                                tvPro.setVisibility(View.GONE);
                            } else if ("R.mipmap.icon_down_end".equals(data.getIsDown())) {  //下载完成
                                // Once a download is done the icon shows but is disabled, so it
                                // cannot start another download.
                                tvPro.setVisibility(View.GONE);
                                ivDown.setImageResource(R.mipmap.icon_down_end);
                                ivDown.setVisibility(View.VISIBLE);
                                ivDown.setEnabled(false);
                            } else {
                                ivDown.setVisibility(View.GONE);
                                tvPro.setVisibility(View.VISIBLE);
                                tvPro.setText(data.getIsDown());
                            }

                            TextUtils.setText(tvListTitle, data.getName());
                            // Null and "-1" both hide the progress text.
                            if (data.getPlayProcess() != null && !"-1".equals(data.getPlayProcess())) {
                                tvProcess.setVisibility(View.VISIBLE);
                                TextUtils.setText(tvProcess, data.getPlayProcess());
                            } else {
                                tvProcess.setVisibility(View.GONE);

                            }
                            // A row is highlighted and animated only while the player is playing
                            // and this row's songId matches the playing song. A paused song looks
                            // the same as the others.
                            if (MusicPlayerManager.get().isPlaying()) {
                                if (data.getSongId().equals(MusicPlayerManager.get().getPlayingSong().getId())) {
                                    setImageViewAnimation(View.VISIBLE);
                                    tvListTitle.setTextColor(Color.parseColor("#0EB2BE"));
                                } else {
                                    setImageViewAnimation(View.GONE);
                                    tvListTitle.setTextColor(Color.parseColor("#666666"));
                                }
                            } else {
                                setImageViewAnimation(View.GONE);
                                tvListTitle.setTextColor(Color.parseColor("#666666"));
                            }

                            // Tapping the row that is playing pauses it. Any other tap plays the
                            // row's song at its queue position (its 1-based id), in either order.
                            v.setOnClickListener(v -> {
                                //用户点击的音乐 播放
                                if (MusicPlayerManager.get().isPlaying() && MusicPlayerManager.get().getCurrentSong().getId().equals(data.getSongId())) {
                                    MusicPlayerManager.get().pause();
                                } else {
                                    // The id is 1-based, so the row with id "3" plays queue index
                                    // 2, whatever the current sort order.
                                    MusicPlayerManager.get().playQueueItem(Integer.parseInt(data.getId()) - 1);
                                }


                            });
                            // Asks for storage permission and, once it is granted, starts a
                            // download whose callbacks update the rows by songId.
                            ivDown.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // RxPermissions is built from the activity cast to
                                    // FragmentActivity. Each denial path only shows a snackbar.
                                    PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                                        @Override
                                        public void onRequestPermissionSuccess() {
                                            // Marks every row with this songId as waiting right
                                            // away, before the download task reports anything.
                                            if (data != null && showViewListBeans != null && showViewListBeans.size() > 0) {
                                                for (int j = 0; j < showViewListBeans.size(); j++) {
                                                    if (data.getSongId().equals(showViewListBeans.get(j).getSongId())) {
                                                        showViewListBeans.get(j).setIsDown("等待下载");
                                                    }

                                                }
                                                if (vlDefaultAdapter != null) {
                                                    vlDefaultAdapter.notifyDataSetChanged();
                                                }
                                            }
                                            // The callbacks run after the tap and may run after
                                            // dismiss, so each one checks that showViewListBeans
                                            // is still non-null first.
                                            DownManager.getInstance().createDownloadTask(data.getSong(), new DownManager.DownProgress() {
                                                @Override
                                                public void paused(AudioDownRecord record) {

                                                }

                                                @Override
                                                public void progress(AudioDownRecord record, int percent) {
                                                    // Progress is stored as status text, e.g. percent 42
                                                    // gives "下载42%", which the holder shows in tvPro.
                                                    if (record != null && showViewListBeans != null && showViewListBeans.size() > 0) {
                                                        for (int j = 0; j < showViewListBeans.size(); j++) {
                                                            if (record.getSongId().equals(showViewListBeans.get(j).getSongId())) {
                                                                showViewListBeans.get(j).setIsDown("下载" + percent + "%");
                                                            }

                                                        }
                                                        if (vlDefaultAdapter != null) {
                                                            vlDefaultAdapter.notifyDataSetChanged();
                                                        }
                                                    }
                                                }

                                                // On completion the finished marker is stored, so on
                                                // the next bind the row shows a disabled finished
                                                // icon.
                                                @Override
                                                public void completed(AudioDownRecord record) {
                                                    if (record != null && showViewListBeans != null && showViewListBeans.size() > 0) {
                                                        for (int j = 0; j < showViewListBeans.size(); j++) {
                                                            if (record.getSongId().equals(showViewListBeans.get(j).getSongId())) {
                                                                showViewListBeans.get(j).setIsDown("R.mipmap.icon_down_end");
                                                            }

                                                        }
                                                        if (vlDefaultAdapter != null) {
                                                            vlDefaultAdapter.notifyDataSetChanged();
                                                        }
                                                    }


                                                }

                                                // On error a snackbar is shown and the row goes back
                                                // to the download icon marker, so the user can
                                                // retry.
                                                @Override
                                                public void error(AudioDownRecord record) {
                                                    ArmsUtils.snackbarText("下载失败");
                                                    if (record != null && showViewListBeans != null && showViewListBeans.size() > 0) {
                                                        for (int j = 0; j < showViewListBeans.size(); j++) {
                                                            if (record.getSongId().equals(showViewListBeans.get(j).getSongId())) {
                                                                showViewListBeans.get(j).setIsDown("R.mipmap.down_music_icon");
                                                            }

                                                        }
                                                        if (vlDefaultAdapter != null) {
                                                            vlDefaultAdapter.notifyDataSetChanged();
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void pending(AudioDownRecord record) {

                                                }
                                            });
                                        }

                                        @Override
                                        public void onRequestPermissionFailure(List<String> deniedPermissions) {
                                            ArmsUtils.snackbarText("请打开储存权限，否则该功能无法使用");
                                        }

                                        @Override
                                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                                            ArmsUtils.snackbarText("请前往手机设置-应用管理-找到app-打开权限管理-打开储存权限");
                                        }
                                    }, new RxPermissions((FragmentActivity) activity));
                                }
                            });
                            //tvPro 显示下载状态，点击后重新创建下载任务
                            tvPro.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                                        @Override
                                        public void onRequestPermissionSuccess() {
                                            // Same download flow as the icon tap, but the rows are
                                            // not set to waiting first. They change when the first
                                            // progress callback arrives.
                                            DownManager.getInstance().createDownloadTask(data.getSong(), new DownManager.DownProgress() {
                                                @Override
                                                public void paused(AudioDownRecord record) {

                                                }

                                                @Override
                                                public void progress(AudioDownRecord record, int percent) {
                                                    if (record != null && showViewListBeans != null && showViewListBeans.size() > 0) {
                                                        for (int j = 0; j < showViewListBeans.size(); j++) {
                                                            if (record.getSongId().equals(showViewListBeans.get(j).getSongId())) {
                                                                showViewListBeans.get(j).setIsDown("下载" + percent + "%");
                                                            }

                                                        }
                                                        if (vlDefaultAdapter != null) {
                                                            vlDefaultAdapter.notifyDataSetChanged();
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void completed(AudioDownRecord record) {
                                                    if (record != null && showViewListBeans != null && showViewListBeans.size() > 0) {
                                                        for (int j = 0; j < showViewListBeans.size(); j++) {
                                                            if (record.getSongId().equals(showViewListBeans.get(j).getSongId())) {
                                                                showViewListBeans.get(j).setIsDown("R.mipmap.icon_down_end");
                                                            }

                                                        }
                                                        if (vlDefaultAdapter != null) {
                                                            vlDefaultAdapter.notifyDataSetChanged();
                                                        }
                                                    }


                                                }

                                                @Override
                                                public void error(AudioDownRecord record) {
                                                    ArmsUtils.snackbarText("下载失败");
                                                    if (record != null && showViewListBeans != null && showViewListBeans.size() > 0) {
                                                        for (int j = 0; j < showViewListBeans.size(); j++) {
                                                            if (record.getSongId().equals(showViewListBeans.get(j).getSongId())) {
                                                                showViewListBeans.get(j).setIsDown("R.mipmap.down_music_icon");
                                                            }

                                                        }
                                                        if (vlDefaultAdapter != null) {
                                                            vlDefaultAdapter.notifyDataSetChanged();
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void pending(AudioDownRecord record) {

                                                }
                                            });
                                        }

                                        @Override
                                        public void onRequestPermissionFailure(List<String> deniedPermissions) {
                                            ArmsUtils.snackbarText("请打开储存权限，否则该功能无法使用");
                                        }

                                        @Override
                                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                                            ArmsUtils.snackbarText("请前往手机设置-应用管理-找到app-打开权限管理-打开储存权限");
                                        }
                                    }, new RxPermissions((FragmentActivity) activity));

                                }
                            });
                        }

                        //iv_music_play
                        private void setImageViewAnimation(int isShow) {
                            // The ImageView's drawable must be an AnimationDrawable, or this cast
                            // throws. Hiding the view also stops the animation.
                            ivMusicPlay.setVisibility(isShow);
                            AnimationDrawable musicAnim = (AnimationDrawable) ivMusicPlay.getDrawable();
                            if (isShow == View.VISIBLE) {
                                musicAnim.start();
                            } else {
                                musicAnim.stop();
                            }
                        }
                    };
                }
            };
        }


    }

                public void initTTAd() {

                    // When the setting was never stored, ads count as enabled.
                    boolean enable_show_ad = SharedXmlUtil.getInstance(activity).read("enable_show_ad", true);

                    // Evaluated as (a user is known and is_vip is 1) or ads are disabled. Either
                    // case removes the ad slot and its divider line.
                    if (UserInfoManager.getInstance().getUserInfoBean() != null && UserInfoManager.getInstance().getUserInfoBean().getIs_vip() == 1 || (enable_show_ad == false)) {
                        if (express_container != null) {
                            express_container.removeAllViews();
                            express_container.setVisibility(View.GONE);
                            v_ex_line.setVisibility(View.GONE);
                        }
                    } else {
                        // Values other than 1 and 2 load no ad and leave the container as the
                        // layout declares it.
                        if (AppConstants.AppAdSwitchId == 1) {
                            loadTopOnAd();
                        } else if (AppConstants.AppAdSwitchId == 2) {
                            loadTTSDKAd();
                        }
                    }
                }

    public void loadTopOnAd() {
        // The banner is the screen width less 60dp, by 50dp tall. At density 3 on a 1080px screen
        // that is 900 by 150 pixels.
        int margin = DisplayUtil.dp2px(activity, 2 * 30);
        int width = activity.getResources().getDisplayMetrics().widthPixels - margin;
        int height = DisplayUtil.dp2px(activity, 50);

        //广告
        ATBannerView mBannerView = new ATBannerView(activity);
        mBannerView.setPlacementId("YOUR_TOPON_PLACEMENT_ID");
        mBannerView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        // The banner is added to the container before loading, so it takes up its place even if
        // loading fails.
        express_container.addView(mBannerView);

        mBannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {
            }

            @Override
            public void onBannerFailed(AdError adError) {

                // Failures are only logged, and the container and its divider line stay visible.
                LogUtil.e("zzc", "onBannerFailed:" + adError.getFullErrorInfo());
            }

            @Override
            public void onBannerClicked(ATAdInfo entity) {

            }

            @Override
            public void onBannerShow(ATAdInfo entity) {

            }

            @Override
            public void onBannerClose(ATAdInfo atAdInfo) {
                // Closing removes the banner and hides the container. The divider line stays
                // visible.
                if (mBannerView.getParent() != null) {
                    ((ViewGroup) (mBannerView.getParent())).removeView(mBannerView);
                    express_container.setVisibility(View.GONE);
                }
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {

            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                LogUtil.e("zzc", "onBannerAutoRefreshFail:" + adError.getFullErrorInfo());
            }
        });
        /*
         * 加载广告
         * */
        mBannerView.loadAd();
    }

                    public void loadTTSDKAd() {
                        // The same 60dp side margin as loadTopOnAd, but the width is passed in dp.
                        float expressViewWidth =  DisplayUtil.px2dp(activity,activity.getWindowManager().getDefaultDisplay().getWidth() - DisplayUtil.dp2px(activity, 60));

                        TTNativeBanner.getTTNative().initTTSDKConfig(activity);
                        // onDestroy is called on the shared loader after configuring it and before
                        // the new load is requested.
                        TTNativeBanner.getTTNative().onDestroy();
                        TTNativeBanner.getTTNative().
                                loadExpressAd("YOUR_TT_CODE_ID", (int) expressViewWidth, 50, activity, new TTNativeBanner.TTNativeListener() {
                                    @Override
                                    public void onError(int code, String message) {
                                        // A load error hides both the container and its divider
                                        // line.
                                        if (express_container != null) {
                                            express_container.removeAllViews();
                                            express_container.setVisibility(View.GONE);
                                            v_ex_line.setVisibility(View.GONE);
                                        }
                                    }

                                    @Override
                                    public void onRenderSuccess(View view, float width, float height) {
                                        // Any earlier content is removed, so the container holds
                                        // only the newly rendered view.
                                        if (express_container != null) {
                                            express_container.removeAllViews();
                                            express_container.addView(view);
                                        }
                                    }

                                    @Override
                                    public void onDislikeItemClick(FilterWord filterWord) {
                                        // A dislike empties the container but leaves it and the
                                        // divider line visible.
                                        if (express_container != null)
                                            express_container.removeAllViews();
                                    }

                                    @Override
                                    public void onSelected(int position, String enforce) {
                                        if (express_container != null)
                                            express_container.removeAllViews();
                                    }

                                    @Override
                                    public void onCancel() {
                                        // Cancelling hides the slot without removing its content.
                                        if (express_container != null) {
                                            express_container.setVisibility(View.GONE);
                                            v_ex_line.setVisibility(View.GONE);
                                        }
                                    }
                                });
                    }

    @Override
    public void dismiss() {
        // The list is emptied and nulled after the window is dismissed, so download and player
        // callbacks that arrive later fail their null checks and change nothing.
        super.dismiss();
        if (showViewListBeans != null) {
            showViewListBeans.clear();
            showViewListBeans = null;
        }
        //注销播放监听
        MusicPlayerManager.get().unregisterMediaPlayListener(this);
    }

    @Override
    public void onSongStart(Song song) {


    }

    @Override
    public void onSongProgress(Song song, int position, int duration) {

        // Remaining time in the player's units. The 2000 threshold below is treated as two
        // seconds.
        int differnt = duration - position;
        if (song == null) {
            return;
        }
        if (showViewListBeans != null && showViewListBeans.size() > 0 && vlDefaultAdapter != null) {
            for (int i = 0; i < showViewListBeans.size(); i++) {
                if (showViewListBeans.get(i).getSongId().equals(song.getId())) {
                    {
                        // A zero duration or position shows "0%" and also avoids dividing by zero.
                        if (duration == 0 || position == 0) {
                            showViewListBeans.get(i).setPlayProcess("0%");
                        } else {
                            //剩余不足2秒视为播放完
                            if (differnt < 2000) {
                                // For example, duration 180000 and position 178500 leave 1500, so
                                // the position is set to 180000 and the row shows 100%.
                                position = duration;
                            }
                            BigDecimal bd2 = new BigDecimal(position);
                            BigDecimal bd3 = new BigDecimal(duration);
                            // Rounded to two decimals, so 90000 of 180000 gives 0.50, which
                            // becomes 50%. Unlike the constructor, there is no snap at 98%.
                            double percent = bd2.divide(bd3, 2, BigDecimal.ROUND_HALF_UP).doubleValue();

                            int progress = (int) Math.round(percent * 100);
                            showViewListBeans.get(i).setPlayProcess(progress + "%");
                        }
                    }
                }
            }
            // Refreshes once after the loop, and this also re-evaluates which row shows the
            // playing indicator.
            vlDefaultAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Rows only re-check which song is playing when another callback, such as onSongProgress or
     * onSongPause, refreshes the adapter.
     */
    @Override
    public void onSongChanged(Song oldSong, Song newSong) {


    }

    @Override
    public void onSongStop(Song song) {


    }

    @Override
    public void onSongPause(Song song) {
        if (song == null) {
            return;
        }
        // Nothing in the data changes. The refresh re-binds the rows, so the playing indicator
        // goes away now that isPlaying is false.
        if (showViewListBeans != null && showViewListBeans.size() > 0 && vlDefaultAdapter != null) {

            vlDefaultAdapter.notifyDataSetChanged();


        }
    }

    @Override
    public void onSongPlayPrepared(Song song) {

    }

    @Override
    public void onSongPlayModelChanged(int playCode) {

    }

    @Override
    public void onSongPlayCompletion(Song song) {
        if (song == null) {
            return;
        }
        // Every row with the finished song's id gets "100%", however far its progress had got.
        if (showViewListBeans != null && showViewListBeans.size() > 0 && vlDefaultAdapter != null) {
            for (int j = 0; j < showViewListBeans.size(); j++) {
                if (showViewListBeans.get(j).getSongId().equals(song.getId())) {
                    showViewListBeans.get(j).setPlayProcess("100%");

                }

            }

            vlDefaultAdapter.notifyDataSetChanged();


        }
    }

    @Override
    public void onListPlayCompletion(MusicPlaylist musicPlaylist) {

    }
}
