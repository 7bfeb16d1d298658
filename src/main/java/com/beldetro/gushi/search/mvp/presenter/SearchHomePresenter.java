/*
 * Drives the search screen. initSearchData loads suggested keywords from the model and shows them
 * next to the search history stored with LitePal. senSearchData first records the keyword in that
 * history, then requests results and rebuilds the one shared DelegateAdapter around a single list
 * adapter chosen by the content type. Types 1 and 2 go through getRecommendAdapter, whose play and
 * download buttons build a Song from the tapped item. Types 3 and 4 go through getVideoAdapter,
 * whose item click opens an album screen or a video player. The row lists and videoHomeBeans are
 * reused fields that are cleared on each build, so every new search replaces the previous rows.
 */
package com.beldetro.gushi.search.mvp.presenter;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lx.AppManager;
import com.lx.LoadingHandler;
import com.lx.msusic.entiy.AudioDownRecord;
import com.lx.music.DownManager;
import com.lx.music.MusicPlayerManager;
import com.lx.music.MusicPlaylist;
import com.lx.music.bean.Song;
import com.lx.mvp.BasePresenter;
import com.lx.net.erro.ErrorHandleSubscriber;
import com.lx.net.erro.RxErrorHandler;
import com.lx.scope.ActivityScope;
import com.lx.utils.ArmsUtils;
import com.lx.utils.PermissionUtil;
import com.lx.utils.RxLifecycleUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beldetro.gushi.audio_details.api.bean.AudioAumdBean;
import com.beldetro.gushi.home.adapeter.HomeRecommendedAdapter;
import com.beldetro.gushi.home.adapeter.HomeVideoAdapter;
import com.beldetro.gushi.home.adapeter.hoder.HomeRecommendedViewHoder;
import com.beldetro.gushi.home.adapeter.hoder.HomeVideoViewHoder;
import com.beldetro.gushi.home.bean.HomPicBntTitle;
import com.beldetro.gushi.home.bean.HomeTabSharBean;
import com.beldetro.gushi.home.bean.SutitleBean;
import com.beldetro.gushi.search.bean.SearchBean;
import com.beldetro.gushi.search.bean.SearchHomeData;
import com.beldetro.gushi.search.bean.UserLastSearchKeyRecordBean;
import com.beldetro.gushi.search.mvp.contract.SearchHomeContract;
import com.beldetro.gushi.tv.bean.VideoHomeBean;
import com.beldetro.gushi.tv.manager.VideoListManager;
import com.beldetro.gushi.video.VideoDetailsActivity;
import com.beldetro.gushi.video.VideoListDetailsActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.litepal.LitePal;

