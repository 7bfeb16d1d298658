/*
 * Shows one page of an album's episodes in a RecyclerView with a header row, and lets the user
 * play, download, page through and re-sort them. setData(list, size, page) first turns the page's
 * server items plus local LitePal playback and download records into row beans (iniData), then
 * rebuilds a two-part vlayout adapter: a header row over the episode rows (initAdapter). A player
 * listener registered in iniData keeps row progress and the header play button in step with
 * MusicPlayerManager; it is removed in onDestroyView. Tapping a row or the header button builds a
 * queue through setPlayAudioList and hands it to playAudio. setData(Object) instead shows either a
 * message text or a list of similar albums in the same RecyclerView.
 */
package com.beldetro.gushi.audio_details.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lx.EventBusManager;
import com.lx.base.BaseFragment;
import com.lx.base.BaseHolder;
import com.lx.base.VLDefaultAdapter;
import com.lx.component.AppComponent;
import com.lx.msusic.download.event.DownloadEvent;
import com.lx.msusic.entiy.AudioDownRecord;
import com.lx.msusic.entiy.AudioPlayListRecord;
import com.lx.msusic.entiy.AudioPlaybackRecord;
import com.lx.music.DownManager;
import com.lx.music.LogUtil;
import com.lx.music.MusicPlayerManager;
import com.lx.music.MusicPlaylist;
import com.lx.music.XBMediaPlayListener;
import com.lx.music.bean.Song;
import com.lx.utils.ArmsUtils;
import com.lx.utils.DataHelper;
import com.lx.utils.PermissionUtil;
import com.lx.utils.TextUtils;
import com.lx.utils.img.ImageConfigImpl;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beldetro.gushi.R;
import com.beldetro.gushi.audio_details.AudioMusicActivity;
import com.beldetro.gushi.audio_details.AyduiDetailsActivity;
import com.beldetro.gushi.audio_details.api.bean.AudioAumdBean;
import com.beldetro.gushi.audio_details.api.bean.AudioViewListBean;
import com.beldetro.gushi.audio_details.api.bean.MusicListTitle;
import com.beldetro.gushi.audio_details.popwin.AudioSelectPopwindow;
import com.beldetro.gushi.home.bean.SutitleBean;
import com.beldetro.gushi.login.popwin.LoginManager;
import com.beldetro.gushi.me.listener.UserInfoManager;
import com.beldetro.gushi.view.CustomRoundAngleImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.LitePal;

