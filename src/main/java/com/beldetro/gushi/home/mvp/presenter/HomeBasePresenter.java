/*
 * Builds the home screen's stacked list from server data, both for the recommended tab (category
 * id "0") and for single and double category tabs. Each loader sends a request through mModel
 * bound to the view's lifecycle. On success it first checks that the view's current category id
 * still matches the one requested, then clears delegateAdapter and adds sub-adapters top to
 * bottom: banners, an icon grid, section headers with grids or horizontal strips, and finally a
 * paged "为你推荐" feed. The feed state (linearLayoutHelper, homeRecommend, homeRecommendedAdapter)
 * and noDataAdapter are reset on each rebuild and recreated lazily, so page 1 rebuilds the feed
 * and later pages append to it. Click handlers open album details or album lists, switch category
 * through the view, or start playback through toAudioMusicActivity.
 */
package com.beldetro.gushi.home.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.lx.AppManager;
import com.lx.LoadingHandler;
import com.lx.base.BaseHolder;
import com.lx.base.VLDefaultAdapter;
import com.lx.msusic.entiy.AudioDownRecord;
import com.lx.music.MusicPlayerManager;
import com.lx.music.MusicPlaylist;
import com.lx.music.bean.Song;
import com.lx.mvp.BasePresenter;
import com.lx.net.erro.ErrorHandleSubscriber;
import com.lx.net.erro.RxErrorHandler;
import com.lx.scope.ActivityScope;
import com.lx.utils.ArmsUtils;
import com.lx.utils.DisplayUtil;
import com.lx.utils.RxLifecycleUtils;
import com.lx.utils.img.ImageConfigImpl;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.beldetro.gushi.R;
import com.beldetro.gushi.audio_details.AudioMusicActivity;
import com.beldetro.gushi.audio_details.AyduiDetailsActivity;
import com.beldetro.gushi.audio_details.api.bean.AudioBean;
import com.beldetro.gushi.classification.AudioAlbumListActivity;
import com.beldetro.gushi.classification.ClassFicationAtivity;
import com.beldetro.gushi.home.adapeter.HomeRecommendedAdapter;
import com.beldetro.gushi.home.adapeter.HomeTitleAdapter;
import com.beldetro.gushi.home.adapeter.HomeTopIconAdapter;
import com.beldetro.gushi.home.adapeter.hoder.NetViewHolder;
import com.beldetro.gushi.home.adapeter.hoder.NetworkImageHolderView;
import com.beldetro.gushi.home.bean.CateCustomBean;
import com.beldetro.gushi.home.bean.HomPicBntTitle;
import com.beldetro.gushi.home.bean.HomeAudioCateBean;
import com.beldetro.gushi.home.bean.HomeItemBean;
import com.beldetro.gushi.home.bean.HomeTabSharBean;
import com.beldetro.gushi.home.bean.SutitleBean;
import com.beldetro.gushi.home.mvp.contract.HomeBaseContract;
import com.beldetro.gushi.home.pop.HomeBabyAgePopWindow;
import com.beldetro.gushi.me.listener.UserInfoManager;
import com.beldetro.gushi.tv.bean.LineTitleBean;
import com.beldetro.gushi.utils.ThemeColorUtils;
import com.beldetro.gushi.view.AutoVerticalScrollTextView;
import com.zhpan.bannerview.BannerViewPager;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.litepal.LitePal;

/**
 * One instance lives per activity scope. Every view-building method adds rows to the single
 * injected delegateAdapter, so the order of addAdapter calls across the chained callbacks sets the
 * order on screen.
 */