@ActivityScope
public class SearchHomePresenter extends BasePresenter<SearchHomeContract.Model, SearchHomeContract.View> {
    /**
     * Rows for the recommend adapter. The list is created on first use and afterwards cleared
     * rather than replaced, so any adapter already built on it sees the new rows as well.
     */
    private ArrayList homeRecommend;
    /**
     * Rows for the video adapter, with the same reuse rule as homeRecommend.
     */
    private ArrayList homeVideo;
    /**
     * Video beans handed to VideoListManager when a video row is tapped. They are filled only for
     * type 4, in the same order as homeVideo, so a tapped adapter position indexes the same item
     * in both lists.
     */
    private List<VideoHomeBean> videoHomeBeans = new ArrayList<>();
    /**
     * One container reused by every search. It is cleared on each successful response and then
     * given at most one child adapter before it is passed to the view.
     */
    private final DelegateAdapter delegateAdapter = new DelegateAdapter(new VirtualLayoutManager(mRootView.getActivity()));
    /**
     * This field and the next two are assigned by SearchHomePresenter_MembersInjector only after
     * the constructor returns, so they are still null inside the constructor and in field
     * initialisers.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    LoadingHandler<HomeTabSharBean> loadingHandler;

    @Inject
    public SearchHomePresenter(SearchHomeContract.Model model, SearchHomeContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 发送搜索指令，缓存搜索关键字并按搜索类型展示结果
     */
    public void senSearchData(int user_id, String key, int search_content_type) {
        UserLastSearchKeyRecordBean userLastSearchKeyRecordBean = new UserLastSearchKeyRecordBean();
        userLastSearchKeyRecordBean.setApp_type(user_id);
        userLastSearchKeyRecordBean.setApp_search_key(key);
        userLastSearchKeyRecordBean.setApp_type(search_content_type);
        // The history is written before the request is sent, so the keyword is stored even when
        // the request fails.
        cacheKeyWord(key);
        // The stream is bound to the view's lifecycle through RxLifecycleUtils, and results arrive
        // in onDataSuccess.
        mModel.SendSearch(user_id, key, search_content_type)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SearchHomeData>(mErrorHandler, mRootView, 0) {
                    @Override
                    public void onDataSuccess(SearchHomeData data) {
                        List<SearchHomeData.ListBean> list = data.getList();
                        // Clearing happens before any checks. A null list, or a type outside 1 to
                        // 4, therefore leaves the result area empty instead of showing the
                        // previous search.
                        delegateAdapter.clear();
                        if (list != null) {
                            // Types 1 and 2 use the recommend layout and types 3 and 4 use the
                            // video layout. Because the two branches do not overlap, exactly one
                            // adapter is added for these four types.
                            if (search_content_type == 1 || search_content_type == 2) {
                                HomeRecommendedAdapter recommendAdapter = getRecommendAdapter(list, search_content_type);
                                delegateAdapter.clear();
                                delegateAdapter.addAdapter(recommendAdapter);
                                mRootView.senDataCall(delegateAdapter);
                            }
                            if (search_content_type == 3 || search_content_type == 4) {
                                HomeVideoAdapter videoAdapter = getVideoAdapter(list, search_content_type);
                                delegateAdapter.clear();
                                delegateAdapter.addAdapter(videoAdapter);
                                mRootView.senDataCall(delegateAdapter);
                            }
                        }
                        // The history is read again after the search so that the list shown
                        // includes the keyword cacheKeyWord has just moved to the front.
                        List<UserLastSearchKeyRecordBean> all = LitePal.findAll(UserLastSearchKeyRecordBean.class);
                        if (all != null) {
                            mRootView.showCommonKeys(all);
                        }
                        delegateAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Builds a HomeVideoAdapter over homeVideo. Type 4 turns each item into a video row and also
     * fills videoHomeBeans; any other type turns items into album rows. Both loops add exactly one
     * row per item in list order, which the click handler relies on when it indexes list by
     * position.
     */
    public HomeVideoAdapter getVideoAdapter(List<SearchHomeData.ListBean> list, int type) {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        if (homeVideo == null) {
            homeVideo = new ArrayList<HomPicBntTitle>();
        } else {
            homeVideo.clear();
        }
        // Cleared on every call, so after a build with any type other than 4 it stays empty, and a
        // tap that reaches the player branch starts nothing.
        videoHomeBeans.clear();
        HomeVideoAdapter homeVideoAdapter = new HomeVideoAdapter(homeVideo, linearLayoutHelper, 1);
        homeVideoAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            // The position is used on the response list captured by this call, so a later search
            // with a new list does not shift what this adapter's rows open.
            SearchHomeData.ListBean listBean = list.get(position);
            String id = "";
            String video_name = "";
            String name = "";
            String video_id = "";
            // Some items nest their album under getAlbum while others carry the album fields at
            // top level. Either way, id and name end up holding the album's id and name.
            if (listBean.getAlbum() != null) {
                id = listBean.getAlbum().getAlbum_id();
                video_id = listBean.getVideo_id();
                name = listBean.getAlbum().getAlbum_name();
                video_name = listBean.getVideo_name();
            } else {
                id = listBean.getAlbum_id();
                video_id = listBean.getVideo_id();

                video_name = listBean.getVideo_name();
                name = listBean.getAlbum_name();
            }
            // Type 3 opens the album's video list using album_id and album_name. Every other type
            // opens the player at the tapped position, but only when videoHomeBeans holds entries.
            if (type == 3) {
                Intent intent = new Intent();
                intent.putExtra("album_id", id);
                intent.putExtra("album_name", name);
                intent.setClass(mRootView.getActivity(), VideoListDetailsActivity.class);
                mRootView.getActivity().startActivity(intent);

            } else {
                if (videoHomeBeans != null) {
                    if (videoHomeBeans.size() > 0) {
                        // The whole result list is stored in the VideoListManager singleton before
                        // launch, and the intent carries only the index into it.
                        VideoListManager.getInstance().setVideoList(videoHomeBeans);
                        Intent intent = new Intent();
                        intent.putExtra("position", position);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setClass(mRootView.getActivity(), VideoDetailsActivity.class);
                        mRootView.getActivity().startActivity(intent);

                    }
                }
            }
        });
        homeVideoAdapter.setOnClickBtnListener(new HomeVideoViewHoder.OnClickBtnListener() {
            @Override
            public void play(int posion) {

            }

            @Override
            public void download(int position) {

            }
        });
        // Video rows take the video URL, play count, cover and name/description. A matching
        // VideoHomeBean is built from the same item for the player list.
        if (type == 4) {
            for (int i = 0; i < list.size(); i++) {
                SearchHomeData.ListBean listBean = list.get(i);
                HomPicBntTitle homPicBntTitle = new HomPicBntTitle();
                homPicBntTitle.setMp3(list.get(i).getVideo_origin_url());
                homPicBntTitle.setPlaynum(list.get(i).getVideo_play_count());
                homPicBntTitle.setPic(list.get(i).getVideo_cover_origin_url());
                homPicBntTitle.setSutitleBean(SutitleBean.getInstance().buidSu()
                        .setSuTitle(list.get(i).getVideo_description())
                        .BuildTitle()
                        .setTitle(list.get(i).getVideo_name()).build());
                homPicBntTitle.setVideo_name(listBean.getVideo_name());
                homPicBntTitle.setVideo_description(listBean.getVideo_description());
                homPicBntTitle.setVideo_id(listBean.getVideo_id());
                homeVideo.add(homPicBntTitle);
                VideoHomeBean videoBean = new VideoHomeBean();
                AudioAumdBean.AlbumBean album = new AudioAumdBean.AlbumBean();
                videoBean.setVideo_id(listBean.getVideo_id());
                videoBean.setVideo_name(listBean.getVideo_name());
                videoBean.setVideo_cover_origin_url(listBean.getVideo_cover_origin_url());
                videoBean.setVideo_origin_url(listBean.getVideo_origin_url());
                videoBean.setVideo_duration(listBean.getVideo_duration());
                // An album is attached to the bean only when the item nests one; otherwise the
                // bean keeps no album.
                if (listBean.getAlbum() != null) {
                    album.setAlbum_id(listBean.getAlbum().getAlbum_id());
                    album.setAlbum_name(listBean.getAlbum().getAlbum_name());
                    videoBean.setAlbum(album);
                }
                // Adding here, once per loop pass, keeps videoHomeBeans index-aligned with
                // homeVideo and with list.
                videoHomeBeans.add(videoBean);
            }
        } else {
            // Album rows use the album play volume, media count, cover, name and description.
            for (int i = 0; i < list.size(); i++) {
                HomPicBntTitle homPicBntTitle = new HomPicBntTitle();
                homPicBntTitle.setMp3("1000");
                homPicBntTitle.setPlaynum(list.get(i).getAlbum_play_volume());
                homPicBntTitle.setConnum(list.get(i).getAlbum_media_count());
                homPicBntTitle.setPic(list.get(i).getAlbum_cover_origin_url());
                homPicBntTitle.setSutitleBean(SutitleBean.getInstance().buidSu()
                        .setSuTitle(list.get(i).getAlbum_description())
                        .BuildTitle()
                        .setTitle(list.get(i).getAlbum_name()).build());
                homeVideo.add(homPicBntTitle);

            }
        }
        // The adapter is refreshed because homeVideo was filled after the adapter was constructed
        // on it.
        homeVideoAdapter.notifyDataSetChanged();
        return homeVideoAdapter;
    }

    /**
     * 缓存用户搜素过的记录
     *
     * @param key 刚搜索记录
     */
    private void cacheKeyWord(String key) {
        // TextUtils.isEmpty is true for both null and "", so neither kind of key is ever stored.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        List<UserLastSearchKeyRecordBean> all = LitePal.findAll(UserLastSearchKeyRecordBean.class);
        UserLastSearchKeyRecordBean userLastSearchKeyRecordBean = new UserLastSearchKeyRecordBean();
        userLastSearchKeyRecordBean.setApp_search_key(key);
        // With an empty table there is nothing to reorder, so a single save appends the key.
        if (all == null || all.isEmpty()) {
            userLastSearchKeyRecordBean.save();
            return;
        }
        Iterator<UserLastSearchKeyRecordBean> iterator = all.iterator();
        while (iterator.hasNext()) {
            UserLastSearchKeyRecordBean next = iterator.next();
            // equals is called on key, which is non-empty at this point, so stored rows whose key
            // is null are compared without throwing.
            if (key.equals(next.getApp_search_key())) {
                iterator.remove();
            }
        }
        all.add(0, userLastSearchKeyRecordBean);
        List<UserLastSearchKeyRecordBean> temp = new ArrayList<>();
        // Fresh beans copy only the key, so saveAll inserts them as new rows in list order. The
        // loaded beans still refer to rows that deleteAll is about to remove.
        for (int i = 0; i < all.size(); i++) {
            UserLastSearchKeyRecordBean userLastSearchKeyRecordBeans = new UserLastSearchKeyRecordBean();
            userLastSearchKeyRecordBeans.setApp_search_key(all.get(i).getApp_search_key());
            temp.add(userLastSearchKeyRecordBeans);
        }
        // Delete must come before save. Otherwise the old rows would remain beside the reordered
        // copies and every key would appear twice.
        LitePal.deleteAll(UserLastSearchKeyRecordBean.class);
        LitePal.saveAll(temp);
    }

    /**
     * 获取初始的搜索数据
     */
    public void initSearchData() {
        // On success, the server's common keys are shown first and then the local history. Both
        // happen only when the response object is not null.
        mModel.initSearch().compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SearchBean>(mErrorHandler, mRootView, 286) {
                    @Override
                    public void onDataSuccess(SearchBean searchBean) {
                        if (searchBean != null) {
                            if (searchBean.getCommon_search_keys() != null) {
                                mRootView.showUserKey(searchBean.getCommon_search_keys());
                            }
                            // Local history is read only inside the success callback, so it is not
                            // shown when the request fails.
                            List<UserLastSearchKeyRecordBean> all = LitePal.findAll(UserLastSearchKeyRecordBean.class);
                            if (all != null) {
                                mRootView.showCommonKeys(all);
                            }
                        }
                    }
                });
    }

