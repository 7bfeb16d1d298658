/*
 * Shows one album's detail page. initData reads the album id from the intent, builds three pager
 * tabs and asks the presenter for album details and the first page of tracks. The presenter then
 * calls back the view methods (loadingAlbum, loadingUser, loadingMusicList, loadingAlbumList,
 * loadingShareData, checkUser), which fill the header, the fragments, the subscribe label and the
 * share object. EventBus int events re-check VIP state and toggle the open-VIP button. Download
 * events reload the track list. A native ad is requested only when a preference and a switch allow
 * it, and share-board taps either copy album text or share it to the chosen platform.
 */
package com.beldetro.gushi.audio_details;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lx.EventBusManager;
import com.lx.base.BaseActivity;
import com.lx.component.AppComponent;
import com.lx.msusic.download.event.DownloadEvent;
import com.lx.music.LogUtil;
import com.lx.music.MusicPlayerManager;
import com.lx.music.bean.Song;
import com.lx.utils.ArmsUtils;
import com.lx.utils.TextUtils;
import com.lx.utils.img.ImageConfigImpl;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.beldetro.gushi.R;
import com.beldetro.gushi.audio_details.api.bean.AudioAdConfBean;
import com.beldetro.gushi.audio_details.api.bean.AudioAumdBean;
import com.beldetro.gushi.audio_details.dageger.DaggerAudioDetailsConmponent;
import com.beldetro.gushi.audio_details.fragment.MusicListFragment;
import com.beldetro.gushi.audio_details.mvp.contract.AudioDetailsContract;
import com.beldetro.gushi.audio_details.mvp.presenter.AudioDetailsPersenter;
import com.beldetro.gushi.constant.AppConstants;
import com.beldetro.gushi.constant.AppFun;
import com.beldetro.gushi.login.popwin.LoginManager;
import com.beldetro.gushi.main.bean.UserInfoBean;
import com.beldetro.gushi.me.listener.UserInfoManager;
import com.beldetro.gushi.share.CustomShareListener;
import com.beldetro.gushi.share.Share;
import com.beldetro.gushi.share.ShareUtils;
import com.beldetro.gushi.utils.SharedXmlUtil;
import com.beldetro.gushi.web.WebViewVipCenterActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * Implements ShareBoardlistener so that taps on the share board arrive in onclick below.
 */