public class MusicListFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Player callback registered by iniData; kept here so it can be unregistered before a new one
     * is added and when the view is destroyed.
     */
    private XBMediaPlayListener mXBMediaPlayListener;
    private DelegateAdapter delegateAdapter;
    /**
     * Adapter for the rows below the header. initAdapter points it at showViewListBeans;
     * setData(Object) replaces it with an adapter over album beans, and the download callbacks
     * refresh whichever adapter it holds at that moment.
     */
    VLDefaultAdapter<AudioViewListBean> musicList;
    /**
     * Row beans for the current page, rebuilt by iniData in the same order as list, so a row's
     * index is also its index in list. Download callbacks find rows in it by song id.
     */
    List<AudioViewListBean> showViewListBeans = new ArrayList<>();
    @BindView(R.id.ll_des)
    LinearLayout ll_des;
    @BindView(R.id.tv_center)
    TextView tv_center;
    /**
     * Last index handed to setPlayAudioList; the header play button resets it to -1 while it looks
     * for the playing song in the saved play list.
     */
    int newPosition = -1;
    /**
     * Raw server items for the current page; setPlayAudioList builds its queue from this, so it
     * must be set before any row or header tap.
     */
    List<AudioAumdBean.ListBean> list;
    /**
     * Play button of the header row, captured when the header binds; it stays null until then,
     * which is why the player callbacks check it before updating its label.
     */
    TextView start_play;
    /**
     * Album-level VIP flag set through setIs_Vip; 1 means locked episodes need a VIP account. It
     * is read on every row bind and tap, and passed on to the batch download screen.
     */
    int is_need_vip;
    /**
     * Range labels for the page picker popup, one per 40 episodes, rebuilt by initAdapter from the
     * total count.
     */
    List<String> selectCount = new ArrayList<>();
    /**
     * Zero-based index of the page picked in the popup; events carry it as a 1-based page number.
     */
    private int seleposition;

    /**
     * Entry point for a new page: iniData must run first because the adapter built by initAdapter
     * wraps showViewListBeans. size is the album's total episode count, used for the header label
     * and the page ranges; page is 1-based.
     */
    public void setData(List<AudioAumdBean.ListBean> list, int size,int page) {
        this.list = list;
        iniData(list,page);
        initAdapter(size);
    }

    /**
     * Rebuilds the layout manager, view pool and both adapters from scratch on every call, so
     * state held in old holders is dropped and the header row binds again, recapturing start_play.
     */
    private void initAdapter(int cont) {
        // Cleared before the null check so the page ranges are emptied even when the view is not
        // yet created.
        selectCount.clear();
        // rvList is bound with the fragment view; before that (or after it is gone) nothing can be
        // shown, so the call stops here.
        if (rvList == null) return;
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        rvList.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        rvList.setRecycledViewPool(viewPool);
        // Allows up to 100 recycled views of type 0; the header and episode adapters here register
        // view types 1 and 2.
        viewPool.setMaxRecycledViews(0, 100);
        rvList.setAdapter(delegateAdapter);
        List<MusicListTitle> musicListTitles = new ArrayList<>();
        MusicListTitle musicListTitle = new MusicListTitle();
        // Sort direction and album id come from the host activity only when it is
        // AyduiDetailsActivity; otherwise the header keeps the bean defaults and the play-state
        // label below is skipped.
        if (getActivity() instanceof AyduiDetailsActivity) {
            // orderType 0 is shown as descending, matching the 0/1 order codes posted with the
            // 1024 events below.
            musicListTitle.isDescSort=((AyduiDetailsActivity) getActivity()).orderType==0;
            musicListTitle.albumId =((AyduiDetailsActivity) getActivity()).audio_id;
        }
        musicListTitles.add(musicListTitle);
        // Splits the total into pages of 40. Example: cont = 95 gives one = 2 and two = 15, so the
        // labels are "1~40", "41~80" and "81~95"; cont = 80 gives only the first two, and cont = 0
        // gives none.
        int one=cont/40;
        int two=cont%40;
        for (int i=0;i<one;i++){
            String ss=(i*40+1)+"~"+((i+1)*40);
            selectCount.add(ss);
        }
        if (two!=0){
            String ss=(one*40+1)+"~"+((one*40)+two);
            selectCount.add(ss);
        }

        // Header adapter with a single bean; it shows the episode count, sort toggle, batch
        // download link, page picker and the play-all button.
        VLDefaultAdapter<MusicListTitle> titleVLDefaultAdapter = new VLDefaultAdapter<MusicListTitle>(musicListTitles, new LinearLayoutHelper(1), 1) {
            @NonNull
            @Override
            public BaseHolder getHolder(@NonNull View v, int viewType) {
                return new BaseHolder<MusicListTitle>(v) {
                    @Override
                    public void setData(@NonNull MusicListTitle data, int position) {
                        // Stored in the field so the player listener can change this button's
                        // label and icon after binding.
                        start_play = v.findViewById(R.id.start_play);
                        TextView tv_music_lis = v.findViewById(R.id.tv_music_lis);
                        ImageView iv_sort = v.findViewById(R.id.iv_sort);
                        if (data.isDescSort) {
                            iv_sort.setImageResource(R.mipmap.icon_sort_down);
                        } else {
                            iv_sort.setImageResource(R.mipmap.icon_sort_up);
                        }
                        // The button label depends on whether the last song saved on the device
                        // under "music_play_now" belongs to this album: same album and playing
                        // gives the pause label, same album but not playing gives the resume
                        // label, any other case gives the play-all label.
                        if (data.albumId != null && data.albumId.length() > 0) {
                            Song playingSong = (Song) DataHelper.getDeviceData(v.getContext (),"music_play_now");
                            if (playingSong != null && data.albumId.equals(playingSong.getAlbum_id())) {
                                if (MusicPlayerManager.get().isPlaying()) {
                                    start_play.setText("暂停播放");
                                    if (mContext != null) {
                                        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.nex_music_pause_icon);
                                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                        start_play.setCompoundDrawables(drawable, null, null, null);
                                    }
                                } else {
                                    start_play.setText("继续播放");
                                    if (mContext != null) {
                                        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.nex_music_icon);
                                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                        start_play.setCompoundDrawables(drawable, null, null, null);
                                    }
                                }
                            } else {
                                start_play.setText("全部播放");
                                if (mContext != null) {
                                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.nex_music_icon);
                                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                    start_play.setCompoundDrawables(drawable, null, null, null);
                                }
                            }
                        }
                        iv_sort.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Flips the direction in the bean first so the rebind triggered
                                // below shows the new arrow, then asks the owner, through the
                                // event bus, to reload the selected page in that order.
                                data.isDescSort = !data.isDescSort;
                                // 1024: sort order changed event
                                DownloadEvent downloadEvent=new DownloadEvent(1024);
                                // seleposition is zero-based, the event carries the page as
                                // 1-based; order code 0 is descending and 1 ascending.
                                downloadEvent.setPosition(seleposition+1);
                                if (data.isDescSort) {
                                    downloadEvent.setOrderType(0);
                                } else {
                                    downloadEvent.setOrderType(1);
                                }
                                EventBusManager.getInstance().post(downloadEvent);
                                // Rebinds the header only; the episode rows change when the
                                // reloaded page arrives through setData.
                                notifyDataSetChanged();
                            }
                        });
                        v.findViewById(R.id.tv_down).setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                    goBatchDownload();
                            }
                        });
                        // Shows the album's total count, not the size of the current page.
                        TextUtils.setText(tv_music_lis, "共" + cont + "集");
                        start_play.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Song playingSong = (Song) DataHelper.getDeviceData(view.getContext(),"music_play_now");
                                // Resume path: only when the saved song is from this album is the
                                // stored play list reused, so playback continues in the queue the
                                // user last played rather than from this page.
                                if (playingSong != null && playingSong.getAlbum_id() != null && data.albumId != null && data.albumId.equals(playingSong.getAlbum_id())) {
                                    // The saved play list is read back from LitePal and rebuilt
                                    // into Song objects; the loop records the index whose id
                                    // matches the saved song.
                                    List<AudioPlayListRecord> playListRecords = LitePal.findAll(AudioPlayListRecord.class);
                                    if (playListRecords != null && playListRecords.size() > 0) {
                                        MusicPlaylist musicPlaylist = new MusicPlaylist();
                                        musicPlaylist.clear();
                                        newPosition = -1;
                                        for (int i = 0; i < playListRecords.size(); i++) {
                                            AudioPlayListRecord audioRecord = playListRecords.get(i);
                                            Song song = new Song();
                                            song.setCoverUrl(audioRecord.getPic());
                                            song.setTitle(audioRecord.getName());
                                            song.setUrl(audioRecord.getUrl());
                                            song.setId(audioRecord.getSongId());
                                            song.setDescription(audioRecord.getTime());
                                            song.setAlbumName(audioRecord.getDuration());
                                            song.setAlbum_id(audioRecord.getMediaId());
                                            song.setAudio_id(audioRecord.getSongId());
                                            musicPlaylist.addSong(song);
                                            if (playingSong.getId().equals(song.getId())) {
                                                newPosition = i;
                                            }
                                        }
                                        // When the saved song is found, playAudio either pauses it
                                        // (same URL already playing) or restarts the saved queue
                                        // at that index; otherwise the current page is played from
                                        // its first playable item.
                                        if (newPosition >= 0) {
                                            playAudio(musicPlaylist, newPosition, false);
                                        } else {
                                            setPlayAudioList(0, false);
                                        }
                                    } else {
                                        setPlayAudioList(0, false);
                                    }
                                } else {
                                    setPlayAudioList(0, false);
                                }
                            }
                        });
                        tv_music_lis.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Switches the arrow to its pressed icon while the popup is open;
                                // close() below switches it back.
                                Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.more_music_icon_press);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                tv_music_lis.setCompoundDrawables(null, null, drawable, null);
                                // The popup lists the 40-episode ranges and highlights
                                // seleposition.
                                AudioSelectPopwindow audioSelectPopwindow=new AudioSelectPopwindow(getActivity(),selectCount,seleposition,new AudioSelectPopwindow.OnClickSelectListener(){
                                    @Override
                                    public void select(int position) {
                                        // Remembers the pick so the next sort change reloads the
                                        // same page, then posts the same 1024 event as the sort
                                        // toggle, with the page as 1-based and the current order
                                        // code.
                                        seleposition=position;
                                            DownloadEvent downloadEvent = new DownloadEvent(1024);
                                            downloadEvent.setPosition(position+1);
                                            if (data.isDescSort) {
                                                downloadEvent.setOrderType(0);
                                            } else {
                                                downloadEvent.setOrderType(1);
                                            }
                                            EventBusManager.getInstance().post(downloadEvent);
                                            notifyDataSetChanged();
                                    }

                                    @Override
                                    public void close() {
                                        Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.more_music_icon);
                                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                        tv_music_lis.setCompoundDrawables(null, null, drawable, null);
                                    }
                                });
                                    // On API level 24 the popup is placed at an explicit screen
                                    // position just below the label, computed from its on-screen
                                    // top plus its height; other levels anchor it with
                                    // showAsDropDown.
                                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                                        int[] location = new int[2];
                                        tv_music_lis.getLocationOnScreen(location);
                                        int y = location[1];
                                        audioSelectPopwindow.showAtLocation(tv_music_lis, Gravity.NO_GRAVITY, 0, y + tv_music_lis.getHeight());
                                    }else {
                                        audioSelectPopwindow.showAsDropDown (tv_music_lis, 0, 0,Gravity.CENTER);
                                    }
                            }
                        });
                    }
                };
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.itme_aodiu_itme_title;
            }
        };
        // Episode rows, one per bean in showViewListBeans, using view type 2.
        musicList = new VLDefaultAdapter<AudioViewListBean>(showViewListBeans, new LinearLayoutHelper(1), 2) {
            @NonNull
            @Override
            public BaseHolder<AudioViewListBean> getHolder(@NonNull View v, int viewType) {
                return new BaseHolder<AudioViewListBean>(v) {
                    ImageView cloudMusicLoadingView;

                    @Override
                    public void setData(@NonNull AudioViewListBean data, int position) {
                        TextView music_num = v.findViewById(R.id.music_num);
                        cloudMusicLoadingView = v.findViewById(R.id.cloud_music_loading_view);
                        TextView tv_list_title = v.findViewById(R.id.tv_list_title);
                        TextView tv_play_num = v.findViewById(R.id.tv_play_num);
                        TextView tv_music_time = v.findViewById(R.id.tv_music_time);
                        TextView tv_play_poition = v.findViewById(R.id.tv_play_poition);
                        TextView cread_time = v.findViewById(R.id.cread_time);
                        ImageView iv_down = v.findViewById(R.id.iv_down);
                        TextView tvprocee = v.findViewById(R.id.tvprocee);
                        TextView tv_shiting=v.findViewById(R.id.tv_shiting);
                        // getId holds the 1-based number across pages worked out in iniData, not
                        // the song id.
                        TextUtils.setText(music_num, data.getId());
                        TextUtils.setText(tv_list_title, data.getName());
                        TextUtils.setText(tv_play_num, data.getPlayCounts());
                        TextUtils.setText(tv_music_time, data.getDuration());
                        TextUtils.setText(cread_time, data.getDate());

                        // iniData and the progress callback write "-1" when there is no playback
                        // record, which hides the progress label.
                        if (data.getPlayProcess() == null || "-1".equals(data.getPlayProcess())) {
                            tv_play_poition.setVisibility(View.GONE);
                        } else {
                            tv_play_poition.setVisibility(View.VISIBLE);
                            TextUtils.setText(tv_play_poition, data.getPlayProcess());
                        }
                        // getIsDown doubles as a state marker: the literal
                        // "R.mipmap.down_music_icon" text means not downloaded,
                        // "R.mipmap.icon_down_end" means finished, and any other text is a
                        // progress label shown in tvprocee instead of the icon.
                        iv_down.setVisibility(View.VISIBLE);
                        if ("R.mipmap.down_music_icon".equals(data.getIsDown())) {
                            iv_down.setVisibility(View.VISIBLE);
                            iv_down.setEnabled(true);
                            tvprocee.setVisibility(View.GONE);
                            // A locked episode keeps the download button enabled but shows the
                            // lock icon; its tap is refused later in the permission callback.
                            if(data.getIsLock()==1){
                                iv_down.setImageResource(R.mipmap.lock);
                            }else {
                                iv_down.setImageResource(R.mipmap.down_music_icon);
                            }

                        } else if ("R.mipmap.icon_down_end".equals(data.getIsDown())) {
                            tvprocee.setVisibility(View.GONE);
                            iv_down.setImageResource(R.mipmap.icon_down_end);
                            iv_down.setVisibility(View.VISIBLE);
                            // Disabled so a finished download cannot be started again from this
                            // icon.
                            iv_down.setEnabled(false);
                        } else {
                            // In-progress text case: the icon is hidden and the text view, which
                            // also restarts the download when tapped, takes its place.
                            iv_down.setVisibility(View.GONE);
                            tvprocee.setVisibility(View.VISIBLE);
                            tvprocee.setText(data.getIsDown());
                        }
                        // The trial badge shows only when the album needs VIP, the user is not a
                        // logged-in VIP, and the episode itself is not locked.
                        if ((UserInfoManager.getInstance().getUserInfoBean() != null && UserInfoManager.getInstance().getUserInfoBean().getIs_vip() == 1)||is_need_vip!=1||data.getIsLock()==1){
                            tv_shiting.setVisibility(View.GONE);
                        }else {
                            tv_shiting.setVisibility(View.VISIBLE);
                        }

                        // Taps are read at click time, so a later setIs_Vip or login change
                        // affects them without a rebind.
                        v.setOnClickListener(view -> {
                            // Blocks locked episodes of a VIP album for users who are not logged
                            // in (first check) or logged in without VIP (second check); VIP users
                            // fall through to playback.
                            if (is_need_vip==1&&UserInfoManager.getInstance().getUserInfoBean()==null&&data.getIsLock()==1){
                                ArmsUtils.snackbarText("开通会员免费听");
                                return;
                            }
                            if (is_need_vip==1&&UserInfoManager.getInstance().getUserInfoBean()!=null&&UserInfoManager.getInstance().getUserInfoBean().getIs_vip()!=1&&data.getIsLock()==1){
                                ArmsUtils.snackbarText("开通会员免费听");
                                return;
                            }
                            // Relies on the bound position matching the index in list, since
                            // showViewListBeans is built from list in the same order; true asks
                            // playAudio to open the player screen.
                            setPlayAudioList(position,true);
                        });

                        // Highlights the row whose song id equals the one now playing: animated
                        // indicator on, title in the accent colour, episode number hidden. Every
                        // other row, and every row while paused, gets the plain style.
                        if (MusicPlayerManager.get().isPlaying()) {
                            if (data.getSongId().equals(MusicPlayerManager.get().getPlayingSong().getId())) {
                                setImageViewAnimation(View.VISIBLE);
                                tv_list_title.setTextColor(Color.parseColor("#0EB2BE"));
                                music_num.setVisibility(View.GONE);
                            } else {
                                setImageViewAnimation(View.INVISIBLE);
                                tv_list_title.setTextColor(Color.parseColor("#666666"));
                                music_num.setVisibility(View.VISIBLE);
                            }
                        } else {
                            setImageViewAnimation(View.INVISIBLE);
                            tv_list_title.setTextColor(Color.parseColor("#666666"));
                            music_num.setVisibility(View.VISIBLE);
                        }

                        // Storage permission is requested through RxPermissions first; the
                        // download only starts in the success callback.
                        iv_down.setOnClickListener(view -> PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                            @Override
                            public void onRequestPermissionSuccess() {
                                // Locked episodes never start a download here, whatever the user's
                                // VIP state.
                                if (data.getIsLock()==1) {
                                    ArmsUtils.snackbarText("开通会员免下载");
                                    return;
                                }
                                // Marks every row with this song id as waiting right away, before
                                // the task reports anything, and refreshes the list.
                                if (data != null && showViewListBeans != null && showViewListBeans.size() > 0) {
                                    for (int j = 0; j < showViewListBeans.size(); j++) {
                                        if (data.getSongId().equals(showViewListBeans.get(j).getSongId())) {
                                            showViewListBeans.get(j).setIsDown("等待下载");
                                        }
                                    }
                                    if (musicList != null) {
                                        musicList.notifyDataSetChanged();
                                    }
                                }
                                // The task is only created when the host is AyduiDetailsActivity;
                                // otherwise the rows stay marked as waiting.
                                if (getActivity() instanceof AyduiDetailsActivity) {
                                    Song song = data.getSong();
                                    // Each callback looks rows up by the record's song id rather
                                    // than by position, because the list may have been rebuilt or
                                    // reordered while the download runs. Progress writes a percent
                                    // label, completion writes the finished marker, and an error
                                    // shows a message and resets the row to the not-downloaded
                                    // marker.
                                    DownManager.getInstance().createDownloadTask(song, new DownManager.DownProgress() {
                                        @Override
                                        public void progress(AudioDownRecord audioDownRecord, int progress) {
                                            if (audioDownRecord != null && showViewListBeans != null && showViewListBeans.size() > 0) {
                                                for (int j = 0; j < showViewListBeans.size(); j++) {
                                                    if (audioDownRecord.getSongId().equals(showViewListBeans.get(j).getSongId())) {
                                                        showViewListBeans.get(j).setIsDown("下载" + progress + "%");
                                                    }
                                                }
                                                if (musicList != null) {
                                                    musicList.notifyDataSetChanged();
                                                }
                                            }
                                        }

                                        @Override
                                        public void completed(AudioDownRecord audioDownRecord) {
                                            if (audioDownRecord != null && showViewListBeans != null && showViewListBeans.size() > 0) {
                                                for (int j = 0; j < showViewListBeans.size(); j++) {
                                                    if (audioDownRecord.getSongId().equals(showViewListBeans.get(j).getSongId())) {
                                                        showViewListBeans.get(j).setIsDown("R.mipmap.icon_down_end");
                                                    }
                                                }
                                                if (musicList != null) {
                                                    musicList.notifyDataSetChanged();
                                                }
                                            }
                                        }

                                        @Override
                                        public void error(AudioDownRecord audioDownRecord) {
                                            ArmsUtils.snackbarText("下载失败");
                                            if (audioDownRecord != null && showViewListBeans != null && showViewListBeans.size() > 0) {
                                                for (int j = 0; j < showViewListBeans.size(); j++) {
                                                    if (audioDownRecord.getSongId().equals(showViewListBeans.get(j).getSongId())) {
                                                        showViewListBeans.get(j).setIsDown("R.mipmap.down_music_icon");
                                                    }
                                                }
                                                if (musicList != null) {
                                                    musicList.notifyDataSetChanged();
                                                }
                                            }
                                        }

                                        @Override
                                        public void pending(AudioDownRecord audioDownRecord) {
                                        }

                                        @Override
                                        public void paused(AudioDownRecord audioDownRecord) {

                                        }
                                    });
                                    // Hides this holder's icon right away; the next rebind decides
                                    // visibility from the row's state text again.
                                    iv_down.setVisibility(View.GONE);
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
                        }, new RxPermissions(MusicListFragment.this)));
                        // Same permission and download flow as the icon above, started from the
                        // progress text, except that rows are not first marked as waiting.
                        tvprocee.setOnClickListener(view -> PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                            @Override
                            public void onRequestPermissionSuccess() {
                                if (data.getIsLock()==1) {
                                    ArmsUtils.snackbarText("开通会员免下载");
                                    return;
                                }
                                if (getActivity() instanceof AyduiDetailsActivity) {
                                    Song song = data.getSong();
                                    DownManager.getInstance().createDownloadTask(song, new DownManager.DownProgress() {
                                        @Override
                                        public void progress(AudioDownRecord audioDownRecord, int progress) {
                                            if (audioDownRecord != null && showViewListBeans != null && showViewListBeans.size() > 0) {
                                                for (int j = 0; j < showViewListBeans.size(); j++) {
                                                    if (audioDownRecord.getSongId().equals(showViewListBeans.get(j).getSongId())) {
                                                        showViewListBeans.get(j).setIsDown("下载" + progress + "%");
                                                    }
                                                }
                                                if (musicList != null) {
                                                    musicList.notifyDataSetChanged();
                                                }
                                            }
                                        }

                                        @Override
                                        public void completed(AudioDownRecord audioDownRecord) {
                                            if (audioDownRecord != null && showViewListBeans != null && showViewListBeans.size() > 0) {
                                                for (int j = 0; j < showViewListBeans.size(); j++) {
                                                    if (audioDownRecord.getSongId().equals(showViewListBeans.get(j).getSongId())) {
                                                        showViewListBeans.get(j).setIsDown("R.mipmap.icon_down_end");
                                                    }
                                                }
                                                if (musicList != null) {
                                                    musicList.notifyDataSetChanged();
                                                }
                                            }
                                        }

                                        @Override
                                        public void error(AudioDownRecord audioDownRecord) {
                                            ArmsUtils.snackbarText("下载失败");
                                            if (audioDownRecord != null && showViewListBeans != null && showViewListBeans.size() > 0) {
                                                for (int j = 0; j < showViewListBeans.size(); j++) {
                                                    if (audioDownRecord.getSongId().equals(showViewListBeans.get(j).getSongId())) {
                                                        showViewListBeans.get(j).setIsDown("R.mipmap.down_music_icon");
                                                    }
                                                }
                                                if (musicList != null) {
                                                    musicList.notifyDataSetChanged();
                                                }
                                            }
                                        }

                                        @Override
                                        public void pending(AudioDownRecord audioDownRecord) {
                                        }

                                        @Override
                                        public void paused(AudioDownRecord audioDownRecord) {

                                        }
                                    });
                                    iv_down.setVisibility(View.GONE);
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
                        }, new RxPermissions(MusicListFragment.this)));
                    }

                    // Shows or hides the playing indicator and starts or stops its frame animation
                    // to match; the cast requires the layout's image to be an animation-list
                    // drawable.
                    private void setImageViewAnimation(int status) {
                        if (cloudMusicLoadingView != null) {
                            cloudMusicLoadingView.setVisibility(status);
                            AnimationDrawable animationDrawable = (AnimationDrawable) cloudMusicLoadingView.getDrawable();
                            if (status == View.VISIBLE) {
                                animationDrawable.start();
                            } else {
                                animationDrawable.stop();
                            }
                        }
                    }
                };
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.itme_aodiu_itme_list;
            }
        };
        // Order of addAdapter sets the order on screen: header first, episode rows after it.
        delegateAdapter.addAdapter(titleVLDefaultAdapter);
        delegateAdapter.addAdapter(musicList);
        musicList.notifyDataSetChanged();
        delegateAdapter.notifyDataSetChanged();
    }

    /**
     * Left empty; data arrives through the two setData methods instead.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Layout for this fragment, holding rv_list and the ll_des message area.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fragment_list_music;
    }

    /**
     * No dependency injection is set up for this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the player from calling back into this fragment's views once they are gone.
        if (mXBMediaPlayListener != null)
            MusicPlayerManager.get().unregisterMediaPlayListener(mXBMediaPlayListener);
    }


    /**
     * Opens batch download for this album; getArguments must carry "album_id", and the VIP flag is
     * passed so that screen can apply the same lock rules.
     */
    private void goBatchDownload() {
        Intent intent=new Intent(getActivity(), BatchDownLoadActivity.class);
        intent.putExtra("album_id", getArguments().getString("album_id"));
        intent.putExtra("is_need_vip", is_need_vip);
        startActivity(intent);
    }

    /**
     * Reverses the episode adapter's list in place and redraws it.
     */
    private void reserveData() {
        Collections.reverse(musicList.getInfos());
        musicList.notifyDataSetChanged();
    }

    /**
     * Builds one row bean and one Song per server item, joining in the local playback and download
     * records for each song id.
     */
    private void iniData(List<AudioAumdBean.ListBean> list,int page) {
        showViewListBeans.clear();
        // Numbering continues across pages of 40: for page 3 the counter starts at 80, so the
        // first item shows "81".
        int listsize=(page-1)*40;
        for (AudioAumdBean.ListBean listBean : list) {
            AudioViewListBean audioViewListBean = new AudioViewListBean();
            listsize++;
            audioViewListBean.setId("" + (listsize));
            audioViewListBean.setSongId(listBean.getAudio_id());
            audioViewListBean.setName(listBean.getAudio_name());
            // Creation times of 8 or more characters are cut to their first seven; shorter or null
            // values are passed through as they are.
            if (listBean.getCreate_time() != null && listBean.getCreate_time().length() >= 8) {
                audioViewListBean.setDate(listBean.getCreate_time().substring(0,7));
            } else {
                audioViewListBean.setDate(listBean.getCreate_time());
            }
            audioViewListBean.setPlayCounts(listBean.getAudio_play_count());
            // Only the first playback record for the song id is used.
            List<AudioPlaybackRecord> audioPlaybackRecords = LitePal.where("songId = ?", listBean.getAudio_id()).find(AudioPlaybackRecord.class);
            if (audioPlaybackRecords != null && audioPlaybackRecords.size() > 0 && audioPlaybackRecords.get(0) != null) {
                AudioPlaybackRecord audioPlaybackRecord = audioPlaybackRecords.get(0);
                // Saved progress is soFar / total rounded half-up to two decimals, then taken as a
                // percent. Example: 1234 / 5000 = 0.2468, rounded to 0.25, shown as 25%; 4900 /
                // 5000 = 0.98 reaches 98 and is shown as 100%. A zero on either side gives "0%".
                if (audioPlaybackRecord.getTotalBytes() != 0 && audioPlaybackRecord.getSoFarBytes() != 0) {
                    BigDecimal bigDecimal1 = new BigDecimal(audioPlaybackRecord.getSoFarBytes());
                    BigDecimal bigDecimal2 = new BigDecimal(audioPlaybackRecord.getTotalBytes());
                    BigDecimal bigDecimal = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_UP);
                    double aa = bigDecimal.doubleValue();
                    int temp=(int) Math.round(aa * 100);
                    if (temp>=98){
                        temp=100;
                    }

                    audioViewListBean.setPlayProcess(temp + "%");
                } else {
                    audioViewListBean.setPlayProcess("0%");
                }
            } else {
                // No record at all gives "-1", which the row binding turns into a hidden progress
                // label.
                audioViewListBean.setPlayProcess("-1");
            }
            // Maps the first download record's status onto the row's state text: 0 and 1 give
            // paused and waiting labels, 2 a label with the stored percent, 3 the finished marker,
            // any other status the not-downloaded marker.
            List<AudioDownRecord> audioDownRecords = LitePal.where("songId = ?", listBean.getAudio_id()).find(AudioDownRecord.class);
            if (audioDownRecords != null && audioDownRecords.size() > 0) {
                audioViewListBean.setIsDown("");
                AudioDownRecord audioDownRecord = audioDownRecords.get(0);
                switch (audioDownRecord.getStatus()) {
                    case 0:
                        audioViewListBean.setIsDown("暂停下载");
                        break;
                    case 1:
                        audioViewListBean.setIsDown("等待下载");
                        break;
                    case 2:
                        audioViewListBean.setIsDown("已下载" + audioDownRecord.getProgress() + "%");
                        break;
                    case 3:
                        audioViewListBean.setIsDown("R.mipmap.icon_down_end");
                        break;
                    default:
                        audioViewListBean.setIsDown("R.mipmap.down_music_icon");
                        break;
                }
            } else {
                // No download record means the row starts as not downloaded.
                audioViewListBean.setIsDown("R.mipmap.down_music_icon");
            }
            audioViewListBean.setDuration(listBean.getAudio_duration());
            audioViewListBean.setIsLock(listBean.getIs_lock());
            // The Song stored on the bean is what the download buttons hand to DownManager.
            Song song = new Song();
            song.setCoverUrl(listBean.getAudio_cover_origin_url());
            song.setTitle(listBean.getAudio_name());
            song.setUrl(listBean.getAudio_origin_url());
            song.setId(listBean.getAudio_id());
            song.setAudio_id(listBean.getAudio_id());
            song.setDescription(listBean.getAudio_duration());
            song.setAlbumName(listBean.getAudio_description());
            if (getActivity() instanceof AyduiDetailsActivity) {
                song.setAlbum_id(((AyduiDetailsActivity) getActivity()).audio_id);
            }
            audioViewListBean.setSong(song);
            showViewListBeans.add(audioViewListBean);
        }
        // Removes the previous callback first, so repeated setData calls keep exactly one listener
        // registered for this fragment.
        if (mXBMediaPlayListener != null) {
            MusicPlayerManager.get().unregisterMediaPlayListener(mXBMediaPlayListener);
            mXBMediaPlayListener = null;
        }
        MusicPlayerManager.get().registerMediaPlayListener(mXBMediaPlayListener = new XBMediaPlayListener() {
            @Override
            public void onSongChanged(Song oldSong, Song newSong) {
                LogUtil.e("zzc", "MusicListFragment" + newSong.getTitle());

            }

            /**
             *  @param curSong        歌曲
             *  @param CurrentPostion 当前进度
             *  @param duration       歌曲时长
             */
            @Override
            public void onSongProgress(Song curSong, int CurrentPostion, int duration) {
                // Updates the live progress of every row whose song id matches the song being
                // played, then redraws the whole list on each tick.
                if (curSong != null && showViewListBeans != null && showViewListBeans.size() > 0 && musicList != null) {
                    for (int j = 0; j < showViewListBeans.size(); j++) {
                        if (showViewListBeans.get(j).getSongId().equals(curSong.getId())) {
                            if (duration != 0 && CurrentPostion != 0) {
                                // Positions within 2000 of the end are treated as finished.
                                // Example: duration 180000 at position 178500 leaves 1500, so the
                                // row shows 100%; position 90000 gives 0.50 and shows 50%. A zero
                                // duration or position shows 0%.
                                if ((duration - CurrentPostion) < 2000) {
                                    CurrentPostion = duration;
                                }
                                BigDecimal bigDecimal1 = new BigDecimal(CurrentPostion);
                                BigDecimal bigDecimal2 = new BigDecimal(duration);
                                BigDecimal bigDecimal = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_UP);
                                double aa = bigDecimal.doubleValue();
                                int temp = (int) Math.round(aa * 100);
                                showViewListBeans.get(j).setPlayProcess(temp + "%");
                            } else {
                                showViewListBeans.get(j).setPlayProcess("0%");
                            }
                        }
                    }
                    musicList.notifyDataSetChanged();
                }
            }

            @Override
            public void onSongStart(Song song) {
                // start_play is only set once the header has been bound, so the button is updated
                // only if it exists; the list is redrawn so the playing highlight moves.
                if (start_play != null) {
                    start_play.setText("暂停播放");
                    if (mContext != null) {
                        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.nex_music_pause_icon);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        start_play.setCompoundDrawables(drawable, null, null, null);
                    }
                }
                if (musicList != null) {
                    musicList.notifyDataSetChanged();
                }
            }

            @Override
            public void onSongStop(Song song) {

            }

            @Override
            public void onSongPause(Song song) {
                // Mirrors onSongStart with the resume label and play icon; the rebind also
                // switches the row highlight off, since no song counts as playing.
                if (start_play != null) {
                    start_play.setText("继续播放");
                    if (mContext != null) {
                        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.nex_music_icon);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        start_play.setCompoundDrawables(drawable, null, null, null);
                    }
                }
                if (musicList != null) {
                    musicList.notifyDataSetChanged();
                }
            }

            @Override
            public void onSongPlayCompletion(Song curSong) {
                // Marks the finished song as fully played in every matching row.
                if (curSong != null && showViewListBeans != null && showViewListBeans.size() > 0 && musicList != null) {
                    for (int j = 0; j < showViewListBeans.size(); j++) {
                        if (showViewListBeans.get(j).getSongId().equals(curSong.getId())) {
                            showViewListBeans.get(j).setPlayProcess("100%");
                        }
                    }
                    musicList.notifyDataSetChanged();
                }

            }

            @Override
            public void onListPlayCompletion(MusicPlaylist musicPlaylist) {

            }

            @Override
            public void onSongPlayPrepared(Song song) {

            }

            @Override
            public void onSongPlayModelChanged(int playModel) {

            }
        });
    }

    /**
     * Alternate content for the same list area: a String shows a message in ll_des and hides the
     * list, and a List is taken as similar albums. Both do nothing until rvList is bound.
     */
    @Override
    public void setData(@Nullable Object data) {
        if (rvList == null) return;
        if (data instanceof String) {
            if (tv_center == null) return;
            tv_center.setText((String) data);
            ll_des.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
        }
        // Replaces the whole adapter setup, including musicList, with a header titled for similar
        // albums followed by one row per album.
        if (data instanceof List) {
            VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());
            delegateAdapter = new DelegateAdapter(virtualLayoutManager);
            rvList.setLayoutManager(virtualLayoutManager);
            RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
            rvList.setRecycledViewPool(viewPool);
            viewPool.setMaxRecycledViews(0, 100);
            rvList.setAdapter(delegateAdapter);
            // Header with a title and an empty subtitle; its click listener does nothing.
            SutitleBean sutitleBean = SutitleBean.getInstance().BuildTitle().setTitle("相似专辑").setTitleColor("#4C4C4C").buidSu().setSuTitle("").build();
            delegateAdapter.addAdapter(getHomeSutitle(sutitleBean, new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            }));
            // The list is assumed to hold AudioAumdBean.AlbumBean items; any other element type
            // fails when a row binds.
            List<AudioAumdBean.AlbumBean> albumBeans = (List<AudioAumdBean.AlbumBean>) data;
            musicList = new VLDefaultAdapter(albumBeans, new LinearLayoutHelper(1), 1) {
                @NonNull
                @Override
                public BaseHolder getHolder(@NonNull View v, int viewType) {

                    return new BaseHolder<AudioAumdBean.AlbumBean>(v) {
                        private CustomRoundAngleImageView iv_cover;
                        private TextView tv_moto_title;
                        private TextView tv_moto_su_title;
                        private TextView tv_ear_num;
                        private TextView tv_ear_muic;
                        private ImageView iv_vip;

                        @Override
                        public void setData(@NonNull AudioAumdBean.AlbumBean data, int position) {
                            iv_cover = v.findViewById(R.id.iv_cover);
                            tv_moto_title = v.findViewById(R.id.tv_moto_title);
                            tv_moto_su_title = v.findViewById(R.id.tv_moto_su_title);
                            iv_vip=v.findViewById(R.id.iv_vip);
                            tv_ear_num = v.findViewById(R.id.tv_ear_num);
                            tv_ear_muic = v.findViewById(R.id.tv_ear_muic);
                            TextView tv_shard=v.findViewById(R.id.tv_shard);
                            // Subscription label comes from is_subscription, 1 meaning subscribed;
                            // the VIP badge follows album_need_vip the same way.
                            TextUtils.setText(tv_shard,data.getIs_subscription()==1?"已订阅":"+订阅");
                            if (data.getAlbum_need_vip()==1){
                                iv_vip.setVisibility(View.VISIBLE);
                            }else {
                                iv_vip.setVisibility(View.GONE);
                            }
                            AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(v.getContext());
                            // Loads the cover with 15 dp corner radius and a placeholder used both
                            // while loading and when the URL is missing.
                            appComponent.imageLoader().loadImage(v.getContext(), ImageConfigImpl.builder().imageRadius(ArmsUtils.dip2px(v.getContext(), 15)).imageView(iv_cover).url(data.getAlbum_cover_origin_url()).fallback(R.mipmap.icon_zhanwei).placeholder(R.mipmap.icon_zhanwei).build());
                            TextUtils.setText(tv_moto_title, data.getAlbum_name());
                            TextUtils.setText(tv_moto_su_title, data.getAlbum_description());
                            TextUtils.setText(tv_ear_num, data.getAlbum_play_volume());
                            TextUtils.setText(tv_ear_muic, data.getAlbum_media_count() + "集");
                            tv_shard.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                // Subscribing needs a logged-in user; otherwise a
                                                                // message is shown and login is started, and nothing
                                                                // is toggled.
                                                                if(! LoginManager.getInstance().isLogin(getActivity())){
                                                                    ArmsUtils.snackbarText("请先登录");
                                                                    LoginManager.getInstance().login(getActivity());
                                                                    return;
                                                                }
                                                                if (getActivity() instanceof AyduiDetailsActivity) {
                                                                    // The bean's flag is flipped before the request, so
                                                                    // cheackAlbum receives the new state together with
                                                                    // the label to update.
                                                                    data.setIs_subscription(data.getIs_subscription()==1?0:1);
                                                                    ((AyduiDetailsActivity) getActivity()).cheackAlbum(data.getIs_subscription(),data.getAlbum_id(),tv_shard);
                                                                }
                                                            }
                                                        });
                            v.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent();
                                    intent.putExtra("album_id", data.getAlbum_id());
                                    // The static VIP flag is set before the new detail screen
                                    // starts so that screen can read it.
                                    AyduiDetailsActivity.is_neet_vip = data.getAlbum_need_vip();
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setClass(getContext(), AyduiDetailsActivity.class);
                                    startActivity(intent);
                                }
                            });
                        }
                    };
                }

                @Override
                public int getLayoutId(int viewType) {
                    return R.layout.item_moto_adum;
                }
            };
            delegateAdapter.addAdapter(musicList);
            musicList.notifyDataSetChanged();
        }

    }

    /**
     * Toggle or start: when the item at photoPositon has the same URL as the song now playing and
     * playback is running, it pauses; otherwise it plays the whole queue from that index.
     * photoPositon must be a valid index in the queue. l opens the player screen only when
     * playback is started.
     */
    private void playAudio(MusicPlaylist smsBackupBeans, int photoPositon, boolean l) {
        // An empty queue does nothing, which happens when every item was left out as locked.
        if (smsBackupBeans.getQueue() == null || smsBackupBeans.getQueue().size() == 0) {
            return;
        }
        //判断当前播放的歌曲和点击的歌曲是否是同一首
        Song audio = MusicPlayerManager.get().getPlayingSong();
        Song song = smsBackupBeans.getQueue().get(photoPositon);
        if (song != null && audio != null && audio.getUrl() != null && song.getUrl() != null && song.getUrl().equals(audio.getUrl()) && MusicPlayerManager.get().isPlaying()) {
            MusicPlayerManager.get().pause();
        } else {
            MusicPlayerManager.get().playQueue(smsBackupBeans, photoPositon);
            if (l) {
                Intent intent=new Intent(getActivity(), AudioMusicActivity.class);

                startActivity(intent);
            }
        }
    }

    /**
     * Builds a play queue from the whole current page list and starts it at the item newPosition of
     * list through playAudio. It also stores newPosition in the field. An item plays from its local
     * file when its download record has status 3 and a non-empty path; otherwise the remote URL
     * from list is used. list must already be set by setData.
     */
    final void setPlayAudioList(int newPosition, boolean l) {
        // queuePosition starts as the index in list and is lowered for each locked item skipped
        // before it. Example: five items with 1 and 3 locked, tap on 4: the queue holds items 0, 2
        // and 4, and queuePosition ends at 2, which is item 4.
        this.newPosition = newPosition;
        int queuePosition = newPosition;
        MusicPlaylist smsBackupBeans = new MusicPlaylist();
        smsBackupBeans.clear();
        // One database lookup per item to decide between the downloaded file and the remote URL.
        for (int i = 0; i < list.size(); i++) {
            Song audio = new Song();
            List<AudioDownRecord> audioDownRecords = LitePal.where("songId = ?", list.get(i).getAudio_id()).find(AudioDownRecord.class);
            if (audioDownRecords != null && audioDownRecords.size() > 0) {
                // Status 3 with a stored path plays the local file and takes title, cover and
                // times from the download record; every other case uses the server fields, which
                // also carry the share URL.
                if (audioDownRecords.get(0).getStatus() == 3) {
                    if (!android.text.TextUtils.isEmpty(audioDownRecords.get(0).getPath())) {
                        AudioDownRecord audioRecord = audioDownRecords.get(0);
                        audio.setCoverUrl(audioRecord.getPic());
                        audio.setTitle(audioRecord.getName());
                        audio.setUrl(audioRecord.getPath());
                        audio.setId(audioRecord.getSongId());
                        audio.setAudio_id(audioRecord.getSongId());
                        audio.setDescription(audioRecord.getTime());
                        audio.setAlbumName(audioRecord.getDuration());
                    } else {
                        audio.setCoverUrl(list.get(i).getAudio_cover_origin_url());
                        audio.setTitle(list.get(i).getAudio_name());
                        audio.setUrl(list.get(i).getAudio_origin_url());
                        audio.setId(list.get(i).getAudio_id());
                        audio.setAudio_id(list.get(i).getAudio_id());
                        audio.setShare_url(list.get(i).getShare_url());
                        audio.setDescription(list.get(i).getAudio_duration());
                        audio.setAlbumName(list.get(i).getAudio_description());
                    }

                } else {
                    audio.setCoverUrl(list.get(i).getAudio_cover_origin_url());
                    audio.setTitle(list.get(i).getAudio_name());
                    audio.setUrl(list.get(i).getAudio_origin_url());
                    audio.setId(list.get(i).getAudio_id());
                    audio.setAudio_id(list.get(i).getAudio_id());
                    audio.setShare_url(list.get(i).getShare_url());
                    audio.setDescription(list.get(i).getAudio_duration());
                    audio.setAlbumName(list.get(i).getAudio_description());
                }
            } else {
                audio.setCoverUrl(list.get(i).getAudio_cover_origin_url());
                audio.setTitle(list.get(i).getAudio_name());
                audio.setUrl(list.get(i).getAudio_origin_url());
                audio.setId(list.get(i).getAudio_id());
                audio.setAudio_id(list.get(i).getAudio_id());
                audio.setShare_url(list.get(i).getShare_url());
                audio.setDescription(list.get(i).getAudio_duration());
                audio.setAlbumName(list.get(i).getAudio_description());
            }
            // Album id comes from the host activity only when it is AyduiDetailsActivity;
            // otherwise the Song has none.
            if (getActivity() instanceof AyduiDetailsActivity) {
                audio.setAlbum_id(((AyduiDetailsActivity) getActivity()).audio_id);
            }
            // Always sets audio_id from the server item, whichever branch built the Song.
            audio.setAudio_id(list.get(i).getAudio_id());
            // When the album requires VIP, locked items are left out of the queue, so the queue
            // can be shorter than list and the tapped item moves up one place per skipped one.
            if (list.get(i).getIs_lock()==1&&is_need_vip==1){
                    //您无权限听该集
                    if (i < newPosition) queuePosition--;
            }else {
                smsBackupBeans.addSong(audio);
            }

        }
        // With the header button, newPosition is 0, so a locked first item still leads to index 0,
        // the first playable item in the queue.
        playAudio(smsBackupBeans, queuePosition, l);
    }

    /**
     * Builds a one-row adapter (view type 0) showing a title and subtitle from the bean; taps on
     * either text go to the given listener, which may be null.
     */
    public VLDefaultAdapter<SutitleBean> getHomeSutitle(SutitleBean sutitleBean, View.OnClickListener onClickListener) {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        List<SutitleBean> deposBean = new ArrayList<>();
        deposBean.add(sutitleBean);

        return new VLDefaultAdapter<SutitleBean>(deposBean, linearLayoutHelper, 0) {
            @NonNull
            @Override
            public BaseHolder<SutitleBean> getHolder(@NonNull View v, int viewType) {
                return new BaseHolder<SutitleBean>(v) {
                    private Drawable suright = null;
                    private Drawable suleft = null;
                    private Drawable right = null;
                    private Drawable left = null;

                    @Override
                    public void setData(@NonNull SutitleBean data, int position) {
                        TextView tv_title = v.findViewById(R.id.tv_title);
                        TextView tv_su_title = v.findViewById(R.id.tv_su_title);
                        tv_title.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (onClickListener != null) {
                                    onClickListener.onClick(view);
                                }
                            }
                        });
                        tv_su_title.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (onClickListener != null) {
                                    onClickListener.onClick(view);
                                }
                            }
                        });
                        SutitleBean.Title title = data.getTitle();
                        SutitleBean.SuTitle suTitle = data.getSuTitle();
                        if (title != null) {
                            TextUtils.setText(tv_title, title.getTitle());
                            TextUtils.setTextColor(tv_title, title.getTitleColor());
                            // Icons, padding and text size are only applied when the bean gives a
                            // positive value; a zero or negative resource id leaves that side
                            // without a newly loaded icon.
                            if (title.getLeftTitleIcon() > 0) {
                                left = v.getContext().getResources().getDrawable(title.getLeftTitleIcon());
                                left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
                            }
                            if (title.getRightTitleIcon() > 0) {
                                right = v.getContext().getResources().getDrawable(title.getRightTitleIcon());
                                right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                            }
                            if (title.getDrawPadin() > 0) {
                                tv_title.setCompoundDrawablePadding(title.getDrawPadin());
                            }
                            if (title.getTitleSize() > 0) {
                                tv_title.setTextSize(title.getTitleSize());
                            }
                            // Left and right icons are set together; a null drawable clears that
                            // side.
                            tv_title.setCompoundDrawables(left, null, right, null);
                        }
                        if (suTitle != null) {
                            TextUtils.setText(tv_su_title, suTitle.getSuTitle());
                            TextUtils.setTextColor(tv_su_title, suTitle.getSuTitleColor());
                            if (suTitle.getSuDrawPadin() > 0) {
                                tv_su_title.setCompoundDrawablePadding(suTitle.getSuDrawPadin());

                            }
                            if (suTitle.getSuLeftTitleIcon() > 0) {
                                suleft = v.getContext().getResources().getDrawable(suTitle.getSuLeftTitleIcon());
                                suleft.setBounds(0, 0, suleft.getMinimumWidth(), suleft.getMinimumHeight());
                            }
                            if (suTitle.getSuRightTitleIcon() > 0) {
                                suright = v.getContext().getResources().getDrawable(suTitle.getSuRightTitleIcon());
                                suright.setBounds(0, 0, suright.getMinimumWidth(), suright.getMinimumHeight());
                            }
                            tv_su_title.setCompoundDrawables(suleft, null, suright, null);
                        }
                    }
                };
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_home_sutitle;
            }
        };
    }

    /**
     * Album-level VIP flag from the owner; rows bound before this call keep the trial badge state
     * they were bound with until they rebind.
     */
    public void setIs_Vip(int is_need_vip) {
        this.is_need_vip = is_need_vip;
    }
}