@ActivityScope
public class HomeBasePresenter extends BasePresenter<HomeBaseContract.Model, HomeBaseContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber, which reports failures through it before the onError
     * overrides below end the refresh indicators.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    LoadingHandler<HomeTabSharBean> loadingHandler;
    /**
     * Tab bar set through setTitleHome. It can be null, so setCateTitle checks it before
     * scrolling.
     */
    private RecyclerView titleHome;
    /**
     * Backing list of the recommended feed adapter. A rebuild sets it to null, and tuiJian or
     * cateTuiJian recreate it on page 1. getRecommendAdapter appends to it, so it must be non-null
     * whenever that method gets a non-null list.
     */
    ArrayList<HomPicBntTitle> homeRecommend = new ArrayList<>();


    /**
     * Draws the tab bar from titlelist. It is notified after titlelist is refilled, and
     * setCateTitle moves its selected position.
     */
    @Inject
    HomeTitleAdapter homeTitleAdapter;
    @Inject
    ArrayList<HomeTabSharBean.CateBean> titlelist;//top title

    /**
     * Root adapter of the page. Sub-adapters show in the order they were added, so a rebuild must
     * call clear() before adding the new sections.
     */
    @Inject
    DelegateAdapter delegateAdapter;
    /**
     * Placeholder row shown when a load returns nothing. Null means no placeholder is in
     * delegateAdapter, and getNoDataAdapter checks this so the placeholder is added at most once
     * per rebuild.
     */
    private VLDefaultAdapter noDataAdapter;
    /**
     * Treated as one unit with homeRecommend and homeRecommendedAdapter. If any of the three is
     * null, the page-1 branch of tuiJian or cateTuiJian adds a new header and a new feed adapter.
     */
    private LinearLayoutHelper linearLayoutHelper;
    private HomeRecommendedAdapter homeRecommendedAdapter;
    /**
     * Holds the strip view found by the latest getRecycleView bind. Each call to getRecycleView
     * sets it back to null.
     */
    RecyclerView rvList = null;
    /**
     * Generation id sent with later requests and passed as the "class_gen" extra on album-list
     * screens. initData may replace an empty incoming id with the server's default generation.
     */
    private String mAppGenerationId;
    @Inject
    HomeBabyAgePopWindow homeBabyAgePopWindow;
    /**
     * Set when a category load adds a banner or a block with items. cateTuiJian reads it to choose
     * between a titled "为你推荐" header and a hidden divider line. switchCateTitleSingle resets it to
     * false.
     */
    private boolean isRecommendShow = false;
    /**
     * Taken from initData's argument while this field is still null, then kept. setCateTitle
     * passes it back when it falls back to reloading the recommended tab.
     */
    private ImageView mIvMainNavBg;
    /**
     * Set the first time a response carries search keys. Once it is non-null, later responses
     * leave the scrolling search hints as they are.
     */
    AutoVerticalScrollTextView mTvSearch;
    /**
     * Carousel of the recommended tab. initData sets it back to null before adding a new banner
     * row, so that row's first bind runs the full setup again.
     */
    private ConvenientBanner<HomeTabSharBean.ImageBannerBean> banner;
    /**
     * Pager of the category banner. Its holder compares this field with the view it binds to spot
     * a newly inflated banner, and onDestroy stops its loop.
     */
    private BannerViewPager<HomeTabSharBean.ImageBannerBean, NetViewHolder> bannerViewPager;
    /**
     * View-type ids handed to the sub-adapters. loadCateTitleSingle offsets several of them per
     * block by the block index times ten plus the numeric generation id.
     */
    private final int HomeBannerType = 6;
    private final int HomeCateBannerType = 8;
    private final int HomeTopIconType = 1;
    private final int HomeSutitleType = 403;
    private final int RecycleViewType = 303;
    private final int SupposeHearType = 304;
    private final int CustomLayoutSecondType = 203;
    private final int CustomLayoutThreeType = 103;
    private final int HomeRecommendedType = 7;
    private final int NoDataType = 101;
    private final int HomeLineType = 102;
    private final int HorizontalType = 603;
    private final int DoubleCateType = 604;

    @Inject
    public HomeBasePresenter(HomeBaseContract.Model model, HomeBaseContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the recommended tab: titles, search keys, banners, icon banners and recommend blocks.
     */
    public void initData(AutoVerticalScrollTextView tvSearch, int type, String app_generation_id,
                          ImageView ivMainNavBg) {
        // Stored before the request so that click handlers and chained requests use the new id. It
        // may be replaced below with the default generation from the response.
        mAppGenerationId = app_generation_id;
        // Keeps the first non-null background view. Later calls, including the fallback from
        // setCateTitle, do not replace it.
        if (mIvMainNavBg == null) {
            mIvMainNavBg = ivMainNavBg;
        }
        // Runs two requests in a chain. getHomeTitle fills the search hints, tabs, generations,
        // banner and icon grid. Its success then calls getHomeAudio for the blocks, which in turn
        // calls tuiJian for page 1 of the feed.
        mModel.getHomeTitle(app_generation_id).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HomeTabSharBean>(mErrorHandler, mRootView, type) {
                    @Override
                    public void onDataSuccess(HomeTabSharBean homeTabSharBean) {



                        // Ends the pull-to-refresh before the checks below, so a stale or empty
                        // response still stops the spinner.
                        mRootView.onRefreshFinish();
                        // If the user moved to another tab while the request was in flight, the
                        // result is dropped. "0" is the id given below to the synthetic "推荐" tab.
                        if (!"0".equals(mRootView.getCate_id())) {
                            return;
                        }
                        if (homeTabSharBean == null) {
                            return;
                        }
                        //when switch cate,clear all adapter,reset all adapter
                        delegateAdapter.clear();
                        // Nulling the feed trio makes tuiJian's page-1 branch add a fresh header
                        // and feed after the blocks. A null noDataAdapter lets a placeholder be
                        // added again later.
                        noDataAdapter = null;
                        linearLayoutHelper = null;
                        homeRecommend = null;
                        homeRecommendedAdapter = null;

                        //Search box

                        if (mTvSearch == null && homeTabSharBean.getCommon_search_keys() != null) {
                            mTvSearch = tvSearch;
                            List<HomeTabSharBean.CommonSearchKeysBean> homeTabSharBeanCommon_search_keys = homeTabSharBean.getCommon_search_keys();

                            tvSearch.stopAutoScroll();
                            tvSearch.setList(homeTabSharBeanCommon_search_keys);
                            tvSearch.setTextStillTime(3000);
                            tvSearch.setAnimTime(300);
                            tvSearch.startAutoScroll();
                        }

                        //Data title
                        List<HomeTabSharBean.CateBean> cate = homeTabSharBean.getCate();
                        // The server's list is changed in place: a "推荐" entry with id "0" is put
                        // at index 0, so the server's category k becomes tab k+1. With a null or
                        // empty list the tab bar keeps its old entries.
                        if (cate != null && !cate.isEmpty()) {
                            titlelist.clear();

                            HomeTabSharBean.CateBean cateBeanTui = new HomeTabSharBean.CateBean();
                            cateBeanTui.setCate_cn_name("推荐");
                            cateBeanTui.setCate_id("0");
                            cate.add(0, cateBeanTui);
                            titlelist.addAll(cate);


                            homeTitleAdapter.notifyDataSetChanged();
                        }

                        // Generations go to the view for its picker. When no id was passed, the
                        // first entry whose default flag is "1" becomes mAppGenerationId. For
                        // example, with "" passed and the second entry flagged, the second entry's
                        // id is used. A non-numeric passed id is caught and printed, and the id
                        // stays as passed.
                        if (homeTabSharBean.getGeneration() != null && !homeTabSharBean.getGeneration().isEmpty()) {
                            List<HomeTabSharBean.GenerationBean> gereationList = homeTabSharBean.getGeneration();
                            mRootView.setBabayGen(gereationList);
                            try {
                                if (app_generation_id != null && app_generation_id.length() > 0) {
                                    Integer.parseInt(app_generation_id);
                                } else {
                                    for (int i = 0; i < gereationList.size(); i++) {
                                        HomeTabSharBean.GenerationBean generationBean = gereationList.get(i);
                                        if (generationBean.getApp_generation_default().equals("1")) {
                                            mAppGenerationId = generationBean.getApp_generation_id();
                                            break;
                                        }
                                    }
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }

                        if (homeTabSharBean.getImage_banner() != null && !homeTabSharBean.getImage_banner().isEmpty()) {
                            // Cleared so the new banner row's first bind sets up the carousel
                            // again instead of skipping setup.
                            banner = null;
                            VLDefaultAdapter<List<HomeTabSharBean.ImageBannerBean>> homeImage_banner = getHomeBanner(homeTabSharBean.getImage_banner(), ivMainNavBg);
                            delegateAdapter.addAdapter(homeImage_banner);
                        }

                        // Added after the banner, so the icon grid appears directly below it.
                        if (homeTabSharBean.getIcon_banner() != null && !homeTabSharBean.getIcon_banner().isEmpty()) {
                            HomeTopIconAdapter homeTopIconAdapter = getHomeTopIconAdapter(homeTabSharBean.getIcon_banner());
                            delegateAdapter.addAdapter(homeTopIconAdapter);
                        }
                        // Uses mAppGenerationId, which may now be the server default chosen above
                        // rather than the argument.
                        mModel.getHomeAudio(mAppGenerationId).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                                .subscribe(new ErrorHandleSubscriber<HomeTabSharBean>(mErrorHandler, mRootView, type) {
                                    @Override
                                    public void onDataSuccess(HomeTabSharBean homeTabSharBean) {
                                        // Checked again because the tab can change between the
                                        // first response and this one.
                                        if (homeTabSharBean == null) {
                                            return;
                                        }
                                        if (!"0".equals(mRootView.getCate_id())) {
                                            return;
                                        }

                                        // Each block with items and a nonzero column count adds a
                                        // header row and then a body. A count above 3 gives a
                                        // horizontal strip sized three per screen width, 2 gives a
                                        // two-column grid, and 3 gives a three-column grid.
                                        if (homeTabSharBean.getRecommend_blocks_list() != null) {
                                            List<HomeTabSharBean.RecommendBlocksBean> list = homeTabSharBean.getRecommend_blocks_list();

                                            int count = list.size();
                                            for (int i = 0; i < count; i++) {
                                                HomeTabSharBean.RecommendBlocksBean block = list.get(i);
                                                String app_recommend_name = block.getApp_recommend_name();
                                                String app_recommend_icon_url = block.getApp_recommend_icon_url();
                                                int app_recommend_column_count = block.getApp_recommend_column_count();
                                                String app_recommend_id = block.getApp_recommend_id();
                                                List<HomeItemBean> listX = block.getListX();
                                                if (listX != null && listX.size() > 0 && app_recommend_column_count != 0) {
                                                    // The header's "更多" link carries the block's id and
                                                    // name. getHomeSutitle's click handler sends them as
                                                    // class_id and class_title to
                                                    // AudioAlbumListActivity.
                                                    SutitleBean title = SutitleBean.getInstance().BuildTitle().setTitle(app_recommend_name)
                                                            .setTitleColor("#4C4C4C").setStartTitleIconUrl(app_recommend_icon_url)
                                                            .buidSu().setSuTitle("更多").setSuTitleColor("#A4A4A4")
                                                            .setSuRightTitleIcon(R.mipmap.icon_more).setClass_id(app_recommend_id)
                                                            .setClass_title(app_recommend_name).build();
                                                    VLDefaultAdapter<SutitleBean> homeSutitle = getHomeSutitle(title, HomeSutitleType);
                                                    delegateAdapter.addAdapter(homeSutitle);

                                                    if (app_recommend_column_count > 3) {
                                                        VLDefaultAdapter<List<HomeItemBean>> recycleView = getRecycleView(listX, 3, RecycleViewType);
                                                        delegateAdapter.addAdapter(recycleView);
                                                    }else if(app_recommend_column_count == 2){
                                                        VLDefaultAdapter<HomPicBntTitle> homPicBntTitleVLDefaultAdapter = getCustomLayoutSecond(listX, CustomLayoutSecondType);
                                                        delegateAdapter.addAdapter(homPicBntTitleVLDefaultAdapter);
                                                    }else if(app_recommend_column_count == 3){
                                                        VLDefaultAdapter<HomPicBntTitle> homPicBntTitleVLDefaultAdapter =
                                                                getCustomLayoutThree(listX, CustomLayoutThreeType);
                                                        delegateAdapter.addAdapter(homPicBntTitleVLDefaultAdapter);
                                                    }
                                                }
                                            }

                                        }
                                        // The feed request is sent after this loop has added every
                                        // block, so its header and rows are appended below them.
                                        // The notify on the next line shows the blocks now, and
                                        // the feed notifies its own adapter when its response
                                        // arrives.
                                        tuiJian(mAppGenerationId, 1, 0);
                                        delegateAdapter.notifyDataSetChanged();
                                    }


                                });
                    }

                    // Only the first request overrides onError to stop the refresh spinner.
                    // Reporting the error is left to ErrorHandleSubscriber.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.onRefreshFinish();
                    }
                });
    }

    /**
     * Opens a single-list category tab. With type 286 the titles are fetched again first, so the
     * tab bar is synced and the category's existence is checked. Any other type goes straight to
     * the content load.
     */
    public void switchCateTitleSingle(String cate_id, String app_generation_id, int page, int type) {
        mAppGenerationId = app_generation_id;
        // Reset so that cateTuiJian's header choice reflects only what this load adds.
        isRecommendShow = false;
        if (type == 286) {
            mModel.getHomeTitle(app_generation_id).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<HomeTabSharBean>(mErrorHandler, mRootView, type) {
                        @Override
                        public void onDataSuccess(@NonNull HomeTabSharBean homeTabSharBean) {
                            mRootView.onRefreshFinish();
                            // A response for a tab that is no longer selected is dropped after the
                            // spinner stops.
                            if (!cate_id.equals(mRootView.getCate_id())) {
                                return;
                            }
                            List<HomeTabSharBean.CateBean> cate = homeTabSharBean.getCate();
                            // -1 means cate_id is no longer in the server's list. setCateTitle has
                            // then already moved the view to tab "0" and started initData, so
                            // nothing more is loaded here.
                            int i = setCateTitle(cate, cate_id);
                            if (i == -1) return;
                            loadCateTitleSingle(cate_id, app_generation_id, page, type);
                        }

                        @Override
                        public void onError(@NonNull Throwable t) {
                            super.onError(t);
                            mRootView.onRefreshFinish();
                        }
                    });
        } else {
            loadCateTitleSingle(cate_id, app_generation_id, page, type);
        }
    }

    public void loadCateTitleSingle(String cate_id, String app_generation_id, int page, int type) {
        // distance is the generation id read as an int, or 0 when it is empty or not a number. For
        // example "12" gives 12 and "abc" gives 0. It is added to the view-type arguments below.
        int i = 0;
        if (app_generation_id != null && app_generation_id.length() > 0) {
            try {
                i = Integer.parseInt(app_generation_id);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                i = 0;
            }
        }
        final int distance = i;
        // On success the page is rebuilt from this category's banner and blocks, and cateTuiJian
        // is then called for the feed.
        mModel.getCateCustomList(cate_id, app_generation_id).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CateCustomBean>(mErrorHandler, mRootView, type) {
                    @Override
                    public void onDataSuccess(@NotNull CateCustomBean cateCustomBean) {
                        mRootView.onRefreshFinish();
                        if (!cate_id.equals(mRootView.getCate_id())) {
                            return;
                        }

                        // Same reset as in initData, so the feed trio and the placeholder are
                        // created fresh for this category.
                        delegateAdapter.clear();
                        noDataAdapter = null;
                        linearLayoutHelper = null;
                        homeRecommend = null;
                        homeRecommendedAdapter = null;
                        //Banner
                        if (cateCustomBean.getImage_banner_list() != null && cateCustomBean.getImage_banner_list().size() > 0) {
                            isRecommendShow = true;
                            VLDefaultAdapter<List<HomeTabSharBean.ImageBannerBean>> homeCateBanner = getHomeCateBanner(cateCustomBean.getImage_banner_list());
                            delegateAdapter.addAdapter(homeCateBanner);
                        }
                        //Recommended list
                        if (cateCustomBean.getRecommend_list() != null) {
                            List<HomeTabSharBean.RecommendBlocksBean> list = cateCustomBean.getRecommend_list();
                            int count = list.size();
                            for (int i = 0; i < count; i++) {
                                HomeTabSharBean.RecommendBlocksBean block = list.get(i);
                                String app_recommend_name = block.getApp_recommend_name();
                                String app_recommend_icon_url = block.getApp_recommend_icon_url();
                                int app_recommend_column_count = block.getApp_recommend_column_count();
                                String app_recommend_id = block.getApp_recommend_id();
                                List<HomeItemBean> listX = block.getListX();
                                // Here a block needs a column count above 1. Count 2 gives a
                                // two-column grid, 3 gives a three-column grid, and any larger
                                // count gives a horizontal strip. For example, block index 1 with
                                // generation 12 and count 3 passes 103 + 10 + 12 = 125 as the type
                                // argument.
                                if (listX != null && listX.size() > 0 && app_recommend_column_count > 1) {
                                    isRecommendShow = true;
                                    SutitleBean title = SutitleBean.getInstance().BuildTitle().setTitle(app_recommend_name)
                                            .setTitleColor("#4C4C4C").setStartTitleIconUrl(app_recommend_icon_url)
                                            .buidSu().setSuTitle("更多").setSuTitleColor("#A4A4A4")
                                            .setSuRightTitleIcon(R.mipmap.icon_more).setClass_id(app_recommend_id)
                                            .setClass_title(app_recommend_name).build();
                                    VLDefaultAdapter<SutitleBean> homeSutitle = getHomeSutitle(title, HomeSutitleType + i);
                                    delegateAdapter.addAdapter(homeSutitle);
                                    if (app_recommend_column_count == 2) {
                                        VLDefaultAdapter<HomPicBntTitle> homPicBntTitleVLDefaultAdapter = getCustomLayoutSecond(listX, CustomLayoutSecondType + i * 10 + distance);
                                        delegateAdapter.addAdapter(homPicBntTitleVLDefaultAdapter);
                                    } else if (app_recommend_column_count == 3) {
                                        VLDefaultAdapter<HomPicBntTitle> homPicBntTitleVLDefaultAdapter = getCustomLayoutThree(listX, CustomLayoutThreeType + i * 10 + distance);
                                        delegateAdapter.addAdapter(homPicBntTitleVLDefaultAdapter);
                                    } else {
                                        VLDefaultAdapter<List<HomeItemBean>> recycleView = getRecycleView(listX, 3, RecycleViewType + i * 10 + distance);
                                        delegateAdapter.addAdapter(recycleView);
                                    }
                                }
                            }
                        }
                        // Called after every block is added, so the feed rows come below them.
                        // page is passed through, and page 1 rebuilds the feed trio that was
                        // nulled above.
                        cateTuiJian(cate_id, app_generation_id, page, type);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.onRefreshFinish();
                    }
                });
    }

    /**
     * Optional. Without it setCateTitle still updates the selection but does not scroll.
     */
    public void setTitleHome(RecyclerView titleHome) {
        this.titleHome = titleHome;
    }


    /**
     * Refills titlelist with "推荐" at index 0 plus the server list, and selects the tab whose id
     * matches cate_id. It returns 0 when the tab is found or when the list is null or empty; in
     * the empty case titlelist is left as it was. When the tab is not found it resets the
     * selection to 0, sets the view's category to "0", reloads with initData and returns -1.
     */
    private int setCateTitle(List<HomeTabSharBean.CateBean> list, String cate_id) {
        if (list != null && !list.isEmpty()) {
            titlelist.clear();
            HomeTabSharBean.CateBean cateBeanTui = new HomeTabSharBean.CateBean();
            cateBeanTui.setCate_cn_name("推荐");
            cateBeanTui.setCate_id("0");
            list.add(0, cateBeanTui);
            titlelist.addAll(list);

            int i = 0;
            // i is declared outside the loop, so i equal to the size afterwards means no match.
            // For example, [推荐, A(5), B(9)] with cate "9" stops at i = 2, while cate "7" ends with
            // i = 3.
            for (i = 0; i < list.size(); i++) {
                HomeTabSharBean.CateBean cateBean = list.get(i);
                if (cateBean.getCate_id().equals(cate_id)) {
                    if (titleHome != null) {
                        titleHome.scrollToPosition(i);
                    }
                    homeTitleAdapter.setNewsposition(i);
                    homeTitleAdapter.notifyDataSetChanged();
                    break;
                }
            }
            if (i >= list.size()) {
                if (titleHome != null) {
                    titleHome.scrollToPosition(0);
                }

                homeTitleAdapter.setNewsposition(0);
                homeTitleAdapter.notifyDataSetChanged();
                mRootView.setCate_id("0");
                initData(mTvSearch, 286, mAppGenerationId, mIvMainNavBg);
                return -1;
            }
            homeTitleAdapter.notifyDataSetChanged();
            return 0;
        }
        return 0;
    }

    /**
     * Builds the request map for a double-list category. app_id is "1", app_type is "2", 6
     * categories per page and 10 albums per page. The same map is passed to the private overload,
     * directly or after the optional title refresh.
     */
    public void switchCateTitleDouble(String cate_id, String app_generation_id, int cate_page, int album_page, int type) {
        mAppGenerationId = app_generation_id;
        HashMap<String, String> map = new HashMap<>();
        map.put("app_id", "1");
        map.put("app_type", "2");
        map.put("cate_id", "" + cate_id);
        map.put("app_generation_id", "" + app_generation_id);
        map.put("cate_page", "" + cate_page);
        map.put("cate_page_size", "6");
        map.put("album_page", "" + album_page);
        map.put("album_page_size", "10");
        if (type == 286) {
            mModel.getHomeTitle(app_generation_id).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<HomeTabSharBean>(mErrorHandler, mRootView, type) {
                        @Override
                        public void onDataSuccess(@NonNull HomeTabSharBean homeTabSharBean) {
                            mRootView.onRefreshFinish();
                            if (!cate_id.equals(mRootView.getCate_id())) {
                                return;
                            }
                            List<HomeTabSharBean.CateBean> cate = homeTabSharBean.getCate();
                            int i = setCateTitle(cate, cate_id);
                            if (i == -1) return;
                            // The overload reads cate_id back from the map for its own staleness
                            // check.
                            switchCateTitleDouble(map, type);

                        }

                        @Override
                        public void onError(@NonNull Throwable t) {
                            super.onError(t);
                            mRootView.onRefreshFinish();
                        }
                    });
        } else {
            switchCateTitleDouble(map, type);
        }
    }

    /**
     * Turns each category in the response with a non-empty album list into one horizontal strip
     * row. With type 286 or 266 the page is cleared first; other types append further strips. An
     * empty response adds the placeholder.
     */
    private void switchCateTitleDouble(HashMap<String, String> map, int type) {
        mModel.getCateDoubleList(map).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<HomeAudioCateBean<HomeAudioCateBean.CateDoubleBean>>(mErrorHandler, mRootView, type) {

            @Override
            public void onDataSuccess(HomeAudioCateBean<HomeAudioCateBean.CateDoubleBean> homeAudioCateBean) {
                mRootView.onRefreshFinish();
                // Ends both indicators, since this one response serves both refresh and load more.
                mRootView.onLoadMoreFinish();
                if (!map.get("cate_id").equals(mRootView.getCate_id())) {
                    return;
                }
                if (homeAudioCateBean == null) {
                    return;
                }
                if (type == 286 || type == 266) {
                    // Clearing also drops any placeholder, so the field is nulled to let
                    // getNoDataAdapter add it again.
                    delegateAdapter.clear();
                    delegateAdapter.notifyDataSetChanged();
                    if (noDataAdapter != null) {
                        noDataAdapter = null;
                    }
                }
                if (homeAudioCateBean.getList() != null && homeAudioCateBean.getList().size() > 0) {
                    for (int i = 0; i < homeAudioCateBean.getList().size(); i++) {
                        HomeAudioCateBean.CateDoubleBean doubleBean = homeAudioCateBean.getList().get(i);
                        if (doubleBean == null) {
                            continue;
                        }
                        if (doubleBean.getList() == null || doubleBean.getList().size() <= 0) {
                            continue;
                        }
                        VLDefaultAdapter<HomeAudioCateBean.CateDoubleBean> horizontalLayout = getHorizontalLayout(doubleBean);
                        delegateAdapter.addAdapter(horizontalLayout);
                        delegateAdapter.notifyDataSetChanged();
                    }
                } else {
                    getNoDataAdapter();
                }

            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                mRootView.onRefreshFinish();
                mRootView.onLoadMoreFinish();
            }
        });

    }

    /**
     * Loads one page of albums into an existing strip. Type 266 replaces the strip's list; other
     * types, such as the 276 sent from getHorizontalLayout, append to it. Each card is square with
     * side (screen width − 72 dp) / 3. For example, 1080 px at density 3 gives (1080 − 216) / 3 =
     * 288 px.
     */
    public void loadCateAlbumDouble(String cate_id, int album_page, int type, List<HomPicBntTitle> supposeList, VLDefaultAdapter<HomPicBntTitle> vLDefaultAdapter, RefreshLayout refreshLayout) {
        HashMap<String, String> map = new HashMap<>();
        map.put("app_id", "1");
        map.put("app_type", "2");
        map.put("cate_id", "" + cate_id);
        // Uses the generation id last stored by a category switch or by initData, not one held by
        // the strip.
        map.put("app_generation_id", "" + mAppGenerationId);
        map.put("page", "" + album_page);
        map.put("page_size", "10");
        mModel.getCateSingleList(map).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<HomeAudioCateBean<HomeItemBean>>(mErrorHandler, mRootView, type) {
            @Override
            public void onDataSuccess(@NotNull HomeAudioCateBean<HomeItemBean> homeAudioCateBean) {
                //Determine if it is exactly the same as the classification you clicked
                if (!map.get("cate_id").equals(mRootView.getCate_id())) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    return;
                }
                if (type == 266) {
                    refreshLayout.finishRefresh();
                    supposeList.clear();
                    // The list is cleared before new items are added. A refresh that returns
                    // nothing therefore leaves the strip empty and shows the "没有更多" message.
                    vLDefaultAdapter.notifyDataSetChanged();
                } else {
                    refreshLayout.finishLoadMore();
                }
                if (homeAudioCateBean.getList() != null && homeAudioCateBean.getList().size() > 0) {
                    for (int i = 0; i < homeAudioCateBean.getList().size(); i++) {
                        HomeItemBean singleBean = homeAudioCateBean.getList().get(i);
                        HomPicBntTitle bntTitle = new HomPicBntTitle();
                        bntTitle.setWith((DisplayUtil.getScreenWidth(mApplication.getApplicationContext()) - (ArmsUtils.dip2px(mApplication.getApplicationContext(), (3 + 1) * 18))) / 3);
                        bntTitle.setHeight((DisplayUtil.getScreenWidth(mApplication.getApplicationContext()) - (ArmsUtils.dip2px(mApplication.getApplicationContext(), (3 + 1) * 18))) / 3);
                        bntTitle.setRain(ArmsUtils.dip2px(mApplication.getApplicationContext(), 10));
                        bntTitle.setId(singleBean.getAlbum_id());
                        bntTitle.setIsShowVip(singleBean.getAlbum_need_vip());
                        bntTitle.setIs_lock(singleBean.getIs_lock());
                        bntTitle.setPic(singleBean.getAlbum_cover_origin_url());
                        bntTitle.setConnum(singleBean.getAlbum_media_count());
                        bntTitle.setLabel(singleBean.getLabel());
                        // The subtitle falls back to the album name when the description is empty,
                        // the same as in the other card builders.
                        bntTitle.setSutitleBean(SutitleBean.getInstance().buidSu().setSuTitle(TextUtils.isEmpty(singleBean.getAlbum_description()) ? singleBean.getAlbum_name() : singleBean.getAlbum_description())
                                .BuildTitle().setTitle(singleBean.getAlbum_name()).build());
                        supposeList.add(bntTitle);
                    }
                    vLDefaultAdapter.notifyDataSetChanged();
                } else {
                    ArmsUtils.snackbarText("没有更多");
                }
            }


            // Finishes the strip's indicators and also the page-level load more.
            @Override
            public void onError(@androidx.annotation.NonNull Throwable t) {
                super.onError(t);
                mRootView.onLoadMoreFinish();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Loads the "recommended for you" list of the recommended tab
     *
     * @param app_generation_id generation id
     * @param page              page to load
     */
    public void tuiJian(String app_generation_id, int page, int type) {
        // Loads a page of the recommended tab's feed. Page 1 makes sure the "为你推荐" header and the
        // feed adapter exist, creating them after a rebuild, and empties the list. Later pages
        // append. The view's page counter is then set to page + 1, for example 2 after page 1,
        // whatever number of items arrived.
        mModel.getalbumsforyou(app_generation_id, page).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<HomeTabSharBean>(mErrorHandler, mRootView, type) {
            @Override
            public void onDataSuccess(HomeTabSharBean homeTabSharBean) {
                // Ends load more before the tab check, so a dropped response does not leave the
                // footer spinning.
                mRootView.onLoadMoreFinish();
                if (!"0".equals(mRootView.getCate_id())) {
                    return;
                }
                if (page == 1) {
                    // After initData nulls the trio, this adds the header and the feed at the
                    // current end of delegateAdapter. That is why initData calls this only after
                    // adding its blocks.
                    if (linearLayoutHelper == null || homeRecommend == null || homeRecommendedAdapter == null) {
                        SutitleBean title = SutitleBean.getInstance().BuildTitle().setTitle("为你推荐")
                                .setTitleColor("#4C4C4C").build();
                        VLDefaultAdapter<SutitleBean> homeSutitle = getHomeSutitle(title, 401);
                        delegateAdapter.addAdapter(homeSutitle);
                        linearLayoutHelper = new LinearLayoutHelper();
                        homeRecommend = new ArrayList<>();
                        homeRecommendedAdapter = new HomeRecommendedAdapter(homeRecommend, linearLayoutHelper, HomeRecommendedType);
                        delegateAdapter.addAdapter(homeRecommendedAdapter);
                    }
                    // Clears the list, so a page-1 refresh that finds the trio still in place
                    // replaces the rows instead of doubling them.
                    homeRecommend.clear();
                }

                // On a later page after a rebuild has nulled the trio, the items are not added.
                if (homeRecommend != null && homeRecommendedAdapter != null) {
                    getRecommendAdapter(homeTabSharBean.getList(), 0);
                }
                mRootView.setPage(page + 1);
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                mRootView.onLoadMoreFinish();
            }
        });
    }

    /**
     * Category counterpart of tuiJian. A non-empty page 1 adds either a titled header when
     * isRecommendShow is set or a hidden divider, then the feed adapter with type 602. An empty
     * response adds the placeholder and leaves the page counter unchanged.
     */
    public void cateTuiJian(String cate_id, String app_generation_id, int page, int type) {
        mModel.getCateAlbumsForYou(cate_id, app_generation_id, page).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<HomeTabSharBean>(mErrorHandler, mRootView, type) {
            @Override
            public void onDataSuccess(@androidx.annotation.NonNull HomeTabSharBean homeTabSharBean) {
                // A response for a tab no longer shown only ends load more.
                if (!cate_id.equals(mRootView.getCate_id())) {
                    mRootView.onLoadMoreFinish();
                    return;
                }
                if (homeTabSharBean.getList() != null && homeTabSharBean.getList().size() > 0) {
                    if (page == 1) {
                        if (linearLayoutHelper == null || homeRecommend == null || homeRecommendedAdapter == null) {
                            if (isRecommendShow) {
                                SutitleBean title = SutitleBean.getInstance().BuildTitle().setTitle("为你推荐")
                                        .setTitleColor("#4C4C4C").build();
                                VLDefaultAdapter<SutitleBean> homeSutitle = getHomeSutitle(title, 601);
                                delegateAdapter.addAdapter(homeSutitle);
                            } else {
                                LineTitleBean lineTitleBean = new LineTitleBean();
                                lineTitleBean.setVisible(false);
                                VLDefaultAdapter<LineTitleBean> homeLine = getHomeLine(lineTitleBean);
                                delegateAdapter.addAdapter(homeLine);
                            }
                            linearLayoutHelper = new LinearLayoutHelper();
                            homeRecommend = new ArrayList<>();
                            homeRecommendedAdapter = new HomeRecommendedAdapter(homeRecommend, linearLayoutHelper, 602);
                            delegateAdapter.addAdapter(homeRecommendedAdapter);
                        }
                        homeRecommend.clear();
                    }
                    if (homeRecommend != null && homeRecommendedAdapter != null) {
                        getRecommendAdapter(homeTabSharBean.getList(), 0);
                    }
                    mRootView.setPage(page + 1);
                } else {
                    getNoDataAdapter();
                }

                // Load more is finished after the rows are appended, on both the filled and the
                // empty path.
                mRootView.onLoadMoreFinish();
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                mRootView.onLoadMoreFinish();
            }
        });
    }


    /**
     * getHome Banner
     */
    public VLDefaultAdapter<List<HomeTabSharBean.ImageBannerBean>> getHomeBanner(List<HomeTabSharBean.ImageBannerBean> list, ImageView ivMainNavBg) {
        // The whole banner list is wrapped as one item, so the adapter has exactly one row, which
        // holds the carousel.
        List<List<HomeTabSharBean.ImageBannerBean>> lists = new ArrayList<>();
        lists.add(list);
        VLDefaultAdapter<List<HomeTabSharBean.ImageBannerBean>> adapter = new VLDefaultAdapter<List<HomeTabSharBean.ImageBannerBean>>(lists, new LinearLayoutHelper(), HomeBannerType) {
            @Override
            @androidx.annotation.NonNull
            public BaseHolder<List<HomeTabSharBean.ImageBannerBean>> getHolder(@androidx.annotation.NonNull View v, int viewType) {
                return new BaseHolder<List<HomeTabSharBean.ImageBannerBean>>(v) {
                    @Override
                    public void setData(@androidx.annotation.NonNull List<HomeTabSharBean.ImageBannerBean> datas, int position) {
                        // Setup runs only while the banner field is null, so later rebinds of the
                        // same row skip it. The listeners keep using the datas list from that
                        // first bind.
                        if (banner == null) {
                            banner = v.findViewById(R.id.banner);
                            ImageView ivBg = v.findViewById(R.id.iv_bg);
                            ivBg.setVisibility(View.VISIBLE);
                            ThemeColorUtils themeColorUtils = ThemeColorUtils.getInstance();
                            // The first slide's image path is given to ThemeColorUtils together
                            // with the nav background and this row's background. asBitmap is
                            // applied to both views only when the switch is on and an activity is
                            // present.
                            themeColorUtils.setAudioBannerPath(datas.get(0).getApp_banner_icon_origin_url());
                            themeColorUtils.setAudioView(new ImageView[]{ivMainNavBg, ivBg});
                            if (ThemeColorUtils.isAudioBannerSwitch && mRootView!=null && mRootView.getActivity()!=null) {
                                ThemeColorUtils.asBitmap(mRootView.getActivity(), datas.get(0).getApp_banner_icon_origin_url(),ivMainNavBg,ivBg);
                            }
                            banner.setPadding(ArmsUtils.dip2px(v.getContext(), 15), ArmsUtils.dip2px(v.getContext(), 10)
                                    , ArmsUtils.dip2px(v.getContext(), 15), 0);
                            ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
                            // Fixed height of 129 dp, for example 387 px at density 3, with 15 dp
                            // side padding and 10 dp top padding.
                            layoutParams.height = ArmsUtils.dip2px(v.getContext(), 129);
                            banner.setLayoutParams(layoutParams);
                            // Pages are drawn by NetworkImageHolderView, loop endlessly, scroll in
                            // 800 ms and turn every 4000 ms.
                            banner.setPages(NetworkImageHolderView::new, datas);
                            banner.setCanLoop(true);
                            banner.setPageIndicator(new int[]{R.drawable.home_point_unfocused, R.drawable.home_point_focused});
                            banner.setManualPageable(true);
                            banner.setScrollDuration(800);
                            banner.startTurning(4000);

                            // An index past the end is clamped to the last slide. With 3 slides,
                            // index 3 becomes 2.
                            banner.setOnItemClickListener(index->{
                                if (index >= datas.size()) {
                                    index = datas.size() - 1;
                                }
                                HomeTabSharBean.ImageBannerBean bean = datas.get(index);
                                Intent intent = new Intent();
                                // Routing by banner type: 2 opens album details with a NEW_TASK
                                // flag, and 3 starts playback. 1 asks the view to switch category,
                                // in mode 2 when UI is "2" and mode 1 otherwise. 5 opens the album
                                // list with the current generation, and any other value opens
                                // ClassFicationAtivity.
                                if (bean.getApp_banner_type() == 2) {
                                    intent.putExtra("album_id", bean.getApp_banner_type_index());
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setClass(mRootView.getActivity(), AyduiDetailsActivity.class);
                                    mRootView.getActivity().startActivity(intent);
                                } else if (bean.getApp_banner_type() == 3) {
                                    //Audio
                                    //1.Get audio details
                                    //2.Audio Details->Play List
                                    //3. Jump to the details of the play page
                                    toAudioMusicActivity(bean.getApp_banner_type_index());
                                } else if (bean.getApp_banner_type() == 1) {
                                    if ("2".equals(bean.getUI())) {
                                        mRootView.onCateClick(2, bean.getApp_banner_type_index());
                                    } else {
                                        mRootView.onCateClick(1, bean.getApp_banner_type_index());
                                    }
                                } else if (bean.getApp_banner_type() == 5) {
                                    intent.setClass(mRootView.getActivity(), AudioAlbumListActivity.class);
                                    intent.putExtra("class_title", bean.getApp_banner_cn_name());
                                    intent.putExtra("class_id", bean.getApp_banner_type_index());
                                    intent.putExtra("class_type", bean.getApp_banner_type());
                                    intent.putExtra("class_gen", mAppGenerationId);
                                    mRootView.getActivity().startActivity(intent);
                                } else {
                                    intent.setClass(mRootView.getActivity(), ClassFicationAtivity.class);
                                    intent.putExtra("class_title", "" + bean.getApp_banner_cn_name());
                                    intent.putExtra("class_id", bean.getApp_banner_type_index());
                                    mRootView.getActivity().startActivity(intent);
                                }
                            });
                            banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int i, float v, int i1) {

                                }

                                @Override
                                public void onPageSelected(int position) {
                                    // When a slide is selected its image becomes the theme path,
                                    // and asBitmap is applied again to the same two views under
                                    // the same checks as the first bind.
                                    ThemeColorUtils themeColorUtils = ThemeColorUtils.getInstance();
                                    themeColorUtils.setAudioBannerPath(datas.get(position).getApp_banner_icon_origin_url());
                                    if (ThemeColorUtils.isAudioBannerSwitch && mRootView!=null && mRootView.getActivity()!=null) {
                                        ThemeColorUtils.asBitmap(mRootView.getActivity(), datas.get(position).getApp_banner_icon_origin_url(),ivMainNavBg,ivBg);
                                    }
                                }

                                @Override
                                public void onPageScrollStateChanged(int i) {

                                }
                            });
                        }
                    }

                };
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.banner;
            }
        };
        return adapter;
    }

    /**
     * Get classification Banner
     */
    public VLDefaultAdapter<List<HomeTabSharBean.ImageBannerBean>> getHomeCateBanner(List<HomeTabSharBean.ImageBannerBean> list) {
        // One row holding the whole list. Pages use NetViewHolder, style 3, a 7 dp margin, a 3000
        // ms interval and a 1000 ms scroll, with a 2 dp indicator.
        List<List<HomeTabSharBean.ImageBannerBean>> lists = new ArrayList<>();
        lists.add(list);
        VLDefaultAdapter<List<HomeTabSharBean.ImageBannerBean>> adapter = new VLDefaultAdapter<List<HomeTabSharBean.ImageBannerBean>>(lists, new LinearLayoutHelper(), HomeCateBannerType) {

            @Override
            @androidx.annotation.NonNull
            public BaseHolder<List<HomeTabSharBean.ImageBannerBean>> getHolder(@androidx.annotation.NonNull View v, int viewType) {
                return new BaseHolder<List<HomeTabSharBean.ImageBannerBean>>(v) {
                    @Override
                    public void setData(@androidx.annotation.NonNull List<HomeTabSharBean.ImageBannerBean> datas, int position) {
                        // The first bind of each banner view sets up the pager. Every later bind
                        // stops the loop, replaces the data and restarts it, so a refreshed category
                        // shows its new images.
                        if (bannerViewPager != v.findViewById(R.id.banner)) {
                            bannerViewPager = v.findViewById(R.id.banner);
                            bannerViewPager.showIndicator(true)
                                    .setPageStyle(3).setPageMargin(ArmsUtils.dip2px(v.getContext(), 7))
                                    .setInterval(3000).setCanLoop(true).setAutoPlay(true)
                                    .setIndicatorColor(ContextCompat.getColor(v.getContext(), R.color.color_DEDEDE), ContextCompat.getColor(v.getContext(), R.color.white))
                                    .setIndicatorRadius(ArmsUtils.dip2px(v.getContext(), 2)).setIndicatorGravity(0).setScrollDuration(1000)
                                    .setHolderCreator(NetViewHolder::new).setOnPageClickListener(index->{
                                        // The item is read from the pager's current list. After
                                        // create(datas) has replaced the data, clicks map to the
                                        // new slides. Type 1 is checked first here, and the index
                                        // is not clamped.
                                        HomeTabSharBean.ImageBannerBean bean = bannerViewPager.getList().get(index);
                                        Intent intent = new Intent();
                                        if (bean.getApp_banner_type() == 1) {
                                            if ("2".equals(bean.getUI())) {
                                                mRootView.onCateClick(2, bean.getApp_banner_type_index());
                                            } else {
                                                mRootView.onCateClick(1, bean.getApp_banner_type_index());
                                            }
                                        } else if (bean.getApp_banner_type() == 2) {
                                            intent.putExtra("album_id", bean.getApp_banner_type_index());
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.setClass(mRootView.getActivity(), AyduiDetailsActivity.class);
                                            mRootView.getActivity().startActivity(intent);
                                        } else if (bean.getApp_banner_type() == 3) {
                                            //Audio
                                            //1.Get audio details
                                            //2.Audio Details->Play List
                                            //3. Jump to the details of the play page
                                            toAudioMusicActivity(bean.getApp_banner_type_index());
                                        } else if (bean.getApp_banner_type() == 5) {
                                            intent.setClass(mRootView.getActivity(), AudioAlbumListActivity.class);
                                            intent.putExtra("class_title", bean.getApp_banner_cn_name());
                                            intent.putExtra("class_id", bean.getApp_banner_type_index());
                                            intent.putExtra("class_type", bean.getApp_banner_type());
                                            intent.putExtra("class_gen", mAppGenerationId);
                                            mRootView.getActivity().startActivity(intent);
                                        } else {
                                            intent.setClass(mRootView.getActivity(), ClassFicationAtivity.class);
                                            intent.putExtra("class_title", "" + bean.getApp_banner_cn_name());
                                            intent.putExtra("class_id", bean.getApp_banner_type_index());
                                            mRootView.getActivity().startActivity(intent);
                                        }
                                    }).create(datas);
                        } else {
                            bannerViewPager.stopLoop();
                            bannerViewPager.create(datas);
                        }
                        // Runs on both paths. onDestroy stops this loop.
                        bannerViewPager.startLoop();
                    }
                };
            }


            @Override
            public int getLayoutId(int viewType) {
                return R.layout.banner_view_page;
            }
        };
        return adapter;
    }

    /**
     * Top icon region
     */
    public HomeTopIconAdapter getHomeTopIconAdapter(List<HomeTabSharBean.ImageBannerBean> datas) {
        // Five icons per row. With auto expand off, a short last row keeps normal cell widths
        // instead of stretching.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(5);
        gridLayoutHelper.setAutoExpand(false);
        HomeTopIconAdapter homeTopIconAdapter = new HomeTopIconAdapter(datas, gridLayoutHelper, HomeTopIconType);
        homeTopIconAdapter.setOnItemClickListener((view,position,o,viewType)->{
            // Taps that come with no item are ignored.
            if (o == null){
                return;
            }
            HomeTabSharBean.ImageBannerBean bean = (HomeTabSharBean.ImageBannerBean) o;
            Intent intent = new Intent();
            // Same routing as the banners, except that the fallback screen also gets titlelist,
            // including the synthetic "推荐" entry, as a parcelable list.
            if (bean.getApp_banner_type() == 2) {
                intent.putExtra("album_id", bean.getApp_banner_type_index());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(mRootView.getActivity(), AyduiDetailsActivity.class);
                mRootView.getActivity().startActivity(intent);
            } else if (bean.getApp_banner_type() == 5) {
                intent.setClass(mRootView.getActivity(), AudioAlbumListActivity.class);
                intent.putExtra("class_title", bean.getApp_banner_cn_name());
                intent.putExtra("class_id", bean.getApp_banner_type_index());
                intent.putExtra("class_type", bean.getApp_banner_type());
                intent.putExtra("class_gen", mAppGenerationId);
                mRootView.getActivity().startActivity(intent);
            } else if (bean.getApp_banner_type() == 1) {
                if ("2".equals(bean.getUI())) {
                    mRootView.onCateClick(2, bean.getApp_banner_type_index());
                } else {
                    mRootView.onCateClick(1, bean.getApp_banner_type_index());
                }
            } else if (bean.getApp_banner_type() == 3) {
                toAudioMusicActivity(bean.getApp_banner_type_index());
            } else {
                intent.setClass(mRootView.getActivity(), ClassFicationAtivity.class);
                intent.putExtra("class_title", bean.getApp_banner_cn_name());
                intent.putExtra("class_id", bean.getApp_banner_type_index());
                if (getTitlelist() != null) {
                    intent.putParcelableArrayListExtra("titlelist", getTitlelist());
                }
                mRootView.getActivity().startActivity(intent);
            }
        });
        return homeTopIconAdapter;
    }


    /**
     * Returns the injected list itself, so callers see every later refill.
     */
    public ArrayList<HomeTabSharBean.CateBean> getTitlelist() {
        return titlelist;
    }


    //horizontal Layout
    public VLDefaultAdapter<HomeAudioCateBean.CateDoubleBean> getHorizontalLayout(HomeAudioCateBean.CateDoubleBean bean) {

        // album_page is reset to 1 on the bean so the strip's first load more asks for page 2. The
        // bean is the only item, so each strip is one row.
        List<HomeAudioCateBean.CateDoubleBean> datas = new ArrayList<>();
        bean.setAlbum_page(1);
        datas.add(bean);
        VLDefaultAdapter<HomeAudioCateBean.CateDoubleBean> adapter = new VLDefaultAdapter<HomeAudioCateBean.CateDoubleBean>(datas, new LinearLayoutHelper(), HorizontalType) {

            @Override
            @androidx.annotation.NonNull
            public BaseHolder<HomeAudioCateBean.CateDoubleBean> getHolder(@androidx.annotation.NonNull View v, int viewType) {
                return new BaseHolder<HomeAudioCateBean.CateDoubleBean>(v) {
                    @Override
                    public void setData(@androidx.annotation.NonNull HomeAudioCateBean.CateDoubleBean o, int position) {
                        // The private switchCateTitleDouble adds a strip only when this list is
                        // non-empty, so this branch is the normal case.
                        if (o.getList() != null && o.getList().size() > 0) {//Horizontal list album data
                            TextView tv_album_name = v.findViewById(R.id.tv_album_name);
                            TextView tv_album_more = v.findViewById(R.id.tv_album_more);
                            RecyclerView rv_suppose_list = v.findViewById(R.id.rv_suppose_list);
                            RefreshLayout refreshLayout = v.findViewById(R.id.ref_list);
                            // MaterialHeader serves as both the header and, wrapped, the footer of
                            // the strip's refresh layout.
                            refreshLayout.setRefreshHeader(new MaterialHeader(v.getContext()));
                            refreshLayout.setRefreshFooter(new RefreshFooterWrapper(new MaterialHeader(v.getContext())), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            com.lx.utils.TextUtils.setText(tv_album_name, o.getCate_cn_name());
                            // "More" opens the full album list with class_type 6 and the current
                            // generation.
                            tv_album_more.setOnClickListener(view->{
                                //Jump to the corresponding list of categories
                                Intent intent = new Intent();
                                intent.setClass(mRootView.getActivity(), AudioAlbumListActivity.class);
                                intent.putExtra("class_title", o.getCate_cn_name());
                                intent.putExtra("class_id", o.getCate_id());
                                intent.putExtra("class_type", 6);
                                intent.putExtra("class_gen", mAppGenerationId);
                                mRootView.getActivity().startActivity(intent);
                            });
                            // A fresh list on each bind starts the strip from the bean's
                            // first-page albums. loadCateAlbumDouble later changes this same list
                            // in place.
                            List<HomPicBntTitle> supposeList = new ArrayList<>();
                            rv_suppose_list.setLayoutManager(new LinearLayoutManager(v.getContext(), LinearLayoutManager.HORIZONTAL, false));
                            VLDefaultAdapter<HomPicBntTitle> vLDefaultAdapter = getDoubleCateLayout(supposeList, o.getList(), 3, DoubleCateType);
                            rv_suppose_list.setAdapter(vLDefaultAdapter);
                            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                                @Override
                                public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                                    // Load more increases the page kept on the bean and appends
                                    // with type 276. Refresh sets the page back to 1 and sends
                                    // 266, which clears the list first.
                                    o.setAlbum_page(o.getAlbum_page() + 1);
                                    loadCateAlbumDouble(o.getCate_id(), o.getAlbum_page(), 276, supposeList, vLDefaultAdapter, refreshLayout);

                                }

                                @Override
                                public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                                    o.setAlbum_page(1);
                                    loadCateAlbumDouble(o.getCate_id(), o.getAlbum_page(), 266, supposeList, vLDefaultAdapter, refreshLayout);
                                }
                            });
                        }
                    }
                };
            }


            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_home_horizontal_layout;
            }
        };
        return adapter;
    }

    /**
     * Converts the items into cards, appends them to the caller's supposeList and returns an
     * adapter over that same list. The caller can therefore add more pages to it. Card sizing uses
     * spanCount as in loadCateAlbumDouble.
     */
    public VLDefaultAdapter<HomPicBntTitle> getDoubleCateLayout(List<HomPicBntTitle> supposeList, List<HomeItemBean> list, int spanCount, int layoutType) {
        List<HomeItemBean> datas = list;
        LinearLayoutHelper helper = new LinearLayoutHelper();
        VLDefaultAdapter<HomPicBntTitle> adapter = new VLDefaultAdapter<HomPicBntTitle>(supposeList, helper, DoubleCateType) {
            @androidx.annotation.NonNull
            @Override
            public BaseHolder<HomPicBntTitle> getHolder(@androidx.annotation.NonNull View v, int viewType) {
                return new BaseHolder<HomPicBntTitle>(v) {

                    @Override
                    public void setData(@androidx.annotation.NonNull HomPicBntTitle o, int position) {
                        // The static vip flag is set before opening, because toAudioDetails passes
                        // only album_id.
                        v.setOnClickListener(view->{
                            AyduiDetailsActivity.is_neet_vip = o.IsShowVip();
                            toAudioDetails(o.getId());
                        });

                        ImageView iv_pic = v.findViewById(R.id.iv_pic);
                        TextView tv_pic_name = v.findViewById(R.id.tv_pic_name);
                        TextView tv_title = v.findViewById(R.id.tv_title);
                        TextView tv_su_title = v.findViewById(R.id.tv_su_title);
                        TextView tv_label1 = v.findViewById(R.id.tv_label1);
                        TextView tv_label2 = v.findViewById(R.id.tv_label2);
                        ImageView iv_vip = v.findViewById(R.id.iv_vip);
                        if (o.IsShowVip() == 1) {
                            iv_vip.setVisibility(View.VISIBLE);
                        } else {
                            iv_vip.setVisibility(View.GONE);
                        }
                        com.lx.utils.TextUtils.setText(tv_title, o.getSutitleBean().getTitle().getTitle());
                        tv_su_title.setVisibility(View.GONE);
                        com.lx.utils.TextUtils.setText(tv_pic_name, "共" + o.getConnum() + "首");

                        tv_label1.setVisibility(View.GONE);
                        tv_label2.setVisibility(View.GONE);

                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv_pic.getLayoutParams();
                        layoutParams.width = o.getWith();
                        layoutParams.height = o.getHeight();
                        layoutParams.leftMargin = ArmsUtils.dip2px(v.getContext(), 15);
                        // Every card has a 15 dp left margin, and only the last one also gets 15
                        // dp on the right, so the strip ends with the same inset it starts with.
                        if (position == supposeList.size() - 1){
                            layoutParams.rightMargin = ArmsUtils.dip2px(v.getContext(), 15);
                        }else {
                            layoutParams.rightMargin = ArmsUtils.dip2px(v.getContext(), 0);
                        }
                        iv_pic.setLayoutParams(layoutParams);
                        ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader()
                                .loadImage(v.getContext(),
                                        ImageConfigImpl.builder().imageRadius(o.getRain()).imageView(iv_pic).url(o.getPic())
                                                .fallback(R.mipmap.icon_zhanwei).placeholder(R.mipmap.icon_zhanwei).build());

                    }
                };
            }


            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_home_horizontal_list;
            }
        };
        for (int i = 0; i < datas.size(); i++) {
            HomeItemBean singleBean = datas.get(i);
            HomPicBntTitle bntTitle = new HomPicBntTitle();
            bntTitle.setWith((DisplayUtil.getScreenWidth(mApplication.getApplicationContext()) - (ArmsUtils.dip2px(mApplication.getApplicationContext(), (spanCount + 1) * 18))) / spanCount);
            bntTitle.setHeight((DisplayUtil.getScreenWidth(mApplication.getApplicationContext()) - (ArmsUtils.dip2px(mApplication.getApplicationContext(), (spanCount + 1) * 18))) / spanCount);
            bntTitle.setRain(ArmsUtils.dip2px(mApplication.getApplicationContext(), 10));
            bntTitle.setId(singleBean.getAlbum_id());
            bntTitle.setIsShowVip(singleBean.getAlbum_need_vip());
            bntTitle.setIs_lock(singleBean.getIs_lock());
            bntTitle.setPic(singleBean.getAlbum_cover_origin_url());
            bntTitle.setConnum(singleBean.getAlbum_media_count());
            bntTitle.setLabel(singleBean.getLabel());
            bntTitle.setSutitleBean(SutitleBean.getInstance().buidSu().setSuTitle(TextUtils.isEmpty(singleBean.getAlbum_description()) ? singleBean.getAlbum_name() : singleBean.getAlbum_description())
                    .BuildTitle().setTitle(singleBean.getAlbum_name()).build());
            supposeList.add(bntTitle);
        }
        adapter.notifyDataSetChanged();
        return adapter;
    }

    /**
     * Wraps a block's items as one row that holds a horizontal list. rvList is reset here and set
     * by each bind, and the inner adapter is attached only when the strip view last showed other
     * items, so rebinding the same items does not rebuild the list.
     */
    public VLDefaultAdapter<List<HomeItemBean>> getRecycleView(List<HomeItemBean> list, int spanCount, int layoutType) {
        List<List<HomeItemBean>> lists = new ArrayList<>();
        lists.add(list);
        rvList = null;
        VLDefaultAdapter<List<HomeItemBean>> adapter = new VLDefaultAdapter<List<HomeItemBean>>(lists, new LinearLayoutHelper(), RecycleViewType) {

            @Override
            @androidx.annotation.NonNull
            public BaseHolder<List<HomeItemBean>> getHolder(@androidx.annotation.NonNull View v, int viewType) {
                return new BaseHolder<List<HomeItemBean>>(v) {
                    @Override
                    public void setData(@androidx.annotation.NonNull List<HomeItemBean> datas, int position) {

                        // The list is stored as a tag on the strip view. A recycled strip showing
                        // the same list reference keeps its adapter, while a different list gets a
                        // new layout manager and adapter.
                        rvList = v.findViewById(R.id.rv_suppose_list);
                        if (rvList.getTag(R.id.rv_suppose_list) != datas) {
                            rvList.setTag(R.id.rv_suppose_list, datas);
                            rvList.setLayoutManager(new LinearLayoutManager(v.getContext(), LinearLayoutManager.HORIZONTAL, false));
                            // spanCount 3 sizes the cards so about three fit in the screen width.
                            VLDefaultAdapter<HomPicBntTitle> vLDefaultAdapter = getSupposeHearLayout(datas, spanCount, SupposeHearType);
                            rvList.setAdapter(vLDefaultAdapter);
                        }


                    }

                };
            }


            @Override
            public int getLayoutId(int viewType) {
                return R.layout.itme_home_recycleview;
            }
        };
        return adapter;
    }

    /**
     * Builds its own card list from the items and returns an adapter over it. Cards show the
     * title, the "共N首" count and a vip badge; subtitle and labels are hidden.
     */
    public VLDefaultAdapter<HomPicBntTitle> getSupposeHearLayout(List<HomeItemBean> list, int spanCount, int HomeSoureType) {
        List<HomPicBntTitle> supposeList = new ArrayList<>();
        List<HomeItemBean> datas = list;

        LinearLayoutHelper helper = new LinearLayoutHelper();


        VLDefaultAdapter<HomPicBntTitle> adapter = new VLDefaultAdapter<HomPicBntTitle>(supposeList, helper, SupposeHearType) {

            @Override
            @androidx.annotation.NonNull
            public BaseHolder<HomPicBntTitle> getHolder(@androidx.annotation.NonNull View v, int viewType) {
                return new BaseHolder<HomPicBntTitle>(v) {
                    @Override
                    public void setData(@androidx.annotation.NonNull HomPicBntTitle o, int position) {
                        v.setOnClickListener(view->{
                            AyduiDetailsActivity.is_neet_vip = o.IsShowVip();
                            toAudioDetails(o.getId());
                        });
                        ImageView iv_pic = v.findViewById(R.id.iv_pic);
                        TextView tv_pic_name = v.findViewById(R.id.tv_pic_name);
                        TextView tv_title = v.findViewById(R.id.tv_title);
                        TextView tv_su_title = v.findViewById(R.id.tv_su_title);
                        TextView tv_label1 = v.findViewById(R.id.tv_label1);
                        TextView tv_label2 = v.findViewById(R.id.tv_label2);
                        ImageView iv_vip = v.findViewById(R.id.iv_vip);
                        if (o.IsShowVip() == 1) {
                            iv_vip.setVisibility(View.VISIBLE);
                        } else {
                            iv_vip.setVisibility(View.GONE);
                        }

                        com.lx.utils.TextUtils.setText(tv_title, o.getSutitleBean().getTitle().getTitle());
                        tv_su_title.setVisibility(View.GONE);
                        com.lx.utils.TextUtils.setText(tv_pic_name, "共" + o.getConnum() + "首");

                        tv_label1.setVisibility(View.GONE);
                        tv_label2.setVisibility(View.GONE);

                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv_pic.getLayoutParams();
                        layoutParams.width = o.getWith();
                        layoutParams.height = o.getHeight();
                        if (position == 0) {
                            layoutParams.leftMargin = ArmsUtils.dip2px(v.getContext(), 15);
                        } else {
                            layoutParams.leftMargin = ArmsUtils.dip2px(v.getContext(), 15);
                        }
                        iv_pic.setLayoutParams(layoutParams);
                        ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader()
                                .loadImage(v.getContext(),
                                        ImageConfigImpl.builder().imageRadius(o.getRain()).imageView(iv_pic).url(o.getPic())
                                                .fallback(R.mipmap.icon_zhanwei).placeholder(R.mipmap.icon_zhanwei).build());


                    }

                };
            }


            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_home_new_layout;
            }
        };
        // Side = (screen width − (spanCount + 1) × 18 dp) / spanCount. With spanCount 3 at 1080 px
        // and density 3 this gives 288 px.
        for (int i = 0; i < datas.size(); i++) {
            HomeItemBean singleBean = datas.get(i);
            HomPicBntTitle bntTitle = new HomPicBntTitle();
            bntTitle.setWith((DisplayUtil.getScreenWidth(mApplication.getApplicationContext()) - (ArmsUtils.dip2px(mApplication.getApplicationContext(), (spanCount + 1) * 18))) / spanCount);
            bntTitle.setHeight((DisplayUtil.getScreenWidth(mApplication.getApplicationContext()) - (ArmsUtils.dip2px(mApplication.getApplicationContext(), (spanCount + 1) * 18))) / spanCount);
            bntTitle.setRain(ArmsUtils.dip2px(mApplication.getApplicationContext(), 10));
            bntTitle.setId(singleBean.getAlbum_id());
            bntTitle.setIsShowVip(singleBean.getAlbum_need_vip());
            bntTitle.setIs_lock(singleBean.getIs_lock());
            bntTitle.setPic(singleBean.getAlbum_cover_origin_url());
            bntTitle.setConnum(singleBean.getAlbum_media_count());
            bntTitle.setLabel(singleBean.getLabel());
            bntTitle.setSutitleBean(SutitleBean.getInstance().buidSu().setSuTitle(TextUtils.isEmpty(singleBean.getAlbum_description()) ? singleBean.getAlbum_name() : singleBean.getAlbum_description())
                    .BuildTitle().setTitle(singleBean.getAlbum_name()).build());
            supposeList.add(bntTitle);
        }
        adapter.notifyDataSetChanged();
        return adapter;
    }

    /**
     * 两列布局
     */
    public VLDefaultAdapter<HomPicBntTitle> getCustomLayoutSecond(List<HomeItemBean> list, int type) {
        // Two-column grid with a 15 dp vertical gap. Each card's side is (screen width − 45 dp) /
        // 2. For example, 1080 px at density 3 gives (1080 − 135) / 2 = 472 px after integer
        // division.
        List<HomPicBntTitle> supposeList = new ArrayList<>();
        List<HomeItemBean> datas = list;
        GridLayoutHelper helper = new GridLayoutHelper(2);
        helper.setVGap(ArmsUtils.dip2px(mRootView.getActivity(), 15));
        helper.setAutoExpand(false);

        VLDefaultAdapter<HomPicBntTitle> adapter = new VLDefaultAdapter<HomPicBntTitle>(supposeList, helper, CustomLayoutSecondType) {

            @Override
            @androidx.annotation.NonNull
            public BaseHolder<HomPicBntTitle> getHolder(@androidx.annotation.NonNull View v, int viewType) {
                return new BaseHolder<HomPicBntTitle>(v) {
                    @Override
                    public void setData(@androidx.annotation.NonNull HomPicBntTitle o, int position) {
                        v.setOnClickListener(view->{
                            AyduiDetailsActivity.is_neet_vip = o.IsShowVip();
                            toAudioDetails(o.getId());
                        });
                        ImageView iv_pic = v.findViewById(R.id.iv_pic);
                        TextView tv_pic_name = v.findViewById(R.id.tv_pic_name);
                        TextView tv_title = v.findViewById(R.id.tv_title);
                        TextView tv_su_title = v.findViewById(R.id.tv_su_title);
                        TextView tv_label1 = v.findViewById(R.id.tv_label1);
                        TextView tv_label2 = v.findViewById(R.id.tv_label2);
                        ImageView iv_vip = v.findViewById(R.id.iv_vip);
                        if (o.IsShowVip() == 1) {
                            iv_vip.setVisibility(View.VISIBLE);
                        } else {
                            iv_vip.setVisibility(View.GONE);
                        }

                        com.lx.utils.TextUtils.setText(tv_title, o.getSutitleBean().getTitle().getTitle());
                        com.lx.utils.TextUtils.setText(tv_su_title, o.getSutitleBean().getSuTitle().getSuTitle());
                        com.lx.utils.TextUtils.setText(tv_pic_name, "共" + o.getConnum() + "首");

                        // Up to two labels are shown. The second appears only when the first is
                        // present and non-empty, and both are hidden when the list is null or
                        // empty.
                        if (o.getLabel() != null && o.getLabel().size() > 0) {
                            if (o.getLabel().get(0) != null && o.getLabel().get(0).length() > 0) {
                                tv_label1.setVisibility(View.VISIBLE);
                                com.lx.utils.TextUtils.setText(tv_label1, o.getLabel().get(0));
                                if (o.getLabel().size() > 1 && o.getLabel().get(1) != null && o.getLabel().get(1).length() > 0) {
                                    tv_label2.setVisibility(View.VISIBLE);
                                    com.lx.utils.TextUtils.setText(tv_label2, o.getLabel().get(1));
                                } else {
                                    tv_label2.setVisibility(View.GONE);
                                }
                            } else {
                                tv_label1.setVisibility(View.GONE);
                                tv_label2.setVisibility(View.GONE);
                            }
                        } else {
                            tv_label1.setVisibility(View.GONE);
                            tv_label2.setVisibility(View.GONE);
                        }

                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv_pic.getLayoutParams();
                        layoutParams.width = o.getWith();
                        layoutParams.height = o.getHeight();
                        // The left card of each row gets a 15 dp margin and the right card 8 dp.
                        if (position % 2 == 0) {
                            layoutParams.leftMargin = ArmsUtils.dip2px(v.getContext(), 15);
                        } else {
                            layoutParams.leftMargin = ArmsUtils.dip2px(v.getContext(), 8);
                        }
                        iv_pic.setLayoutParams(layoutParams);
                        ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader()
                                .loadImage(v.getContext(),
                                        ImageConfigImpl.builder().imageRadius(o.getRain()).imageView(iv_pic).url(o.getPic())
                                                .fallback(R.mipmap.icon_zhanwei).placeholder(R.mipmap.icon_zhanwei).build());


                    }

                };
            }


            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_home_new_layout;
            }
        };
        for (int i = 0; i < datas.size(); i++) {
            HomeItemBean singleBean = datas.get(i);
            HomPicBntTitle bntTitle = new HomPicBntTitle();
            bntTitle.setWith((DisplayUtil.getScreenWidth(mApplication.getApplicationContext()) - (ArmsUtils.dip2px(mApplication.getApplicationContext(), 45))) / 2);
            bntTitle.setHeight((DisplayUtil.getScreenWidth(mApplication.getApplicationContext()) - (ArmsUtils.dip2px(mApplication.getApplicationContext(), 45))) / 2);
            bntTitle.setRain(ArmsUtils.dip2px(mApplication.getApplicationContext(), 10));
            bntTitle.setId(singleBean.getAlbum_id());
            bntTitle.setIsShowVip(singleBean.getAlbum_need_vip());
            bntTitle.setIs_lock(singleBean.getIs_lock());
            bntTitle.setPic(singleBean.getAlbum_cover_origin_url());
            bntTitle.setConnum(singleBean.getAlbum_media_count());
            bntTitle.setLabel(singleBean.getLabel());
            bntTitle.setSutitleBean(SutitleBean.getInstance().buidSu().setSuTitle(TextUtils.isEmpty(singleBean.getAlbum_description()) ? singleBean.getAlbum_name() : singleBean.getAlbum_description())
                    .BuildTitle().setTitle(singleBean.getAlbum_name()).build());
            supposeList.add(bntTitle);
        }
        adapter.notifyDataSetChanged();
        return adapter;
    }

    /**
     * 三列布局
     */
    public VLDefaultAdapter<HomPicBntTitle> getCustomLayoutThree(List<HomeItemBean> list, int type) {
        // Three-column grid with a 15 dp vertical gap. The side is (screen width − 60 dp) / 3, for
        // example (1080 − 180) / 3 = 300 px at density 3.
        List<HomPicBntTitle> supposeList = new ArrayList<>();
        List<HomeItemBean> datas = list;
        GridLayoutHelper helper = new GridLayoutHelper(3);
        helper.setVGap(ArmsUtils.dip2px(mRootView.getActivity(), 15));
        helper.setAutoExpand(false);

        VLDefaultAdapter<HomPicBntTitle> adapter = new VLDefaultAdapter<HomPicBntTitle>(supposeList, helper, CustomLayoutThreeType) {

            @Override
            @androidx.annotation.NonNull
            public BaseHolder<HomPicBntTitle> getHolder(@androidx.annotation.NonNull View v, int viewType) {
                return new BaseHolder<HomPicBntTitle>(v) {
                    @Override
                    public void setData(@androidx.annotation.NonNull HomPicBntTitle o, int position) {
                        v.setOnClickListener(view->{
                            AyduiDetailsActivity.is_neet_vip = o.IsShowVip();
                            toAudioDetails(o.getId());
                        });
                        ImageView iv_pic = v.findViewById(R.id.iv_pic);
                        TextView tv_pic_name = v.findViewById(R.id.tv_pic_name);
                        TextView tv_title = v.findViewById(R.id.tv_title);
                        TextView tv_su_title = v.findViewById(R.id.tv_su_title);
                        TextView tv_label1 = v.findViewById(R.id.tv_label1);
                        TextView tv_label2 = v.findViewById(R.id.tv_label2);
                        ImageView iv_vip = v.findViewById(R.id.iv_vip);

                        if (o.IsShowVip() == 1) {
                            iv_vip.setVisibility(View.VISIBLE);
                        } else {
                            iv_vip.setVisibility(View.GONE);
                        }
                        com.lx.utils.TextUtils.setText(tv_title, o.getSutitleBean().getTitle().getTitle());
                        com.lx.utils.TextUtils.setText(tv_su_title, o.getSutitleBean().getSuTitle().getSuTitle());
                        com.lx.utils.TextUtils.setText(tv_pic_name, "共" + o.getConnum() + "首");

                        // Only the first label can show. The second is hidden after this check in
                        // every case.
                        if (o.getLabel() != null && o.getLabel().size() > 0) {
                            if (o.getLabel().get(0) != null && o.getLabel().get(0).length() > 0) {
                                tv_label1.setVisibility(View.VISIBLE);
                                com.lx.utils.TextUtils.setText(tv_label1, o.getLabel().get(0));
                            } else {
                                tv_label1.setVisibility(View.GONE);
                                tv_label2.setVisibility(View.GONE);
                            }
                        } else {
                            tv_label1.setVisibility(View.GONE);
                            tv_label2.setVisibility(View.GONE);
                        }
                        tv_label2.setVisibility(View.GONE);

                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv_pic.getLayoutParams();
                        layoutParams.width = o.getWith();
                        layoutParams.height = o.getHeight();
                        // Left margins of 15, 10 and 5 dp for the first, second and third columns.
                        if (position % 3 == 0) {
                            layoutParams.leftMargin = ArmsUtils.dip2px(v.getContext(), 15);
                        } else if (position % 3 == 1) {
                            layoutParams.leftMargin = ArmsUtils.dip2px(v.getContext(), 10);
                        } else {
                            layoutParams.leftMargin = ArmsUtils.dip2px(v.getContext(), 5);
                        }
                        iv_pic.setLayoutParams(layoutParams);
                        ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader()
                                .loadImage(v.getContext(),
                                        ImageConfigImpl.builder().imageRadius(o.getRain()).imageView(iv_pic).url(o.getPic())
                                                .fallback(R.mipmap.icon_zhanwei).placeholder(R.mipmap.icon_zhanwei).build());

                    }

                };
            }


            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_home_new_layout;
            }
        };
        for (int i = 0; i < datas.size(); i++) {
            HomeItemBean singleBean = datas.get(i);
            HomPicBntTitle bntTitle = new HomPicBntTitle();
            bntTitle.setWith((DisplayUtil.getScreenWidth(mApplication.getApplicationContext()) - (ArmsUtils.dip2px(mApplication.getApplicationContext(), 60))) / 3);
            bntTitle.setHeight((DisplayUtil.getScreenWidth(mApplication.getApplicationContext()) - (ArmsUtils.dip2px(mApplication.getApplicationContext(), 60))) / 3);
            bntTitle.setRain(ArmsUtils.dip2px(mApplication.getApplicationContext(), 10));
            bntTitle.setId(singleBean.getAlbum_id());
            bntTitle.setIsShowVip(singleBean.getAlbum_need_vip());
            bntTitle.setIs_lock(singleBean.getIs_lock());
            bntTitle.setPic(singleBean.getAlbum_cover_origin_url());
            bntTitle.setConnum(singleBean.getAlbum_media_count());
            bntTitle.setLabel(singleBean.getLabel());
            bntTitle.setSutitleBean(SutitleBean.getInstance().buidSu().setSuTitle(TextUtils.isEmpty(singleBean.getAlbum_description()) ? singleBean.getAlbum_name() : singleBean.getAlbum_description())
                    .BuildTitle().setTitle(singleBean.getAlbum_name()).build());
            supposeList.add(bntTitle);
        }
        adapter.notifyDataSetChanged();
        return adapter;
    }

    /**
     * Appends feed cards to homeRecommend and skips items whose name and cover URL are both empty.
     * Size is half the screen width minus 100 px, for example 1080 → 440 px. Unlike the other
     * builders, the subtitle here is the raw description. A null list adds the placeholder
     * instead.
     */
    public void getRecommendAdapter(List<HomeItemBean> list, int i) {
        if (list != null) {
            for (int index = 0; index < list.size(); index++) {
                if (TextUtils.isEmpty(list.get(index).getAlbum_name()) && TextUtils.isEmpty(list.get(index).getAlbum_cover_origin_url())) {
                    continue;
                }
                HomPicBntTitle bntTitle = new HomPicBntTitle();
                bntTitle.setHeight(ArmsUtils.getScreenWidth(mApplication.getApplicationContext()) / 2 - 100);
                bntTitle.setWith(ArmsUtils.getScreenWidth(mApplication.getApplicationContext()) / 2 - 100);
                bntTitle.setRain(ArmsUtils.dip2px(mApplication.getApplicationContext(), 7));
                bntTitle.setConnum(list.get(index).getAlbum_media_count());
                bntTitle.setPlaynum(list.get(index).getAlbum_play_volume());
                bntTitle.setIsShowVip(list.get(index).getAlbum_need_vip());
                bntTitle.setIs_lock(list.get(index).getIs_lock());
                bntTitle.setId(list.get(index).getAlbum_id());
                bntTitle.setPic(list.get(index).getAlbum_cover_origin_url());
                bntTitle.setSutitleBean(SutitleBean.getInstance().buidSu().setSuTitle(list.get(index).getAlbum_description())
                        .BuildTitle().setTitle(list.get(index).getAlbum_name()).build());
                homeRecommend.add(bntTitle);
            }
            homeRecommendedAdapter.notifyDataSetChanged();
        } else {
            getNoDataAdapter();
        }
    }

    /**
     * Opens album details with only the album id and no extra flags.
     */
    public void toAudioDetails(String album_id) {
        Intent intent = new Intent();
        intent.putExtra("album_id", album_id);
        intent.setClass(mRootView.getActivity(), AyduiDetailsActivity.class);
        mRootView.getActivity().startActivity(intent);
    }

    /**
     * Area title
     */
    public VLDefaultAdapter<SutitleBean> getHomeSutitle(SutitleBean title, int type) {
        // One header row. The title shows optional left, right and URL icons, and the subtitle
        // shows a "more" link with optional icons.
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        List<SutitleBean> titleList = new ArrayList<>();
        titleList.add(title);
        VLDefaultAdapter<SutitleBean> adapter = new VLDefaultAdapter<SutitleBean>(titleList, linearLayoutHelper, HomeSutitleType) {

            @Override
            @androidx.annotation.NonNull
            public BaseHolder<SutitleBean> getHolder(@androidx.annotation.NonNull View v, int viewType) {
                return new BaseHolder<SutitleBean>(v) {

                    // The drawables live on the holder and are cleared at the start of each bind.
                    private Drawable suright = null, suleft = null, right = null, left = null;

                    @Override
                    public void setData(@androidx.annotation.NonNull SutitleBean o, int position) {
                        // Without this reset, icons from an earlier header would carry over to a
                        // recycled view whose new bean has none.
                        suright = null; suleft = null; right = null; left = null;
                        TextView title = v.findViewById(R.id.tv_title);
                        TextView suTitle = v.findViewById(R.id.tv_su_title);
                        ImageView iv_icon_start = v.findViewById(R.id.iv_icon_start);
                        title.setOnClickListener((view)->{
                        });
                        // The subtitle link opens the album list with class_type 0, the block's
                        // class id and title, and the current generation. Headers with no subtitle
                        // get their click listener removed.
                        if (o.getSuTitle() != null) {
                            suTitle.setOnClickListener((view)->{
                                Intent intent = new Intent();
                                intent.setClass(mRootView.getActivity(), AudioAlbumListActivity.class);
                                intent.putExtra("class_title", o.getSuTitle().getClass_title());
                                intent.putExtra("class_id", o.getSuTitle().getClass_id());
                                intent.putExtra("class_type", 0);
                                intent.putExtra("class_gen", mAppGenerationId);
                                mRootView.getActivity().startActivity(intent);
                            });
                        } else {
                            suTitle.setOnClickListener(null);
                        }
                        SutitleBean.Title bntTitle = o.getTitle();
                        SutitleBean.SuTitle sutTitle = o.getSuTitle();

                        if (bntTitle != null) {
                            com.lx.utils.TextUtils.setText(title, bntTitle.getTitle());
                            com.lx.utils.TextUtils.setTextColor(title, bntTitle.getTitleColor());
                            // Only positive resource ids are loaded. setCompoundDrawables draws a
                            // drawable at its bounds, so the bounds are set to its minimum size
                            // first.
                            if (bntTitle.getLeftTitleIcon() > 0) {
                                left = v.getContext().getResources().getDrawable(bntTitle.getLeftTitleIcon());
                                left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
                            }
                            if (bntTitle.getRightTitleIcon() > 0) {
                                right = v.getContext().getResources().getDrawable(bntTitle.getRightTitleIcon());
                                right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                            }
                            if (bntTitle.getStartTitleIconUrl() != null && bntTitle.getStartTitleIconUrl().length() > 0) {
                                iv_icon_start.setVisibility(View.VISIBLE);
                                ArmsUtils.obtainAppComponentFromContext(v.getContext()).imageLoader()
                                        .loadImage(v.getContext(),
                                                ImageConfigImpl.builder().imageView(iv_icon_start).url(bntTitle.getStartTitleIconUrl())
                                                        .placeholder(R.mipmap.icon_zhanwei).build());
                            } else {
                                // Back to the layout's own arrow, as on a freshly inflated header.
                                iv_icon_start.setImageResource(R.mipmap.icon_more);
                                iv_icon_start.setVisibility(View.VISIBLE);
                            }
                            if (bntTitle.getDrawPadin() > 0) {
                                title.setCompoundDrawablePadding(bntTitle.getDrawPadin());
                            }
                            if (bntTitle.getTitleSize() > 0) {
                                title.setTextSize(bntTitle.getTitleSize());

                            }
                            title.setCompoundDrawables(left, null, right, null);
                        }
                        if (sutTitle != null) {
                            com.lx.utils.TextUtils.setText(suTitle, sutTitle.getSuTitle());
                            com.lx.utils.TextUtils.setTextColor(suTitle, sutTitle.getSuTitleColor());

                            if (sutTitle.getSuDrawPadin() > 0) {
                                suTitle.setCompoundDrawablePadding(sutTitle.getSuDrawPadin());
                            }
                            if (sutTitle.getSuLeftTitleIcon() > 0) {
                                suleft = v.getContext().getResources().getDrawable(sutTitle.getSuLeftTitleIcon());
                                suleft.setBounds(0, 0, suleft.getMinimumWidth(), suleft.getMinimumHeight());
                            }

                            if (sutTitle.getSuRightTitleIcon() > 0) {
                                suright = v.getContext().getResources().getDrawable(sutTitle.getSuRightTitleIcon());
                                suright.setBounds(0, 0, suright.getMinimumWidth(), suright.getMinimumHeight());
                            }
                            suTitle.setCompoundDrawables(suleft, null, suright, null);
                        } else {
                            // A header without a subtitle has its text and icons cleared, so a
                            // recycled row does not show an old link.
                            suTitle.setText("");
                            suTitle.setCompoundDrawables(null, null, null, null);
                        }
                    }

                };
            }


            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_home_sutitle;
            }
        };
        return adapter;
    }


    /**
     * Fetches one audio item, builds a one-song playlist and opens the player. The song comes from
     * a local download record when the LitePal record for this audio id has status 3 and a
     * non-empty path; otherwise it comes from the remote media data.
     */
    private void toAudioMusicActivity(String music_id) {

        mModel.initAudioData(music_id).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<AudioBean>(mErrorHandler, mRootView, 0) {
            @Override
            public void onDataSuccess(@androidx.annotation.NonNull AudioBean audioBean) {
                AudioBean.MediaBean media = audioBean.getMedia();
                if (media != null) {

                    MusicPlaylist musicPlaylist = new MusicPlaylist();
                    musicPlaylist.clear();
                    Song song = new Song();

                    List<AudioDownRecord> downRecords = LitePal.where("songId = ?",media.getAudio_id()).find(AudioDownRecord.class);
                    if (downRecords != null && downRecords.size()>0&&downRecords.get(0).getStatus() == 3&&!TextUtils.isEmpty(downRecords.get(0).getPath())) {
                        AudioDownRecord audioDownRecord = downRecords.get(0);
                        song.setCoverUrl(audioDownRecord.getPic());
                        song.setTitle(audioDownRecord.getName());
                        song.setUrl(audioDownRecord.getPath());
                        song.setId(audioDownRecord.getSongId());
                        song.setAudio_id(audioDownRecord.getSongId());
                        song.setDescription(audioDownRecord.getTime());
                        song.setAlbumName(audioDownRecord.getDuration());
                    }else{
                        song.setCoverUrl(media.getAudio_cover_origin_url());
                        song.setTitle(media.getAudio_name());
                        song.setUrl(media.getAudio_origin_url());
                        song.setId(media.getAudio_id());
                        song.setAudio_id(media.getAudio_id());
                        song.setShare_url(media.getShare_url());
                        song.setDescription(media.getAudio_duration());
                        song.setAlbumName(media.getAudio_description());
                    }
                    // The album id is set only when the response carries one, in either branch.
                    if (audioBean.getAlbumBean()!=null && audioBean.getAlbumBean().getAlbum_id()!=null) {
                        song.setAlbum_id(audioBean.getAlbumBean().getAlbum_id());
                    }
                    // The audio id ends as the media's id in either branch.
                    song.setAudio_id(media.getAudio_id());
                    // locked audio is only queued for vip users
                    if (media.getIs_lock() != 1 || UserInfoManager.getInstance().getUserInfoBean() != null && UserInfoManager.getInstance().getUserInfoBean().getIs_vip() == 1) {
                        musicPlaylist.addSong(song);
                    }
                    // An empty queue, which happens when a locked song is blocked for a non-vip
                    // user, opens nothing. When the same URL is already playing, only the player
                    // screen opens. Otherwise the queue is played from index 0 first.
                    if (musicPlaylist.getQueue() != null && musicPlaylist.getQueue().size() != 0) {
                        Song playingSong = MusicPlayerManager.get().getPlayingSong();
                        if (playingSong != null && playingSong.getUrl() != null && song.getUrl() != null && song.getUrl().equals(playingSong.getUrl()) && MusicPlayerManager.get().isPlaying()) {
                            Intent intent = new Intent(mRootView.getActivity(), AudioMusicActivity.class);
                            mRootView.getActivity().startActivity(intent);
                        } else {
                            MusicPlayerManager.get().playQueue(musicPlaylist, 0);
                            Intent intent = new Intent(mRootView.getActivity(), AudioMusicActivity.class);
                            mRootView.getActivity().startActivity(intent);
                        }
                    }
                }
            }
        });

    }

    /**
     * Adds the placeholder row once and notifies. Rebuilds null the field after clearing
     * delegateAdapter, so each rebuild can show it again.
     */
    public void getNoDataAdapter() {
        if (noDataAdapter == null) {
            LinearLayoutHelper helper = new LinearLayoutHelper();
            List<LineTitleBean> datas = new ArrayList<>();
            LineTitleBean lineTitleBean = new LineTitleBean();
            datas.add(lineTitleBean);
            noDataAdapter = new VLDefaultAdapter<LineTitleBean>(datas, helper, NoDataType) {
                @Override
                @androidx.annotation.NonNull
                public BaseHolder<LineTitleBean> getHolder(@androidx.annotation.NonNull View v, int viewType) {
                    return new BaseHolder<LineTitleBean>(v) {
                        @Override
                        public void setData(@androidx.annotation.NonNull LineTitleBean o, int position) {
                        }
                    };
                }

                @Override
                public int getLayoutId(int viewType) {
                    return R.layout.item_phion_height;
                }
            };
            delegateAdapter.addAdapter(noDataAdapter);
            delegateAdapter.notifyDataSetChanged();
        }

    }


    /**
     * Divider row. It is hidden when the bean is not visible. Otherwise it is shown and tinted
     * with Color.parseColor when a color string is set, and parseColor throws on a string it
     * cannot read.
     */
    public VLDefaultAdapter<LineTitleBean> getHomeLine(LineTitleBean bean) {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        List<LineTitleBean> titleList = new ArrayList<>();
        titleList.add(bean);
        VLDefaultAdapter<LineTitleBean> adapter = new VLDefaultAdapter<LineTitleBean>(titleList, linearLayoutHelper, HomeLineType) {

            @Override
            @androidx.annotation.NonNull
            public BaseHolder<LineTitleBean> getHolder(@androidx.annotation.NonNull View v, int viewType) {
                return new BaseHolder<LineTitleBean>(v) {
                    @Override
                    public void setData(@androidx.annotation.NonNull LineTitleBean o, int position) {
                        View v_line = v.findViewById(R.id.v_line);
                        if (o.isVisible()) {
                            v_line.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(o.getLineColor())) {
                                v_line.setBackgroundColor(Color.parseColor(o.getLineColor()));
                            }
                        } else {
                            v_line.setVisibility(View.GONE);
                        }
                    }
                };
            }


            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_home_video_sutitle;
            }
        };
        return adapter;
    }

    /**
     * Clears the shared theme path and switch on ThemeColorUtils, so later screens do not reuse
     * this banner's image. Also stops the category banner's auto-play before the base teardown.
     */
    @Override
    public void onDestroy() {
        ThemeColorUtils.getInstance().setAudioBannerPath(null);
        ThemeColorUtils.isAudioBannerSwitch = false;
        if (bannerViewPager!=null){
            bannerViewPager.stopLoop();
        }
        super.onDestroy();
    }
}