public class AyduiDetailsActivity extends BaseActivity<AudioDetailsPersenter, AudioDetailsContract.View> implements AudioDetailsContract.View, ShareBoardlistener {
    /**
     * Kept from setupActivityComponent; the image loads in loadingAlbum and loadingUser go through
     * it, so injection must happen before those callbacks.
     */
    AppComponent appComponent;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.adio_tabs)
    TabLayout adioTabs;
    @BindView(R.id.tv_adio_title)
    TextView tvAdioTitle;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_open_vip)
    TextView tvOpenVip;
    @BindView(R.id.tv_shard)
    TextView tvShard;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.adContent)
    ATNativeAdView adView;
    @BindView(R.id.collapsing)
    CollapsingToolbarLayout collapsing;
    @BindView(R.id.backdrop)
    ImageView backdrop;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.convenient_banner)
    ConvenientBanner convenientBanner;
    /**
     * Created in initNativeAd and null until then; loadNativeAd and showNativeAd do nothing while
     * it is null.
     */
    ATNative atNatives;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_audio_detail;
    }
    /**
     * Fragment集合
     */
    private List<String> titles = new ArrayList<>();
    /**
     * The titles and fragments lists are read with the same position by the pager adapter, so they
     * must keep the same length and order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Three instances of one fragment type, each filled through a different setData: the
     * description string, the track list, and the similar-album list.
     */
    private MusicListFragment destFragment,musicListFragment,similarityFragment;
    // 友盟分享监听
    private UMShareListener mShareListener;
    private Share share;
    public String audio_id;
    private String album_id,app_user_id;
    /**
     * is_subscribe is 1 when subscribed and 0 otherwise, as reported by loadingAlbum or checkUser.
     */
    private int is_subscribe,is_false_user;//是否已拥有专辑
    /**
     * Static, so the value is shared by every instance and outlives the activity; loadingAlbum
     * sets it and onDestroy puts it back to 0.
     */
    public static int is_neet_vip;//是否是付费专辑
    /**
     * Set from user info in onEvent: 1 for a VIP user, 0 for anyone else or when no user info
     * exists.
     */
    public static int is_vip_user = 0;//是否是vip用户
    /**
     * Page size sent with the album-detail request.
     */
    private int page_size = 40;
    /**
     * Track-list sort order; a download event overwrites it with the order carried by that event.
     */
    public int orderType = 0;

    public ImageView getIvBack(){
        return ivBack;
    }

    @Override
    public int setMusicLayout() {
        return R.id.fl_music_layout;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        this.appComponent = appComponent;
        DaggerAudioDetailsConmponent //如找不到该类,请编译一下项目
                .builder()
                .activity(this)
                .view(this)
                .appComponent(appComponent)
                .build()
                .inject(this);

    }

    @Override
    public void onSongChanged(Song oldSong, Song newSong) {
        LogUtil.e("zzc","AyduiDetailsActivity"+newSong.getTitle());
    }

    @Override
    public void onSongPlayModelChanged(int playModel) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        MusicPlayerManager.get().registerMediaPlayListener(this);
        // The intent extra named "album_id" lands in audio_id, while the album_id field is filled
        // only later from the server's album data.
        audio_id = getIntent().getStringExtra("album_id");//重专辑列表取过来的 专辑id
        // Must run before the presenter requests, because the callbacks write into the fragments
        // that initPager creates.
        initPager();
        // 创建UMShareListener
        mShareListener = new CustomShareListener(this);
        // With no id in the intent nothing is requested, and the tabs stay empty.
        if(audio_id!=null){
            mPresenter.initData(audio_id,page_size);//拿专辑详情数据
            mPresenter.getAudioList(audio_id,orderType,1,40);//拿专辑列表数据
        }
        EventBusManager.getInstance().post(3001);//检测vip
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //垂直方向偏移量越来越大，因此透明度也需要越来越大
                float scale = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
                LogUtil.e("scale","scale:"+scale+"verticalOffset:"+verticalOffset);
                // The parsed colour has full alpha (255), so alpha is 255 times scale. For
                // example, a scroll range of 400 and an offset of -200 give scale 0.5 and alpha
                // 127. The toolbar is clear when expanded and opaque when fully collapsed.
                int alpha = (int)(Color.alpha(Color.parseColor("#ff0eb2be")) * scale);
                //设置Toolbar背景色
                if (toolbar != null) {
                    toolbar.setBackgroundColor(Color.argb(alpha, 14,178,190));
                }
            }
        });
        // The preference defaults to false, so no ad is requested until it has been written as
        // true and the switch id is non-zero.
        if (SharedXmlUtil.getInstance(this).read("enable_show_ad", false)) {
            if(AppConstants.AppAdSwitchId!=0){
               initNativeAd();
            }
        }
    }

    /**
     * 检测vip
     */
    @Subscriber
    public void onEvent(int posion) {
        // Only event 3002 is handled; other ints are ignored. Album details are reloaded only once
        // album_id exists, which means loadingAlbum has already run.
        if(posion==3002){
            if(audio_id!=null&&album_id!=null){
                mPresenter.initData(audio_id,page_size);//拿专辑详情数据
            }
            // A VIP user hides the button. A non-VIP user, or no user info at all, gets the trial
            // label, and the button shows only for an album that needs VIP.
            UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfoBean();
            if (userInfoBean != null) {
                if (userInfoBean.getIs_vip() == 1) {
                    if(tvOpenVip!=null){
                        tvOpenVip.setVisibility(View.GONE);
                    }
                    is_vip_user =1;
                } else {
                    tvOpenVip.setText("1元开通会员试听");
                    is_vip_user =0;
                    if(is_neet_vip == 1) {
                        if(tvOpenVip!=null){
                            tvOpenVip.setVisibility(View.VISIBLE);
                        }
                    }else {
                        if(tvOpenVip!=null){
                            tvOpenVip.setVisibility(View.GONE);
                        }
                    }
                }
            }else{
                tvOpenVip.setText("1元开通会员试听");
                is_vip_user =0;
                if(is_neet_vip == 1) {
                    if(tvOpenVip!=null){
                        tvOpenVip.setVisibility(View.VISIBLE);
                    }
                }else {
                    if(tvOpenVip!=null){
                        tvOpenVip.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * 当下载之后重新请求接口  设置数据
     * @param downloadEvent
     */
    @Subscriber
    public void Masege(DownloadEvent downloadEvent) {
       if(downloadEvent !=null){
           // Only status 1024 is acted on, and a position of 0 returns early. Otherwise the
           // position is sent as the page number with 40 items, and the event's order type is
           // stored for later requests.
           if(downloadEvent.getDownloadStatus() == 1024){
               if (downloadEvent.getPosition() ==0){
                   return;
               }
               orderType = downloadEvent.getOrderType();
               mPresenter.getAudioList(audio_id,downloadEvent.getOrderType(),downloadEvent.getPosition(),40);//拿列表数据
           }
       }
    }
    /**
     * Passes the goods id, payment type and the text view straight to the presenter, which
     * receives the view to update.
     */
    public void cheackAlbum(int goods_id,String payt_type, TextView tv_option){
        mPresenter.checkAlbum( goods_id, payt_type, tv_option);
    }

    /**
     * 初始化fragment
     */
    private void initPager() {
        // The order of these adds sets the tab positions 0, 1 and 2, matching the three titles
        // added below.
        destFragment = new MusicListFragment();
        fragments.add(destFragment);

        musicListFragment = new MusicListFragment();
        Bundle bundle = new Bundle();
        // The track fragment gets the album id through its arguments before it is attached.
        bundle.putString("album_id",audio_id);
        musicListFragment.setArguments(bundle);
        // At this point is_neet_vip still holds the static value from before, 0 after a previous
        // onDestroy; loadingAlbum pushes the real value later.
        musicListFragment.setIs_Vip(is_neet_vip);

        /**
         * 检测是否是vip服务*/
        LogUtil.e("initPager","is_neet_vip"+is_neet_vip);
        //是否是vip专辑
        if(tvOpenVip!=null){
            // The button shows only when the album needs VIP and the user is not a VIP.
            if(is_neet_vip == 1) {
                if(is_vip_user !=1){
                    tvOpenVip.setVisibility(View.VISIBLE);
                }else{
                    tvOpenVip.setVisibility(View.GONE);
                }
            }else {
                tvOpenVip.setVisibility(View.GONE);
            }
        }

        fragments.add(musicListFragment);
        similarityFragment = new MusicListFragment();
        fragments.add(similarityFragment);
        titles.add("简介");
        titles.add("儿歌列表");
        titles.add("找相似");
        for(int i=0;i<titles.size();i++) {
            adioTabs.addTab(adioTabs.newTab());
            adioTabs.getTabAt(i).setText(titles.get(i));
        }
        // A limit of 3 covers all three pages, so no page is destroyed when the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // The tabs take their text from getPageTitle, and passing true for autoRefresh makes them
        // rebuild if the adapter's data changes.
        adioTabs.setupWithViewPager(viewPager,true);
        // The page opens on the track-list tab, index 1, rather than the description.
        adioTabs.getTabAt(1).select();
    }

    @OnClick({R.id.iv_back, R.id.iv_shard, R.id.tv_open_vip,R.id.tv_shard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_shard:
                // share stays null until loadingShareData has run, so a tap before then does
                // nothing.
                if (share != null) {
                    share.getShareAction().open();
                }
                break;
            case R.id.tv_open_vip://开通vip
                if(!LoginManager.getInstance().isLogin(this)){
                    LoginManager.getInstance().login(this);//未登录 跳转登录
                }else{
                    WebViewVipCenterActivity.startWebViewVipCenterActivity(AyduiDetailsActivity.this, AppFun.getOpenVipUrl(this), "VIP会员中心", true, false, true, "", "");
                }
                 break;
            case R.id.tv_shard://专辑收藏
                if(!LoginManager.getInstance().isLogin(this)){
                    ArmsUtils.snackbarText("请先登录");
                    LoginManager.getInstance().login(this);//未登录 跳转登录
                }else{
                    // Toggles the subscription: an already subscribed album sends 0, anything else
                    // sends 1; the reply comes back through checkUser.
                    mPresenter.checkUser(is_subscribe==1?0:1,audio_id);
                }
                break;
        }
    }
    /**
     * 加载专辑数据)
     */
    @Override
    public void loadingAlbum(AudioAumdBean.AlbumBean albumBean,int total_num) {
        // Also pushed into the track fragment, because that fragment was created with the earlier
        // static value.
        is_neet_vip = albumBean.getAlbum_need_vip();
        if(musicListFragment !=null){
            musicListFragment.setIs_Vip(is_neet_vip);
        }
        String title =albumBean.getAlbum_name();
        album_id = albumBean.getAlbum_id();
        // getUser() is dereferenced directly, so the album data must include a user.
        app_user_id =albumBean.getUser().getApp_user_id();
        is_subscribe = albumBean.getAlbum_is_subscription();
        setSubscribeUI();
        tvAdioTitle.setText(title);
        String description = albumBean.getAlbum_description();
        // destFragment is created in initPager, so this depends on initData having run first.
        destFragment.setData(description);
        //專輯封面
        appComponent.imageLoader().loadImage(this, ImageConfigImpl
                .builder()
                .imageRadius(20)
                .imageView(ivCover)
                .url(albumBean.getAlbum_cover_origin_url())
                .placeholder(R.mipmap.icon_zhanwei)
                .build());
    }
    /**
     * 加载专辑歌曲列表数据
     */
    @Override
    public void loadingMusicList(List<AudioAumdBean.ListBean> beanList, int total_pages,int page) {
        // total_pages and page go to the fragment together with the items for paging.
        musicListFragment.setData(beanList,total_pages,page);
    }

    /**
     * 加载用户信息
     */
    @Override
    public void loadingUser(AudioAumdBean.UserBean userBean) {
        is_false_user = userBean.getIs_false_user();
        TextUtils.setText(tvUserName,userBean.getApp_user_nickname());
        // The avatar is loaded as a circle, and the head view is made visible only after the load
        // is started.
        appComponent.imageLoader().loadImage(this, ImageConfigImpl
                .builder()
                .imageView(ivHead)
                .isCircle(true)
                .url(userBean.getApp_user_avatar_url())
                .placeholder(R.mipmap.icon_zhanwei)
                .build());
        ivHead.setVisibility(View.VISIBLE);
    }
    /**
     * 是否已收藏
     * @param is_subscri 1=已收藏   0=没有收藏
     */
    @Override
    public void checkUser(int is_subscri) {
        // Updates the stored state and the label from the server's answer, then posts 3001 again
        // so VIP state is re-checked.
        is_subscribe = is_subscri;
        setSubscribeUI();
        EventBusManager.getInstance().post(3001);//检测vip
    }

    private void setSubscribeUI(){
        if(is_subscribe == 1){
            tvShard.setText("已订阅");
        }else{
            tvShard.setText("订阅");
        }
    }

    /**
     * 加载相似专辑列表 找相似
     * @param albumBeanList 专辑列表数据
     */
    @Override
    public void loadingAlbumList(List<AudioAumdBean.AlbumBean> albumBeanList) {
        similarityFragment.setData(albumBeanList);
    }
    @Override
    public void loadingAdBeanList(List<AudioAdConfBean.AdSecondList> adSecondList) {
    }
    /**
     * 拿取专辑数据 用于分享
     * @param data 数据实体
     */
    @Override
    public void loadingShareData(AudioAumdBean data) {
        // Builds the share from the album id (turned into a share URL), name, description and
        // cover URL, using the listener created in initData.
        share = new Share
                .ShareBuilder(this)
                .setShareUrl(ShareUtils.getAlbumShareUrl(getBaseContext(), data.getAlbum().getAlbum_id()))
                .setShareTitle(data.getAlbum().getAlbum_name())
                .setShareContent(data.getAlbum().getAlbum_description())
                .setShareImg(data.getAlbum().getAlbum_cover_origin_url())
                .setShareListener(mShareListener)
                .setShareAction(null)
                .build();
    }
    @Override
    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
        try{
            // The share-board entry is chosen by its display label: one copies the title as plain
            // text, the other copies the share URL as a URI, and any other entry shares a web
            // object to the tapped platform.
            if (snsPlatform.mShowWord.equals("复制文本")) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipDat = ClipData.newPlainText("Label", share.getShareTitle());
                cmb.setPrimaryClip(mClipDat);
                ArmsUtils.snackbarText("已复制");
            } else if (snsPlatform.mShowWord.equals("复制链接")) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipDat = ClipData.newRawUri("Label", Uri.parse(share.getShareUrl()));
                cmb.setPrimaryClip(mClipDat);
                ArmsUtils.snackbarText("已复制");
            } else {
                new ShareAction(AyduiDetailsActivity.this)
                        .withMedia(share.createWeb())
                        .setPlatform(share_media)
                        .setCallback(mShareListener)
                        .share();
            }
        }catch (Exception e){e.printStackTrace();}
    }
    @Override
    protected void onDestroy() {
        // Removes the listener that initData registered; the static VIP flag is reset after super
        // so the next instance starts from 0.
        MusicPlayerManager.get().unregisterMediaPlayListener(this);
        super.onDestroy();
        is_neet_vip =0;
    }

    public void initNativeAd() {
        //在广告位上创建ATNative
        atNatives = new ATNative(this, "YOUR_PLACEMENT_ID", new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                showNativeAd();
            }
            @Override
            public void onNativeAdLoadFail(AdError adError) {
                LogUtil.e(TAG, "onNativeAdLoadFail:" + adError.getFullErrorInfo());
            }
        });
        loadNativeAd();
    }

    public void loadNativeAd() {
        //请求原生广告
        if (atNatives != null) {
            // The ad width is the screen width minus 10 dp on each side, and the height is 50 dp.
            // For example, if the padding converts to 30 px on a 1080 px screen, the width is
            // 1020.
            int padding = ArmsUtils.dip2px(this,10);
            int adWidth = getResources().getDisplayMetrics().widthPixels - padding * 2;
            int adHeight = ArmsUtils.dip2px(this,50);
            Map<String, Object> localParams = new HashMap<>();
            localParams.put("key_width", adWidth);  //view width for Self-rendering, pixel unit.
            localParams.put("key_height", adHeight); //view height for Self-rendering, pixel unit.
            // The size extras are set before makeAdRequest so that the request carries them.
            atNatives.setLocalExtra(localParams);
            atNatives.makeAdRequest();
        }
    }

    public void showNativeAd() {
        if (atNatives == null) {
            return;
        }
        // getNativeAd can return null; in that case the else branch requests another ad.
        NativeAd nativeAd = atNatives.getNativeAd();
        if (nativeAd != null) {
            // Falls back to looking the container up if view binding left it null.
            if (adView == null) {
                adView = (ATNativeAdView) findViewById(R.id.adContent);
            }
            nativeAd.setNativeEventListener(new ATNativeEventListener() {
                @Override
                public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                    LogUtil.e(TAG, "native ad onAdImpressed:\n" + entity.toString());
                }
                @Override
                public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                    LogUtil.e(TAG, "native ad onAdClicked:\n" + entity.toString());
                }

                @Override
                public void onAdVideoStart(ATNativeAdView view) {
                    LogUtil.e(TAG, "native ad onAdVideoStart");
                }

                @Override
                public void onAdVideoEnd(ATNativeAdView view) {
                    LogUtil.e(TAG, "native ad onAdVideoEnd");
                }

                @Override
                public void onAdVideoProgress(ATNativeAdView view, int progress) {
                    LogUtil.e(TAG, "native ad onAdVideoProgress:" + progress);
                }
            });

            nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
                @Override
                public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                    LogUtil.e(TAG, "native ad onAdCloseButtonClick");
                    // Closing the ad removes its view from the parent, if it still has one.
                    if(view.getParent() !=null){
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                }
            });
            NativeDemoRender nativeRender = new NativeDemoRender(getApplicationContext());
            nativeAd.renderAdView(adView, nativeRender);
            // Renders the ad into the container first, then prepares it with the renderer's click
            // view so clicks are tracked.
            nativeAd.prepare(adView, nativeRender.getClickView(), null);
        } else {
            loadNativeAd();
        }
    }

}