    /**
     * 获取搜索结果对应的adapter
     *
     * @param list                需要渲染的数据
     * @param search_content_type 搜索类型
     */
    public HomeRecommendedAdapter getRecommendAdapter(List<SearchHomeData.ListBean> list, int search_content_type) {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // homeRecommend is reused across calls, with the same rule as homeVideo in
        // getVideoAdapter.
        if (homeRecommend == null) {
            homeRecommend = new ArrayList<HomPicBntTitle>();
        } else {
            homeRecommend.clear();
        }
        HomeRecommendedAdapter homeRecommendedAdapter = new HomeRecommendedAdapter(homeRecommend, linearLayoutHelper, 1);
        // The button callbacks capture this call's list, so a tapped position is looked up in the
        // response that built this adapter.
        homeRecommendedAdapter.setOnClickBtnListener(new HomeRecommendedViewHoder.OnClickBtnListener() {
            @Override
            public void play(int position) {
                // A one-song playlist is built from the tapped audio item, which is why playAudio
                // is always called with index 0.
                SearchHomeData.ListBean listBean = list.get(position);
                MusicPlaylist playList = new MusicPlaylist();
                playList.clear();
                Song song = new Song();
                song.setCoverUrl(listBean.getAudio_cover_origin_url());
                song.setTitle(listBean.getAudio_name());
                song.setUrl(listBean.getAudio_origin_url());
                song.setId(listBean.getAudio_id());
                song.setAudio_id(listBean.getAudio_id());
                song.setDescription(listBean.getAudio_duration());
                song.setAlbumName(listBean.getAudio_description());
                if (listBean.getAlbum() != null) {
                    song.setAlbum_id(listBean.getAlbum().getAlbum_id());
                }
                playList.addSong(song);
                // 设置播放地址
                playAudio(playList, 0);

            }

            @Override
            public void download(int position) {
                // The download starts only after external storage permission is granted. The
                // view's activity is cast to FragmentActivity for RxPermissions, so any other
                // activity type throws ClassCastException here.
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        SearchHomeData.ListBean listBean = list.get(position);

                        Song song = new Song();
                        song.setId(listBean.getAudio_id());
                        song.setTitle(listBean.getAudio_name());
                        song.setUrl(listBean.getAudio_origin_url());
                        song.setCoverUrl(listBean.getAudio_cover_origin_url());
                        song.setDescription(listBean.getAudio_duration());
                        song.setAlbumName(listBean.getAudio_description());
                        if (listBean.getAlbum() != null) {
                            song.setAlbum_id(listBean.getAlbum().getAlbum_id());
                        }
                        song.setAudio_id(listBean.getAudio_id());

                        // The Song is filled the same way as in play, so a downloaded track
                        // carries the same id, URL and album id as a played one.
                        DownManager.getInstance().createDownloadTask(song, new DownManager.DownProgress() {
                            @Override
                            public void progress(AudioDownRecord download, int percent) {

                            }

                            @Override
                            public void pending(AudioDownRecord download) {

                            }

                            @Override
                            public void paused(AudioDownRecord download) {

                            }

                            @Override
                            public void completed(AudioDownRecord download) {
                                // Only completion refreshes the rows, so the list redraws once a
                                // download ends. Progress, pending, paused and error leave it
                                // untouched.
                                homeRecommendedAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void error(AudioDownRecord download) {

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
                }, new RxPermissions((FragmentActivity) mRootView.getActivity()));
            }
        });
        // Type 2 maps audio tracks; every other type maps albums.
        if (search_content_type == 2) {
            for (int i = 0; i < list.size(); i++) {
                SearchHomeData.ListBean listBean = list.get(i);
                HomPicBntTitle homPicBntTitle = new HomPicBntTitle();
                // Each cell is square, half the screen width minus 100 in getScreenWidth's units.
                // With a width of 1080 it is 540 - 100 = 440 each way; integer division gives the
                // same result for 1081.
                homPicBntTitle.setHeight(ArmsUtils.getScreenWidth(mRootView.getActivity()) / 2 - 100);
                homPicBntTitle.setWith(ArmsUtils.getScreenWidth(mRootView.getActivity()) / 2 - 100);
                homPicBntTitle.setRain(20);
                homPicBntTitle.setAudio_comment_count(listBean.getAudio_comment_count());
                homPicBntTitle.setIs_lock(listBean.getIs_lock());
                homPicBntTitle.setAudio_duration(listBean.getAudio_duration());
                homPicBntTitle.setMp3(list.get(i).getAudio_origin_url());
                homPicBntTitle.setPlaynum(list.get(i).getAudio_play_count());
                homPicBntTitle.setIsShowVip(list.get(i).getAlbum_need_vip());
                homPicBntTitle.setPinglun(list.get(i).getAudio_share_count());
                homPicBntTitle.setPic(list.get(i).getAudio_cover_origin_url());
                homPicBntTitle.setAlbum_need_vip(listBean.getAlbum_need_vip());
                homPicBntTitle.setSutitleBean(SutitleBean.getInstance().buidSu()
                        .setSuTitle(list.get(i).getAudio_description())
                        .BuildTitle()
                        .setTitle(list.get(i).getAudio_name()).build());
                homPicBntTitle.setCreate_time(listBean.getCreate_time());
                homPicBntTitle.setAudio_name(listBean.getAudio_name());
                homPicBntTitle.setAudio_description(listBean.getAudio_description());
                homPicBntTitle.setAudio_id(listBean.getAudio_id());
                // The row id is set only when the item nests an album; otherwise it stays unset.
                if (listBean.getAlbum() != null) {
                    homPicBntTitle.setId(listBean.getAlbum().getAlbum_id());
                }
                homeRecommend.add(homPicBntTitle);
            }
        } else {
            for (int i = 0; i < list.size(); i++) {
                HomPicBntTitle homPicBntTitle = new HomPicBntTitle();
                homPicBntTitle.setHeight(ArmsUtils.getScreenWidth(mRootView.getActivity()) / 2 - 100);
                homPicBntTitle.setWith(ArmsUtils.getScreenWidth(mRootView.getActivity()) / 2 - 100);
                homPicBntTitle.setRain(20);
                homPicBntTitle.setMp3("1000");
                // For album rows, setId and setAudio_id both receive the album id.
                homPicBntTitle.setId(list.get(i).getAlbum_id());
                homPicBntTitle.setAlbum_need_vip(list.get(i).getAlbum_need_vip());
                homPicBntTitle.setIs_lock(list.get(i).getIs_lock());
                homPicBntTitle.setPlaynum(list.get(i).getAlbum_play_volume());
                homPicBntTitle.setConnum(list.get(i).getAlbum_media_count());
                homPicBntTitle.setPic(list.get(i).getAlbum_cover_origin_url());
                homPicBntTitle.setSutitleBean(SutitleBean.getInstance().buidSu()
                        .setSuTitle(list.get(i).getAlbum_description())
                        .BuildTitle()
                        .setTitle(list.get(i).getAlbum_name()).build());
                homPicBntTitle.setCreate_time(list.get(i).getCreate_time());
                homPicBntTitle.setAudio_id(list.get(i).getAlbum_id());
                homeRecommend.add(homPicBntTitle);
            }
        }
        homeRecommendedAdapter.notifyDataSetChanged();
        return homeRecommendedAdapter;
    }

    /**
     * 正在播放同一首时暂停，否则播放该列表
     */
    private void playAudio(MusicPlaylist playList, int index) {
        Song song = MusicPlayerManager.get().getPlayingSong();
        Song songAlbumDetail = playList.getQueue().get(index);
        // All four null checks must pass before URLs are compared; if any value is missing, the
        // code falls through to playQueue instead of pausing.
        if (songAlbumDetail != null && song != null && song.getUrl() != null && songAlbumDetail.getUrl() != null) {
            if (songAlbumDetail.getUrl().equals(song.getUrl()) && MusicPlayerManager.get().isPlaying()) {
                MusicPlayerManager.get().pause();
                return;
            }
        }
        MusicPlayerManager.get().playQueue(playList, index);
    }
}
