/*
 * Builds the recommend tab and the category tabs of a video screen by stacking vlayout
 * sub-adapters (banners, icon grids, section headers, grids and paged lists) inside one shared
 * DelegateAdapter. For the recommend tab, initData loads titles, search keys, age generations, the
 * image banner and the icon row, then chains to getVideoMiddle for recommendation blocks and on to
 * cateTuiJian for the paged album list. For any other tab, switchCateTitle (optionally refetching
 * the tab titles first) leads to loadCateTitleSingle, which adds banners, icons and blocks and
 * then picks a list loader from list_type and isConfigShow. Each response handler compares its
 * category id with the view's current one and drops results for a tab the user has already left.
 * The list loaders keep their backing lists and adapters in fields, so page 1 attaches them and
 * later pages only append.
 */
package com.beldetro.gushi.tv.mvp.presenter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.lx.base.BaseHolder;
import com.lx.base.VLDefaultAdapter;
import com.lx.mvp.BasePresenter;
import com.lx.net.erro.ErrorHandleSubscriber;
import com.lx.net.erro.RxErrorHandler;
import com.lx.scope.ActivityScope;
import com.lx.utils.ArmsUtils;
import com.lx.utils.RxLifecycleUtils;
import com.lx.utils.TextUtils;
import com.lx.utils.img.ImageConfigImpl;
import com.beldetro.gushi.R;
import com.beldetro.gushi.app.MyApp;
import com.beldetro.gushi.classification.VideoAlbumListActivity;
import com.beldetro.gushi.classification.api.bean.ClassFicaListBean;
import com.beldetro.gushi.home.adapeter.HomeTitleAdapter;
import com.beldetro.gushi.home.adapeter.hoder.NetViewHolder;
import com.beldetro.gushi.home.adapeter.hoder.NetworkImageHolderView;
import com.beldetro.gushi.home.bean.CateCustomBean;
import com.beldetro.gushi.home.bean.HomeItemBean;
import com.beldetro.gushi.home.bean.HomeTabSharBean;
import com.beldetro.gushi.home.bean.SutitleBean;
import com.beldetro.gushi.tv.adapter.CateTopIconAdapter;
import com.beldetro.gushi.tv.adapter.VideoAlbumListSingleAdapter;
import com.beldetro.gushi.tv.adapter.VideoCateListAdapter;
import com.beldetro.gushi.tv.adapter.VideoHomeListAdapter;
import com.beldetro.gushi.tv.adapter.VideoHomeTopIconAdapter;
import com.beldetro.gushi.tv.adapter.VideoListDoubleAdapter;
import com.beldetro.gushi.tv.adapter.VideoListTripleAdapter;
import com.beldetro.gushi.tv.bean.CateTopIconBean;
import com.beldetro.gushi.tv.bean.LineTitleBean;
import com.beldetro.gushi.tv.bean.ListResponse;
import com.beldetro.gushi.tv.bean.VideoHomeBean;
import com.beldetro.gushi.tv.bean.VideoHomeResponse;
import com.beldetro.gushi.tv.manager.VideoListManager;
import com.beldetro.gushi.tv.mvp.contract.TvFrgmentContract;
import com.beldetro.gushi.utils.ThemeColorUtils;
import com.beldetro.gushi.video.VideoDetailsActivity;
import com.beldetro.gushi.video.VideoListDetailsActivity;
import com.beldetro.gushi.view.AutoVerticalScrollTextView;
import com.zhpan.bannerview.BannerViewPager;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Dagger creates this presenter within the activity scope and injects the error handler, the
 * shared DelegateAdapter, the tab title adapter and the title list. The title list is cleared and
 * refilled in place, and homeTitleAdapter is notified after each change. The DelegateAdapter is
 * likewise cleared and refilled whenever a tab is rebuilt.
 */
@ActivityScope
public class TvFrgmentPresenter extends BasePresenter<TvFrgmentContract.Model, TvFrgmentContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber created here, together with the view and a type or
     * page value, so failed requests go through the shared handling before each onError override
     * ends the refresh or load-more state.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Adapter for the tab strip; setCateTitle also tells it which tab is selected through
     * setNewsposition before notifying it.
     */
    @Inject
    HomeTitleAdapter homeTitleAdapter;

    /**
     * Whenever it is refilled here, entry 0 is a locally built tab with cate id "0" placed ahead
     * of the server categories, so indices into it are one higher than in the server's own list.
     * loadCateTitleSingle searches it to find a tab's style_type when list_type is still unknown.
     */
    @Inject
    ArrayList<HomeTabSharBean.CateBean> titlelist;

    /**
     * Optional tab strip view. setCateTitle scrolls it only when it has been set, so callers that
     * never call setTitleHome still get the tab selected in the adapter.
     */
    private RecyclerView titleHome;

    /**
     * Current age-generation id used for every list request and copied into album-list intents as
     * class_gen. initData and switchCateTitle overwrite it; when initData receives null, the first
     * generation flagged default "1" fills it.
     */
    private String mAppGenerationId;

    /**
     * Stays null until the first home response that carries search keys. After that initData no
     * longer replaces the rotating keys, and setCateTitle passes this stored view back into
     * initData when it falls back to the recommend tab.
     */
    AutoVerticalScrollTextView mTvSearch;

    public int column=2;
    /**
     * Becomes true once a two- or three-column recommendation block is added. The page-1 list
     * loaders then add a titled header above the list; otherwise the album loaders add a hidden
     * line row and the video loaders add nothing. getVideoMiddle and switchCateTitle reset it to
     * false.
     */
    public boolean isRecommendShow=false;
    /**
     * Set when a category response adds a banner, an icon row or a block; only read when list_type
     * is 2, where it picks cateTuiJianVideoList over cateNoConfigVideoList. switchCateTitle resets
     * it, and cateTuiJianVideoList clears it when its first page comes back without a list.
     */
    public boolean isConfigShow=false;

    /**
     * -1 means the tab's style is not yet known. switchCateTitle resets it; setCateTitle or the
     * lookup after the category blocks load fill it from the tab's style_type, and any value other
     * than 2 leads to the album list.
     */
    public int list_type=-1;//1为列表，2为每日推荐

    /**
     * Single-column album list used by both cateTuiJian and cateTuiJianAlbumList. It is nulled
     * together with vAlbumItemBeans whenever the DelegateAdapter is cleared, so the next first
     * page builds a fresh pair.
     */
    private VideoAlbumListSingleAdapter videoListSingleAdapter;
    private LinearLayoutHelper linearLayoutHelper;
    /**
     * Handed to videoListSingleAdapter when that adapter is built; later pages addAll into this
     * list and then notify the adapter instead of adding another section.
     */
    List<HomeItemBean> vAlbumItemBeans;

    /**
     * 宝视拉视频
     */
    private VideoHomeListAdapter videoHomeListAdapter;
    /**
     * Backing list for videoHomeListAdapter, filled page by page by the video loaders.
     * toVideoDetails hands this whole list to VideoListManager together with the tapped position.
     */
    List<VideoHomeBean> videoHomeBeans;
    /**
     * 宝视拉视频分类
     */
    private GridLayoutHelper gridLayoutHelper;
    private VideoCateListAdapter videoCateListAdapter;
    List<ClassFicaListBean.ListBean> classFicaListBeans;

    /**
     * Remembered, with its list, by getCateTopIconAdapter so getCateTopIconList can refill the
     * icon row in place without rebuilding the DelegateAdapter.
     */
    private CateTopIconAdapter cateTopIconAdapter;
    private List<CateTopIconBean> cateTopIconBeans;

    /**
     * Footer section shown when a list request returns nothing. Non-null means it is already
     * attached, so getNoDataAdapter adds it at most once; code that clears the DelegateAdapter
     * nulls it so a rebuilt page can show it again.
     */
    private VLDefaultAdapter noDataAdapter;

    /**
     * View-type values handed to the sub-adapters at construction; each section kind gets its own
     * value.
     */
    private final int HomeBannerType = 6;
    private final int HomeCateBannerType = 8;
    private final int HomeTopIconType  = 1;
    private final int CateTopIconType  = 2;
    private final int HomeSutitleType = 403;
    private final int RecycleViewType = 303;
    private final int SupposeHearType = 304;
    private final int CustomLayoutSecondType = 105;
    private final int CustomLayoutThreeType = 104;
    private final int CustomLayoutOneType = 103;
    private final int CustomLayoutVideoType = 106;


    private final int HomeRecommendedType =7;
    private final int NoDataType = 101;
    private final int HomeLineType = 102;
    private final int HorizontalType = 603;
    private final int DoubleCateType = 604;

    /**
     * Sections show in the order addAdapter is called, which is why each loader adds its header
     * before its list, and why clear() comes first whenever a tab is rebuilt from scratch.
     */
    @Inject
    DelegateAdapter delegateAdapter;
    /**
     * Null until a banner holder first binds; non-null means setup is done for the view it holds.
     */
    private BannerViewPager<HomeTabSharBean.ImageBannerBean, NetViewHolder>bannerViewPager;
    /**
     * Home image banner view. initData sets it to null before adding a new banner adapter, and the
     * banner holder only configures it while it is null, so each new adapter is set up once on its
     * first bind.
     */
    private ConvenientBanner<HomeTabSharBean.ImageBannerBean>banner;

    /**
     * Hands the contract's model and view to BasePresenter, which exposes them to the methods here
     * as mModel and mRootView.
     */
    @Inject
    public TvFrgmentPresenter(TvFrgmentContract.Model model, TvFrgmentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Rebuilds the recommend tab from scratch. On success it ends the refresh, drops the result
     * unless the view still shows cate id "0", clears all sections and album-list state, updates
     * search keys, titles and generation, adds the image banner and icon grid, then calls
     * getVideoMiddle, which appends the blocks and starts the paged list. The type value is given
     * to the error subscriber and passed on as getVideoMiddle's page argument.
     */
    public  void initData(AutoVerticalScrollTextView tvSearch, int type, String appGenerationId, ImageView ivMainNavBg){
        mAppGenerationId =appGenerationId;
         // Only the first non-null image is kept, so setCateTitle's fallback call, which passes
         // the stored field back in, does not replace it.
         if(mIvMainNavBg==null){
             mIvMainNavBg=ivMainNavBg;
         }
        ( mModel).getHomeTitle(appGenerationId).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HomeTabSharBean>(mErrorHandler,mRootView,type) {
                    @Override
                    public void onDataSuccess(HomeTabSharBean integerBaseResponse) {
                        // The refresh is ended before the null and tab checks, so the indicator
                        // stops even when the result is dropped.
                        mRootView.onRefreshFinish();
                        if(integerBaseResponse==null){
                            return;
                        }
                        // A late response after the user switched to another tab must not
                        // overwrite that tab's sections.
                        if(!("0".equals(mRootView.getCate_id()))){
                            return;
                        }
                        // Clearing drops every section at once; the album list fields are nulled
                        // so the next first page builds a new adapter instead of reusing one that
                        // is no longer attached.
                        delegateAdapter.clear();
                        if(noDataAdapter!=null){
                            noDataAdapter=null;
                        }
                        vAlbumItemBeans=null;
                        videoListSingleAdapter=null;

                        // Set up only once per presenter: after mTvSearch is set, later responses
                        // leave the rotating keys as they are.
                        if (mTvSearch==null && integerBaseResponse.getCommon_search_keys() != null) {
                            //轮播文本
                            mTvSearch = tvSearch;
                            List<HomeTabSharBean.CommonSearchKeysBean> common_search_keys = integerBaseResponse.getCommon_search_keys();
                            // Scrolling is stopped before the list is replaced and started again
                            // afterwards, with each key held for 3000 ms and each change animated
                            // over 600 ms.
                            tvSearch.stopAutoScroll();
                            tvSearch.setList(common_search_keys);
                            tvSearch.setTextStillTime(3000);
                            tvSearch.setAnimTime(600);
                            tvSearch.startAutoScroll();
                        }
                        List<HomeTabSharBean.CateBean> cate = integerBaseResponse.getCate();
                        // The local tab is inserted into the server's list itself before it is
                        // copied into titlelist. Example: server categories [A, B] become
                        // titlelist [local "0", A, B], and the response's own list holds the same
                        // three entries.
                        if (cate != null && !cate.isEmpty()) {
                            titlelist.clear();
                            HomeTabSharBean.CateBean cat = new HomeTabSharBean.CateBean();
                            cat.setCate_cn_name("推荐");
                            cat.setCate_id("0");
                            cate.add(0, cat);
                            titlelist.addAll(cate);
                            homeTitleAdapter.notifyDataSetChanged();
                        }
                        // The view is given the generation list whenever the response has one,
                        // even when a generation id is already set.
                        if (integerBaseResponse.getGeneration() != null && !integerBaseResponse.getGeneration().isEmpty()) {
                            List<HomeTabSharBean.GenerationBean> generation = integerBaseResponse.getGeneration();
                            // A default is chosen only when no id was passed in; the first bean
                            // flagged "1" wins, and if none is flagged the id stays null for the
                            // requests that follow.
                            if (mAppGenerationId == null) {
                                for (HomeTabSharBean.GenerationBean bean : generation) {
                                    if (bean.getApp_generation_default().equals("1")) {
                                        mAppGenerationId = bean.getApp_generation_id();
                                        break;
                                    }
                                }
                            }
                            //获取宝龄段 并设置默认龄段
                            mRootView.setBabayGen(generation);

                        }
                        // Resetting the banner field makes the new adapter's first bind run the
                        // full setup on its own view.
                        if(integerBaseResponse.getImage_banner()!=null&&!integerBaseResponse.getImage_banner().isEmpty()){
                            banner =null;
                            delegateAdapter.addAdapter(getHomeBanner(integerBaseResponse.getImage_banner(),mAppGenerationId, ivMainNavBg));
                        }
                        if(integerBaseResponse.getIcon_banner()!=null&&!integerBaseResponse.getIcon_banner().isEmpty()){
                            delegateAdapter.addAdapter(getHomeTopIconAdapter(integerBaseResponse.getIcon_banner(),mAppGenerationId));
                        }
                        // One notification after both header sections, then the chained block
                        // request; the type value travels on as getVideoMiddle's page argument,
                        // where it only reaches the error subscriber.
                        delegateAdapter.notifyDataSetChanged();
                        getVideoMiddle(mAppGenerationId,type);
                    }

                    // Without this the refresh indicator would keep spinning after a failed title
                    // request.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.onRefreshFinish();
                    }
                });
    }
    /**
     * Appends recommendation blocks to the recommend tab. isRecommendShow starts false and becomes
     * true only when a two- or three-column block is added. Each block with items yields a header
     * whose "more" link carries its id and name, followed by a grid. After the loop it notifies
     * once and starts the album list at page 1 with type 286. The page argument is only given to
     * the error subscriber.
     */
    public void getVideoMiddle(String appGenerationId,int page){
        isRecommendShow =false;
        ( mModel).getHomeVideoNew(appGenerationId).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HomeTabSharBean>(mErrorHandler,mRootView,page) {
                    @Override
                    public void onDataSuccess(@NonNull HomeTabSharBean baseResponse) {
                        // Unlike the other guards this one does not end the refresh, since
                        // initData already ended it before calling here.
                        if(!("0".equals(mRootView.getCate_id()))){
                            return;
                        }
                        if(baseResponse.getRecommend_blocks_list()!=null){
                            List<HomeTabSharBean.RecommendBlocksBean> recommend_blocks_list = baseResponse.getRecommend_blocks_list();
                            for(int i = 0; i< recommend_blocks_list.size(); i++){
                                HomeTabSharBean.RecommendBlocksBean bean = recommend_blocks_list.get(i);
                                String app_recommend_name = bean.getApp_recommend_name();
                                String app_recommend_icon_url = bean.getApp_recommend_icon_url();
                                int app_recommend_column_count = bean.getApp_recommend_column_count();
                                String app_recommend_id = bean.getApp_recommend_id();
                                List<HomeItemBean> listX = bean.getListX();
                                if(listX!=null&&listX.size()>0){
                                    // A block with zero columns is skipped before its header is
                                    // built; counts of 1 or above 3 build a header that is never
                                    // added, so those blocks show nothing.
                                    if(app_recommend_column_count==0){
                                        continue;
                                    }
                                    // The first part sets the left title and its icon URL; after
                                    // buidSu the sub-title part adds the right-hand link with its
                                    // arrow, and its class id and title feed the click intent
                                    // bound in getHomeSutitle.
                                    SutitleBean sutitleBean = SutitleBean.getInstance().BuildTitle()
                                            .setTitle(app_recommend_name)
                                            .setTitleColor("#4C4C4C")
                                            .setStartTitleIconUrl(app_recommend_icon_url)
                                            .buidSu()
                                            .setSuTitle("更多")
                                            .setSuTitleColor("#A4A4A4")
                                            .setSuRightTitleIcon(R.mipmap.icon_more)
                                            .setClass_id(app_recommend_id)
                                            .setClass_title(app_recommend_name)
                                            .build();
                                    VLDefaultAdapter<SutitleBean> homeSutitle = getHomeSutitle(sutitleBean);
                                    if(app_recommend_column_count==2){
                                        isRecommendShow =true;
                                        delegateAdapter.addAdapter(homeSutitle);
                                        // Each grid gets its own helper with a 10 dp vertical gap.
                                        // With auto-expand off, a short last row keeps normal cell
                                        // width: five items in two columns leave one half-width
                                        // cell on the third row.
                                        GridLayoutHelper gridLayoutHelper=new GridLayoutHelper(2);
                                        gridLayoutHelper.setVGap(ArmsUtils.dip2px(mRootView.getActivity(),10));
                                        gridLayoutHelper.setAutoExpand(false);
                                        VideoListDoubleAdapter listDoubleAdapter=new VideoListDoubleAdapter(listX,gridLayoutHelper,CustomLayoutSecondType);
                                        delegateAdapter.addAdapter(listDoubleAdapter);
                                    }
                                    else if(app_recommend_column_count==3){
                                        isRecommendShow =true;
                                        delegateAdapter.addAdapter(homeSutitle);
                                        GridLayoutHelper gridLayoutHelper=new GridLayoutHelper(3);
                                        gridLayoutHelper.setVGap(ArmsUtils.dip2px(mRootView.getActivity(),10));
                                        gridLayoutHelper.setAutoExpand(false);
                                        VideoListTripleAdapter listDoubleAdapter=new VideoListTripleAdapter(listX,gridLayoutHelper,CustomLayoutThreeType);
                                        delegateAdapter.addAdapter(listDoubleAdapter);
                                    }
                                }
                            }
                        }
                        delegateAdapter.notifyDataSetChanged();
                        // The recommend tab always asks for the "0" list at page 1 after the
                        // blocks, so the album list lands below them in the DelegateAdapter.
                        cateTuiJian("0", mAppGenerationId,1,286);
                    }
                });
    }

    /**
     * Rebuilds a non-recommend tab in two chained requests: first banners and icons, then
     * recommendation blocks, then one list loader chosen from list_type and isConfigShow. The
     * block request is only made after the first one succeeds, so a failure there ends the refresh
     * with nothing rebuilt.
     */
    public  void loadCateTitleSingle(String cate_id, String app_generation_id, int type){
        ( mModel).getCateIconBanner(cate_id,app_generation_id).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CateCustomBean>(mErrorHandler,mRootView,type) {
                    @Override
                    public void onDataSuccess(@NonNull CateCustomBean baseResponse) {
                        // This guard ends the refresh itself because this request is the top of
                        // the chain for a category tab.
                        if (!(cate_id.equals(mRootView.getCate_id()))){
                            mRootView.onRefreshFinish();
                            return;
                        }
                        // Both the album and the video list state are dropped, so whichever loader
                        // runs next builds its adapter fresh on page 1.
                        delegateAdapter.clear();
                        noDataAdapter=null;
                        vAlbumItemBeans=null;
                        videoListSingleAdapter=null;
                        videoHomeListAdapter=null;
                        videoHomeBeans=null;
                        // Any banner or icon row counts as configured content for the later choice
                        // of video loader.
                        if(baseResponse.getBanner_list()!=null&&baseResponse.getBanner_list().size()>0){
                            isConfigShow =true;
                            delegateAdapter.addAdapter(getHomeCateBanner(baseResponse.getBanner_list()));
                        }
                        if(baseResponse.getIcon_list()!=null&&baseResponse.getIcon_list().size()>0){
                            isConfigShow =true;
                            delegateAdapter.addAdapter(getCateTopIconAdapter(baseResponse.getIcon_list()));
                        }
                        // Issued from inside the first success handler so that the blocks are
                        // added after the banner and icon sections.
                        mModel.getCateCustomList(cate_id,app_generation_id).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                                .subscribe(new ErrorHandleSubscriber<CateCustomBean>(mErrorHandler,mRootView,type) {
                                    @Override
                                    public void onDataSuccess(@NotNull CateCustomBean baseResponse) {
                                        if (!(cate_id.equals(mRootView.getCate_id()))){
                                            mRootView.onRefreshFinish();
                                            return;
                                        }
                                        // Blocks are added like those in getVideoMiddle, except a
                                        // block needs more than one column here.
                                        if(baseResponse.getRecommend_list()!=null){
                                            List<HomeTabSharBean.RecommendBlocksBean> recommend_blocks_list = baseResponse.getRecommend_list();
                                            for(int i = 0; i< recommend_blocks_list.size(); i++){
                                                HomeTabSharBean.RecommendBlocksBean bean = recommend_blocks_list.get(i);
                                                String app_recommend_name = bean.getApp_recommend_name();
                                                String app_recommend_icon_url = bean.getApp_recommend_icon_url();
                                                int app_recommend_column_count = bean.getApp_recommend_column_count();
                                                String app_recommend_id = bean.getApp_recommend_id();

                                                List<HomeItemBean> listX = bean.getListX();
                                                // Column count 1 is skipped here, while
                                                // getVideoMiddle only skips 0; counts above 3 still
                                                // build a header that is never added.
                                                if(listX!=null&&listX.size()>0&&app_recommend_column_count>1){
                                                    SutitleBean sutitleBean = SutitleBean.getInstance().BuildTitle()
                                                            .setTitle(app_recommend_name)
                                                            .setTitleColor("#4C4C4C")
                                                            .setStartTitleIconUrl(app_recommend_icon_url)
                                                            .buidSu()
                                                            .setSuTitle("更多")
                                                            .setSuTitleColor("#A4A4A4")
                                                            .setSuRightTitleIcon(R.mipmap.icon_more)
                                                            .setClass_id(app_recommend_id)
                                                            .setClass_title(app_recommend_name)
                                                            .build();
                                                    VLDefaultAdapter<SutitleBean> homeSutitle = getHomeSutitle(sutitleBean);
                                                    if(app_recommend_column_count==2){
                                                        isRecommendShow =true;
                                                        // Blocks also mark the tab as configured, so a tab
                                                        // with only blocks still takes the recommended-video
                                                        // branch when list_type is 2.
                                                        isConfigShow =true;
                                                        delegateAdapter.addAdapter(homeSutitle);
                                                        GridLayoutHelper gridLayoutHelper=new GridLayoutHelper(2);
                                                        gridLayoutHelper.setVGap(ArmsUtils.dip2px(mRootView.getActivity(),10));
                                                        gridLayoutHelper.setAutoExpand(false);
                                                        VideoListDoubleAdapter listDoubleAdapter=new VideoListDoubleAdapter(listX,gridLayoutHelper,CustomLayoutSecondType);
                                                        delegateAdapter.addAdapter(listDoubleAdapter);
                                                    }
                                                    else if(app_recommend_column_count==3){
                                                        isRecommendShow =true;
                                                        isConfigShow =true;
                                                        delegateAdapter.addAdapter(homeSutitle);
                                                        GridLayoutHelper gridLayoutHelper=new GridLayoutHelper(3);
                                                        gridLayoutHelper.setVGap(ArmsUtils.dip2px(mRootView.getActivity(),10));
                                                        gridLayoutHelper.setAutoExpand(false);
                                                        VideoListTripleAdapter listDoubleAdapter=new VideoListTripleAdapter(listX,gridLayoutHelper,CustomLayoutThreeType);
                                                        delegateAdapter.addAdapter(listDoubleAdapter);
                                                    }
                                                }

                                            }
                                        }
                                        // The refresh ends once the header sections are in place;
                                        // the list that follows reports through load-more instead.
                                        delegateAdapter.notifyDataSetChanged();
                                        mRootView.onRefreshFinish();
                                        // Only filled here when still unknown, e.g. when
                                        // switchCateTitle skipped the title refetch. Example:
                                        // titlelist holds cate "12" with style_type 2, so loading
                                        // cate "12" sets list_type to 2; a cate id not in the list
                                        // leaves it at -1.
                                        if(list_type==-1&&titlelist!=null&&titlelist.size()>0){
                                            for(int i=0;i<titlelist.size();i++){
                                                if( titlelist.get(i).getCate_id().equals(cate_id)){
                                                    list_type=titlelist.get(i).getStyle_type();
                                                    break;
                                                }
                                            }
                                        }
                                        // list_type 2 with configured content runs
                                        // cateTuiJianVideoList, list_type 2 without it runs
                                        // cateNoConfigVideoList, and every other value, including
                                        // -1, runs cateTuiJianAlbumList; all start at page 1.
                                        if(list_type==2){
                                            if( isConfigShow){
                                                // 今日推荐
                                                cateTuiJianVideoList(cate_id,mAppGenerationId,1,type);
                                            }else{
                                                // 宝视拉列表-无配置
                                                cateNoConfigVideoList(cate_id,mAppGenerationId,1,type);
                                            }
                                        }
                                        else {
                                            cateTuiJianAlbumList(cate_id, mAppGenerationId, 1, type);
                                        }
                                    }
                                    @Override
                                    public void onError(@NonNull Throwable t) {
                                        super.onError(t);
                                        mRootView.onRefreshFinish();
                                    }
                                });
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.onRefreshFinish();
                    }
                });
    }

    /**
     * Kept from the first initData call; the home banner tints it through ThemeColorUtils, and
     * setCateTitle passes it back into initData.
     */
    private ImageView mIvMainNavBg;

    /**
     * One-row adapter for a category banner. The pager is configured on the first bind of each
     * banner view; later binds only swap its pages.
     */
    public  VLDefaultAdapter<List<HomeTabSharBean.ImageBannerBean>> getHomeCateBanner(List<HomeTabSharBean.ImageBannerBean> data) {
        // The whole banner list is wrapped as a single item so the adapter has exactly one row,
        // and that row's holder receives all banners at once.
        List<List<HomeTabSharBean.ImageBannerBean>> list = new ArrayList();
        list.add(data);
        return new VLDefaultAdapter<List<HomeTabSharBean.ImageBannerBean>>(list, new LinearLayoutHelper(), HomeCateBannerType) {
            @NonNull
            @Override
            public BaseHolder<List<HomeTabSharBean.ImageBannerBean>> getHolder(@NonNull View itemView, int viewType) {
                return new BaseHolder<List<HomeTabSharBean.ImageBannerBean>>(itemView) {
                    @Override
                    public void setData(@NonNull List<HomeTabSharBean.ImageBannerBean> data, int position) {
                        // The pager field is shared by every category banner holder and is set up
                        // once per banner view: style, looping, a 3-second interval, indicator and
                        // click routing.
                        if (bannerViewPager != itemView.findViewById(R.id.banner)) {
                            bannerViewPager = itemView.findViewById(R.id.banner);
                            bannerViewPager
                                    .showIndicator(true)
                                    .setPageStyle(3)
                                    .setPageMargin(ArmsUtils.dip2px(itemView.getContext(), 7))
                                    .setInterval(3000)
                                    .setCanLoop(true)
                                    .setAutoPlay(true)
                                    .setIndicatorColor(ContextCompat.getColor(itemView.getContext(), R.color.color_DEDEDE), ContextCompat.getColor(itemView.getContext(), R.color.white))
                                    .setIndicatorRadius(ArmsUtils.dip2px(itemView.getContext(), 2))
                                    .setIndicatorGravity(0)
                                    .setScrollDuration(1000)
                                    .setHolderCreator(NetViewHolder::new)
                                    .setOnPageClickListener(position1 -> {
                                        // Reads from the pager's current list rather than the data
                                        // first bound, so after a later bind swaps the pages,
                                        // clicks resolve against the new banners.
                                        HomeTabSharBean.ImageBannerBean bean = bannerViewPager.getList().get(position1);
                                        Intent intent = new Intent();
                                        // Routing by banner type: 2 opens album details, 3 opens
                                        // one video through getVideoInfo, 1 asks the view to
                                        // switch tabs with mode 2 when the UI field is "2" and
                                        // mode 1 otherwise, and 5 opens the album list with the
                                        // current generation. Any other type does nothing.
                                        if (bean.getApp_banner_type() == 2) {
                                            intent.putExtra("album_id", bean.getApp_banner_type_index());
                                            intent.putExtra("album_name", bean.getApp_banner_cn_name());
                                            intent.setClass(mRootView.getActivity(), VideoListDetailsActivity.class);
                                            mRootView.getActivity().startActivity(intent);
                                        } else if (bean.getApp_banner_type() == 3) {

                                            getVideoInfo(bean.getApp_banner_type_index());
                                        } else if (bean.getApp_banner_type() == 1) {

                                            if ("2".equals(bean.getUI())) {
                                                mRootView.onCateClick(2, bean.getApp_banner_type_index());
                                            } else {
                                                mRootView.onCateClick(1, bean.getApp_banner_type_index());
                                            }

                                        } else if (bean.getApp_banner_type() == 5) {
                                            intent.setClass(mRootView.getActivity(), VideoAlbumListActivity.class);
                                            intent.putExtra("class_title", bean.getApp_banner_cn_name());
                                            intent.putExtra("class_id", bean.getApp_banner_type_index());
                                            intent.putExtra("class_type", bean.getApp_banner_type());
                                            intent.putExtra("class_gen",mAppGenerationId);
                                            mRootView.getActivity().startActivity(intent);
                                        }
                                    }).create(data);
                        } else {
                            // Looping stops before the pages are replaced, and the startLoop that
                            // follows runs in both branches.
                            bannerViewPager.stopLoop();
                            bannerViewPager.create(data);
                        }
                        // Reached after both first-time setup and a page swap, so the banner
                        // resumes auto-play on every bind.
                        bannerViewPager.startLoop();
                    }


                };
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.banner_view_page;
            }


        };

    }

    /**
     * Resets the tab flags and list_type, then rebuilds the tab. With type 286 it first refetches
     * the titles so setCateTitle can select the tab, or fall back to the recommend tab if the id
     * is gone; with any other type it goes straight to loadCateTitleSingle. The generation id is
     * stored first, so every loader in the chain uses the new one.
     */
    public  void switchCateTitle(String cate_id, String app_generation_id, int type){
        mAppGenerationId =app_generation_id;
        isRecommendShow =false;
        isConfigShow =false;
        list_type=-1;
        if(type==286){
            ( mModel).getHomeTitle(app_generation_id).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<HomeTabSharBean>(mErrorHandler,mRootView,type) {
                        @Override
                        public void onDataSuccess(HomeTabSharBean integerBaseResponse) {
                            if(integerBaseResponse==null){
                                mRootView.onRefreshFinish();
                                return;
                            }
                            // Dropped when the user has moved to another tab while the title
                            // request was running.
                            if (!(cate_id.equals(mRootView.getCate_id()))){
                                mRootView.onRefreshFinish();
                                return;
                            }
                            List<HomeTabSharBean.CateBean> cate = integerBaseResponse.getCate();
                            // -1 means the id was not found: setCateTitle has already switched the
                            // view to cate "0" and called initData, so loading this tab would add
                            // its sections on top of the recommend tab.
                            int res = setCateTitle(cate, cate_id);
                            if(res==-1){
                                mRootView.onRefreshFinish();
                                return;
                            }
                            loadCateTitleSingle(cate_id,app_generation_id,type);
                        }

                        @Override
                        public void onError(@NonNull Throwable t) {
                            super.onError(t);
                            mRootView.onRefreshFinish();
                        }
                    });
        }
        else{
            loadCateTitleSingle(cate_id,app_generation_id,type);
        }


    }

    public void setTitleHome(RecyclerView titleHome){
        this.titleHome=titleHome;
    }

    /**
     * Refills titlelist with the local "0" tab prepended, then looks up cate_id in the same list
     * so indices match the strip. On a match it scrolls, highlights and sets list_type from that
     * tab, then returns 0. With no match it selects tab 0, sets the view to "0", restarts initData
     * and returns -1. A null or empty list changes nothing and returns 0. Example: [A(5), B(9)]
     * with id "9" becomes [local, A, B] and selects index 2.
     */
    private int setCateTitle(List<HomeTabSharBean.CateBean> list, String cate_id) {
        //设置分类
        if (list != null && !list.isEmpty()) {
            titlelist.clear();
            HomeTabSharBean.CateBean cat = new HomeTabSharBean.CateBean();
            cat.setCate_cn_name("推荐");
            cat.setCate_id("0");
            list.add(0, cat);
            titlelist.addAll(list);
            // Declared outside the loop so the check after it can tell whether the loop broke on a
            // match.
            int j;
            for (j = 0; j < list.size(); j++) {
                if (list.get(j).getCate_id().equals(cate_id)) {
                    if(titleHome!=null){
                        titleHome.scrollToPosition(j);
                    }
                    homeTitleAdapter.setNewsposition(j);
                    homeTitleAdapter.notifyDataSetChanged();
                    list_type=list.get(j).getStyle_type();
                    break;
                }
            }
            // j reaches the list size only when no entry matched.
            if (j >= list.size()) {
                if(titleHome!=null){
                    titleHome.scrollToPosition(0);
                }
                homeTitleAdapter.setNewsposition(0);
                homeTitleAdapter.notifyDataSetChanged();
                mRootView.setCate_id("0");
                // The stored search view is non-null by now, so initData keeps the current
                // rotating keys and only rebuilds sections and titles.
                initData(mTvSearch, 286,mAppGenerationId,mIvMainNavBg);
                return -1;
            } else {
                homeTitleAdapter.notifyDataSetChanged();
                return 0;
            }
        }
        return 0;
    }


    /**
     * Pages the albums list under the recommend tab. On page 1 it adds a header (titled when
     * blocks were shown, otherwise a hidden line row), creates the list adapter if missing,
     * empties it and attaches it; each page then appends its albums and asks the view for page + 1
     * next. A null or empty result shows the no-data footer. Every path ends load-more.
     */
    public void  cateTuiJian(String cate_id,String   appGenerationId,int page,int type){
        mModel.getCateAlbumsForYou(cate_id,appGenerationId,page).
                compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HomeTabSharBean>(mErrorHandler,mRootView,type) {
                    @Override
                    public void onDataSuccess(@NonNull HomeTabSharBean integerBaseResponse) {
                        if (!(cate_id.equals(mRootView.getCate_id()))){
                            mRootView.onLoadMoreFinish();
                            return;
                        }
                        if (!(cate_id.equals(mRootView.getCate_id()))){
                            mRootView.onLoadMoreFinish();
                            return;
                        }
                        // An empty result on page 1 also skips the header, so the tab shows only
                        // the footer below its earlier sections.
                        if (integerBaseResponse.getList() != null&&integerBaseResponse.getList().size()>0 ) {
                            if(page==1){
                                if(isRecommendShow){
                                    SutitleBean sutitleBean = SutitleBean.getInstance().BuildTitle()
                                            .setTitle("宝宝都在看")
                                            .setTitleColor("#4C4C4C")
                                            .setStartTitleIconUrl(null)
                                            .build();
                                    VLDefaultAdapter<SutitleBean> homeSutitle = getHomeSutitle(sutitleBean);
                                    delegateAdapter.addAdapter(homeSutitle);
                                }else {

                                    LineTitleBean sutitleBean=new LineTitleBean();
                                    sutitleBean.setVisible(false);
                                    delegateAdapter.addAdapter(getHomeLine(sutitleBean));
                                }
                                // The pair is reused when both exist; initData and
                                // loadCateTitleSingle null them first, so a rebuilt tab gets a new
                                // adapter.
                                if(vAlbumItemBeans==null||videoListSingleAdapter==null){
                                    vAlbumItemBeans=new ArrayList<>();
                                    videoListSingleAdapter=new VideoAlbumListSingleAdapter(vAlbumItemBeans, new LinearLayoutHelper(), CustomLayoutOneType);

                                }
                                // Emptied before it is attached again, so a repeated page-1 call
                                // does not keep old rows.
                                vAlbumItemBeans.clear();
                                delegateAdapter.addAdapter(videoListSingleAdapter);
                                delegateAdapter.notifyDataSetChanged();
                            }
                            // Later pages never touch the DelegateAdapter; they grow the attached
                            // list. Example: page 2 returns 20 albums, the list grows by 20 and
                            // the view is told to request page 3.
                            vAlbumItemBeans.addAll(integerBaseResponse.getList());
                            videoListSingleAdapter.notifyDataSetChanged();
                            mRootView.setPage(page+1);
                        }
                        else {
                            getNoDataAdapter();
                        }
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
     * Same flow as cateTuiJian, using the category album request for tabs whose list_type is not
     * 2, and the same album list fields, so only one of the two loaders runs for a rebuilt tab.
     */
    public void  cateTuiJianAlbumList(String cate_id, String appGenerationId, int page, int type){
        mModel.getCateAlbumList(cate_id,appGenerationId,page).
                compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HomeTabSharBean>(mErrorHandler,mRootView,type) {
                    @Override
                    public void onDataSuccess(@NonNull HomeTabSharBean integerBaseResponse) {
                        if (!(cate_id.equals(mRootView.getCate_id()))){
                            mRootView.onLoadMoreFinish();
                            return;
                        }
                        if (!(cate_id.equals(mRootView.getCate_id()))){
                            mRootView.onLoadMoreFinish();
                            return;
                        }
                        // As in cateTuiJian, a null or empty list on any page shows the footer
                        // instead of appending.
                        if (integerBaseResponse.getList() != null&&integerBaseResponse.getList().size()>0 ) {
                            if(page==1){
                                if( isRecommendShow){
                                    SutitleBean sutitleBean = SutitleBean.getInstance().BuildTitle()
                                            .setTitle("宝宝都在看")
                                            .setTitleColor("#4C4C4C")
                                            .setStartTitleIconUrl(null)
                                            .build();
                                    VLDefaultAdapter<SutitleBean> homeSutitle = getHomeSutitle(sutitleBean);
                                    delegateAdapter.addAdapter(homeSutitle);
                                }else {

                                    LineTitleBean sutitleBean=new LineTitleBean();
                                    sutitleBean.setVisible(false);
                                    delegateAdapter.addAdapter(getHomeLine(sutitleBean));
                                }
                                if(vAlbumItemBeans==null||videoListSingleAdapter==null){
                                    vAlbumItemBeans=new ArrayList<>();
                                    videoListSingleAdapter=new VideoAlbumListSingleAdapter(vAlbumItemBeans, new LinearLayoutHelper(), CustomLayoutOneType);

                                }
                                vAlbumItemBeans.clear();
                                delegateAdapter.addAdapter(videoListSingleAdapter);
                                delegateAdapter.notifyDataSetChanged();
                            }
                            vAlbumItemBeans.addAll(integerBaseResponse.getList());
                            videoListSingleAdapter.notifyDataSetChanged();
                            mRootView.setPage(page+1);
                        }
                        else {
                            getNoDataAdapter();
                        }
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
     * Pages the recommended videos of a category. Only a null list counts as missing: an empty
     * list on page 1 still attaches the empty video list and moves the page on. A null list on
     * page 1 clears isConfigShow and falls back to cateNoConfigVideoList from page 1; on a later
     * page it shows the footer. No hidden line row is added when the header is off.
     */
    public void  cateTuiJianVideoList(String cate_id, String appGenerationId, int page, int type){
        mModel.getCateVideoList(cate_id,appGenerationId,page).
                compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<VideoHomeResponse>(mErrorHandler,mRootView,type) {
                    @Override
                    public void onDataSuccess(@NotNull VideoHomeResponse integerBaseResponse) {
                        if (!(cate_id.equals(mRootView.getCate_id()))){
                            mRootView.onLoadMoreFinish();
                            return;
                        }
                        if (!(cate_id.equals(mRootView.getCate_id()))){
                            mRootView.onLoadMoreFinish();
                            return;
                        }
                        // A non-null but empty list on a later page appends nothing yet still
                        // advances the page number.
                        if (integerBaseResponse.getList() != null) {
                            if(page==1){
                                if(isRecommendShow){
                                    SutitleBean sutitleBean = SutitleBean.getInstance().BuildTitle()
                                            .setTitle("宝宝都在看")
                                            .setTitleColor("#4C4C4C")
                                            .build();
                                    VLDefaultAdapter<SutitleBean> homeSutitle = getHomeSutitle(sutitleBean);
                                    delegateAdapter.addAdapter(homeSutitle);
                                }
                                // The play callback is attached only when the adapter is created;
                                // download does nothing.
                                if(videoHomeBeans==null||videoHomeListAdapter==null){
                                    videoHomeBeans=new ArrayList<>();
                                    videoHomeListAdapter=new VideoHomeListAdapter(videoHomeBeans, new LinearLayoutHelper(), CustomLayoutVideoType);
                                    videoHomeListAdapter.setOnClickBtnListener(new VideoHomeListAdapter.VideoHolder.OnClickBtnListener() {
                                        @Override
                                        public void play(int position) {
                                            //跳转播放页
                                            if(videoHomeBeans!=null&&videoHomeBeans.size()>position){
                                                // The size check keeps the tapped position inside
                                                // the current list before it is handed to the detail
                                                // screen.
                                                toVideoDetails(position);
                                            }

                                        }

                                        @Override
                                        public void download(int position) {

                                        }
                                    });
                                }
                                videoHomeBeans.clear();
                                delegateAdapter.addAdapter(videoHomeListAdapter);
                                delegateAdapter.notifyDataSetChanged();
                            }
                            videoHomeBeans.addAll(integerBaseResponse.getList());
                            videoHomeListAdapter.notifyDataSetChanged();
                            mRootView.setPage(page+1);
                        }
                        else {
                            // Only page 1 falls back; the fallback request uses the stored
                            // generation id rather than the argument.
                            if(page==1){
                                //没有视频则继续加载宝视拉视频
                                isConfigShow =false;
                                cateNoConfigVideoList(cate_id,mAppGenerationId,1,type);
                            }
                            else {
                                getNoDataAdapter();
                            }

                        }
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
     * Pages general videos for the current generation, 20 per request; the category id is not sent
     * and only guards against stale tabs. It shares videoHomeBeans and videoHomeListAdapter with
     * cateTuiJianVideoList and follows the same page-1 attach and append steps.
     */
    public void  cateNoConfigVideoList(String cate_id, String appGenerationId, int page, int type){
        // The argument appGenerationId is used here, while the fallback caller passes
        // mAppGenerationId.
        mModel.getHomeVideo(appGenerationId,page,20).
                compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<VideoHomeResponse>(mErrorHandler,mRootView,type) {
                    @Override
                    public void onDataSuccess(@NotNull VideoHomeResponse integerBaseResponse) {
                        if (!(cate_id.equals(mRootView.getCate_id()))){
                            mRootView.onLoadMoreFinish();
                            return;
                        }
                        if (!(cate_id.equals(mRootView.getCate_id()))){
                            mRootView.onLoadMoreFinish();
                            return;
                        }
                        if (integerBaseResponse.getList() != null) {
                            if(page==1){
                                if( isRecommendShow){
                                    SutitleBean sutitleBean = SutitleBean.getInstance().BuildTitle()
                                            .setTitle("宝宝都在看")
                                            .setTitleColor("#4C4C4C")
                                            .build();
                                    VLDefaultAdapter<SutitleBean> homeSutitle = getHomeSutitle(sutitleBean);
                                    delegateAdapter.addAdapter(homeSutitle);
                                }
                                if(videoHomeBeans==null||videoHomeListAdapter==null){
                                    videoHomeBeans=new ArrayList<>();
                                    videoHomeListAdapter=new VideoHomeListAdapter(videoHomeBeans, new LinearLayoutHelper(), CustomLayoutVideoType);
                                    videoHomeListAdapter.setOnClickBtnListener(new VideoHomeListAdapter.VideoHolder.OnClickBtnListener() {
                                        @Override
                                        public void play(int position) {
                                            //跳转播放页
                                            if(videoHomeBeans!=null&&videoHomeBeans.size()>position){
                                                toVideoDetails(position);
                                            }
                                        }

                                        @Override
                                        public void download(int position) {

                                        }
                                    });
                                }
                                videoHomeBeans.clear();
                                delegateAdapter.addAdapter(videoHomeListAdapter);
                                delegateAdapter.notifyDataSetChanged();
                            }
                            videoHomeBeans.addAll(integerBaseResponse.getList());
                            videoHomeListAdapter.notifyDataSetChanged();
                            mRootView.setPage(page+1);
                        }
                        else {
                            getNoDataAdapter();
                        }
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
     * Clears the banner path and switch flag held in ThemeColorUtils, which the home banner set,
     * before BasePresenter's own teardown.
     */
    @Override
    public void onDestroy() {
        ThemeColorUtils.getInstance().setVideoBannerPath(null);
        ThemeColorUtils.isVideoBannerSwitch=false;
        super.onDestroy();
    }

    /**
     * One-row adapter for the home image banner. Its holder sets up the banner only while the
     * banner field is null: theme background from the first image, size and padding, pages,
     * indicator, looping, click routing and page tracking. Binds after that leave the view
     * unchanged. Clicks use the generation field, not the argument.
     */
    public  VLDefaultAdapter<List<HomeTabSharBean.ImageBannerBean>> getHomeBanner(List<HomeTabSharBean.ImageBannerBean> data, String appGenerationId, ImageView ivMainNavBg) {
        List<List<HomeTabSharBean.ImageBannerBean>> list = new ArrayList();
        list.add(data);
        return new VLDefaultAdapter<List<HomeTabSharBean.ImageBannerBean>>(list, new LinearLayoutHelper(), HomeBannerType) {
            @NonNull
            @Override
            public BaseHolder<List<HomeTabSharBean.ImageBannerBean>> getHolder(@NonNull View itemView, int viewType) {
                return new BaseHolder<List<HomeTabSharBean.ImageBannerBean>>(itemView) {
                    @Override
                    public void setData(@NonNull List<HomeTabSharBean.ImageBannerBean> data, int position) {
                        // Because initData nulls the field before adding a new adapter, setup runs
                        // once per adapter; a rebind of the same view does nothing.
                        if (banner == null) {
                            banner = itemView.findViewById(R.id.banner);
                            ImageView ivBg = itemView.findViewById(R.id.iv_bg);
                            ivBg.setVisibility(View.VISIBLE);
                            // The first banner drives the theme image before any page is selected;
                            // the bitmap is applied only when the switch is on and an activity is
                            // available.
                            ThemeColorUtils.getInstance().setVideoBannerPath(data.get(0).getApp_banner_icon_origin_url());
                            ThemeColorUtils.getInstance().setVideoView(new ImageView[]{ivMainNavBg, ivBg});
                            if(ThemeColorUtils.isVideoBannerSwitch&&mRootView!=null&&mRootView.getActivity()!=null) {
                                ThemeColorUtils.asBitmap(mRootView.getActivity(), data.get(0).getApp_banner_icon_origin_url(),ivMainNavBg,ivBg);

                            }
                            // 15 dp side padding and 10 dp top padding, with the height fixed at
                            // 129 dp.
                            banner.setPadding(ArmsUtils.dip2px(itemView.getContext(), 15),ArmsUtils.dip2px(itemView.getContext(), 10),ArmsUtils.dip2px(itemView.getContext(), 15),0);
                            ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
                            int value=ArmsUtils.dip2px(itemView.getContext(), 129);
                            layoutParams.height=value;
                            banner.setLayoutParams(layoutParams);
                            // Pages turn every 4000 ms with an 800 ms scroll, loop, and can also
                            // be swiped by hand.
                            banner.setPages(NetworkImageHolderView::new, data);
                            banner.setPageIndicator(new int[]{R.drawable.home_point_unfocused, R.drawable.home_point_focused});
                            banner.setCanLoop(true);
                            banner.setManualPageable(true);
                            banner.setScrollDuration(800);
                            banner.startTurning(4 * 1000);
                            banner.setOnItemClickListener(position1 -> {
                                        Intent intent = new Intent();
                                        // The index is clamped to the last banner. Example: with 3
                                        // banners a reported position of 3 resolves to index 2,
                                        // while 0 to 2 are used as is.
                                        HomeTabSharBean.ImageBannerBean bean = data.get(position1 >= data.size() ? data.size() - 1 : position1);
                                        if (bean.getApp_banner_type() == 2) {
                                            intent.putExtra("album_id", bean.getApp_banner_type_index());
                                            intent.putExtra("album_name", bean.getApp_banner_cn_name());
                                            intent.setClass(mRootView.getActivity(), VideoListDetailsActivity.class);
                                            mRootView.getActivity().startActivity(intent);
                                        } else if (bean.getApp_banner_type() == 3) {
                                            getVideoInfo(bean.getApp_banner_type_index());
                                        } else if (bean.getApp_banner_type() == 1) {
                                            if ("2".equals(bean.getUI())) {
                                                mRootView.onCateClick(2, bean.getApp_banner_type_index());
                                            } else {
                                                mRootView.onCateClick(1, bean.getApp_banner_type_index());
                                            }
                                        } else if (bean.getApp_banner_type() == 5) {
                                            intent.setClass(mRootView.getActivity(), VideoAlbumListActivity.class);
                                            intent.putExtra("class_title", bean.getApp_banner_cn_name());
                                            intent.putExtra("class_id", bean.getApp_banner_type_index());
                                            intent.putExtra("class_type", bean.getApp_banner_type());
                                            intent.putExtra("class_gen",mAppGenerationId);
                                            mRootView.getActivity().startActivity(intent);
                                        }
                                    }
                            );
                            // Only page selection matters here; the scroll callbacks are left
                            // empty.
                            banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                }

                                @Override
                                public void onPageSelected(int position) {
                                    // Each newly shown page replaces the stored theme path, and
                                    // retints both images when the switch is on and the activity
                                    // is present.
                                    ThemeColorUtils.getInstance().setVideoBannerPath(data.get(position).getApp_banner_icon_origin_url());
                                    if(ThemeColorUtils.isVideoBannerSwitch&&mRootView!=null&&mRootView.getActivity()!=null){
                                        ThemeColorUtils.asBitmap(mRootView.getActivity(), data.get(position).getApp_banner_icon_origin_url(),ivMainNavBg,ivBg);

                                    }

                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {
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

    }

    /**
     * Five-column icon grid with 10 dp side margins; its clicks follow the same type routing as
     * the banners, looked up by position in the list given here. Dimensions use the application
     * context because no view exists yet.
     */
    public VideoHomeTopIconAdapter getHomeTopIconAdapter(List<HomeTabSharBean.ImageBannerBean> list, String appGenerationId) {

        GridLayoutHelper gridLayoutHelper=new GridLayoutHelper(5);
        gridLayoutHelper.setMarginLeft(ArmsUtils.dip2px( MyApp.getContext(),10));
        gridLayoutHelper.setMarginRight(ArmsUtils.dip2px( MyApp.getContext(),10));
        gridLayoutHelper.setAutoExpand(false);
        VideoHomeTopIconAdapter videoHomeTopIconAdapter = new VideoHomeTopIconAdapter(list, gridLayoutHelper, HomeTopIconType);
        // The click resolves the bean from the list passed in, by the adapter's reported position.
        videoHomeTopIconAdapter.setOnItemClickListener(( view, viewType, item, position) -> {
            HomeTabSharBean.ImageBannerBean bean=list.get(position);
            Intent intent = new Intent();
            if (bean.getApp_banner_type() == 2) {
                intent.putExtra("album_id", bean.getApp_banner_type_index());
                intent.putExtra("album_name", bean.getApp_banner_cn_name());
                intent.setClass(mRootView.getActivity(), VideoListDetailsActivity.class);
                mRootView.getActivity().startActivity(intent);
            } else if (bean.getApp_banner_type() == 3) {

                getVideoInfo(bean.getApp_banner_type_index());
            } else if (bean.getApp_banner_type() == 1) {

                if ("2".equals(bean.getUI())) {
                    mRootView.onCateClick(2, bean.getApp_banner_type_index());
                } else {
                    mRootView.onCateClick(1, bean.getApp_banner_type_index());
                }

            } else if (bean.getApp_banner_type() == 5) {
                intent.setClass(mRootView.getActivity(), VideoAlbumListActivity.class);
                intent.putExtra("class_title", bean.getApp_banner_cn_name());
                intent.putExtra("class_id", bean.getApp_banner_type_index());
                intent.putExtra("class_type", bean.getApp_banner_type());
                intent.putExtra("class_gen",mAppGenerationId);
                mRootView.getActivity().startActivity(intent);
            }


        });
        return videoHomeTopIconAdapter;
    }





    /**
     * Returns the live list, so callers see later clears and refills made here.
     */
    public ArrayList<HomeTabSharBean.CateBean> getTitlelist() {
        return titlelist;
    }

    /**
     * Appends a one-row footer after the existing sections, so it shows below them. Its holder
     * binds nothing; the layout alone makes up the footer. Since noDataAdapter stays set, repeated
     * empty pages do not stack footers until a rebuild nulls it.
     */
    public  void getNoDataAdapter() {
        if(noDataAdapter==null){

            LinearLayoutHelper linearLayoutHelper=new LinearLayoutHelper();
            List<LineTitleBean> list = new ArrayList();
            LineTitleBean bean = new LineTitleBean();
            list.add(bean);
            noDataAdapter=  new VLDefaultAdapter<LineTitleBean>(list, linearLayoutHelper, NoDataType) {
                @NonNull
                @Override
                public BaseHolder<LineTitleBean> getHolder(@NonNull View itemView, int viewType) {
                    return new BaseHolder<LineTitleBean>(itemView) {
                        @Override
                        public void setData(@NonNull LineTitleBean bean, int position) {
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
     * The whole video list goes through the VideoListManager singleton and only the position
     * through the intent, so the detail screen opens at that item; FLAG_ACTIVITY_CLEAR_TOP is set
     * on the intent.
     */
    public void toVideoDetails(int currentPosition) {
        VideoListManager.getInstance().setVideoList(videoHomeBeans);
        Intent intent=new Intent();
        intent.putExtra("position",currentPosition);
        intent.setFlags(Intent. FLAG_ACTIVITY_CLEAR_TOP );
        intent.setClass(mRootView.getActivity(), VideoDetailsActivity.class);
        mRootView.getActivity().startActivity(intent);

    }

    /**
     * Opens a single video by id: the shared list is cleared and the position is -1, so the detail
     * screen receives only the id.
     */
    public void getVideoInfo(String appId) {
        VideoListManager.getInstance().setVideoList(null);
        Intent intent=new Intent();
        intent.putExtra("position",-1);
        intent.putExtra("videoId",appId);
        intent.setFlags(Intent. FLAG_ACTIVITY_CLEAR_TOP );
        intent.setClass(mRootView.getActivity(), VideoDetailsActivity.class);
        mRootView.getActivity().startActivity(intent);

    }
    /**
     * One-row section header. Each bind wires the "more" link to the album list (class_type 0),
     * applies the title text, color, icons, padding and size, loads the start icon from its URL or
     * falls back to the arrow, and fills or blanks the sub-title.
     */
    public  VLDefaultAdapter<SutitleBean> getHomeSutitle(SutitleBean data){
        LinearLayoutHelper linearLayoutHelper=new LinearLayoutHelper();
        List<SutitleBean> list = new ArrayList();
        list.add(data);
        return  new VLDefaultAdapter<SutitleBean>(list, linearLayoutHelper, HomeSutitleType) {
            @NonNull
            @Override
            public BaseHolder<SutitleBean> getHolder(@NonNull View itemView, int viewType) {
                return new BaseHolder<SutitleBean>(itemView) {
                    // The drawables live on the holder and are cleared at the start of each bind.
                    private Drawable suright=null;
                    private Drawable suleft=null;
                    private Drawable right=null;
                    private Drawable left=null;
                    @Override
                    public void setData(@NonNull SutitleBean bean, int position) {
                        // Otherwise an icon from an earlier bind would be reapplied by
                        // setCompoundDrawables when the new bean has none.
                        suright=null; suleft=null; right=null; left=null;
                        TextView tvTitle = itemView.findViewById(R.id.tv_title);
                        TextView tvSuTitle= itemView.findViewById(R.id.tv_su_title);
                        ImageView ic_Start= itemView.findViewById(R.id.iv_icon_start);
                        tvTitle.setOnClickListener(v -> {
                        });
                        // The link is cleared when there is no sub-title, so a recycled header
                        // does not open the previous section's list.
                        if (bean.getSuTitle()!=null){
                            tvSuTitle.setOnClickListener(v -> {
                                Intent intent = new Intent();
                                intent.setClass(mRootView.getActivity(), VideoAlbumListActivity.class);
                                intent.putExtra("class_title", bean.getSuTitle().getClass_title());
                                intent.putExtra("class_id", bean.getSuTitle().getClass_id());
                                intent.putExtra("class_type",0);
                                intent.putExtra("class_gen",mAppGenerationId);
                                mRootView.getActivity().startActivity(intent);
                            });
                        } else {
                            tvSuTitle.setOnClickListener(null);
                        }
                        SutitleBean.Title title = bean.getTitle();
                        SutitleBean.SuTitle suTitle = bean.getSuTitle();
                        if(title!=null){
                            TextUtils.setText(tvTitle,title.getTitle());
                            TextUtils.setTextColor(tvTitle,title.getTitleColor());

                            // Resource ids above 0 count as set; 0 means no icon on that side.
                            if(title.getLeftTitleIcon()>0){
                               left=itemView.getContext().getResources().getDrawable(title.getLeftTitleIcon());
                                left.setBounds(0,0,left.getMinimumWidth(),left.getMinimumHeight());
                            }
                            if(title.getRightTitleIcon()>0){
                                right=itemView.getContext().getResources().getDrawable(title.getRightTitleIcon());
                                right.setBounds(0,0,right.getMinimumWidth(),right.getMinimumHeight());
                            }
                            // A null or empty URL takes the fallback branch.
                            if(title.getStartTitleIconUrl()!=null&&title.getStartTitleIconUrl().length()>0){
                                ic_Start.setVisibility(View.VISIBLE);
                                ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader()
                                        .loadImage(itemView.getContext(), ImageConfigImpl
                                                .builder()
                                                .imageView(ic_Start)
                                                .url(title.getStartTitleIconUrl())
                                                .placeholder(R.mipmap.icon_zhanwei)
                                                .build());
                            } else {
                                // Back to the layout's own arrow, as on a freshly inflated header.
                                ic_Start.setImageResource(R.mipmap.icon_more);
                                ic_Start.setVisibility(View.VISIBLE);
                            }
                            // Zero or negative values leave the view's current padding and text
                            // size.
                            if(title.getDrawPadin()>0){
                                tvTitle.setCompoundDrawablePadding(title.getDrawPadin());
                            }
                            if(title.getTitleSize()>0){
                               tvTitle.setTextSize(title.getTitleSize());
                            }
                            tvTitle.setCompoundDrawables(left,null,right,null);
                        }
                        if(suTitle!=null){
                            TextUtils.setText(tvSuTitle,suTitle.getSuTitle());
                            TextUtils.setTextColor(tvSuTitle,suTitle.getSuTitleColor());
                            if(suTitle.getSuDrawPadin()>0){
                                tvSuTitle.setCompoundDrawablePadding(suTitle.getSuDrawPadin());
                            }
                            if(suTitle.getSuLeftTitleIcon()>0){
                               suleft=itemView.getContext().getResources().getDrawable(suTitle.getSuLeftTitleIcon());
                                suleft.setBounds(0,0,suleft.getMinimumWidth(),suleft.getMinimumHeight());
                            }
                            if(suTitle.getSuRightTitleIcon()>0){
                                suright=itemView.getContext().getResources().getDrawable(suTitle.getSuRightTitleIcon());
                                suright.setBounds(0,0,suright.getMinimumWidth(),suright.getMinimumHeight());
                            }
                            // Null drawables for either side remove that side's icon.
                            tvSuTitle.setCompoundDrawables(suleft,null,suright,null);
                        } else {
                            // Without a sub-title the text and drawables are blanked so a recycled
                            // row shows nothing on the right.
                            tvSuTitle.setText("");
                            tvSuTitle.setCompoundDrawables(null,null,null,null);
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
     * One-row line section. A visible bean shows the line and colors it when a color string is
     * set; otherwise the row collapses. The album loaders add it with visibility off as a spacer.
     */
    public  VLDefaultAdapter<LineTitleBean> getHomeLine(LineTitleBean data){
        LinearLayoutHelper linearLayoutHelper=new LinearLayoutHelper();
        List<LineTitleBean> list = new ArrayList();
        list.add(data);
        return  new VLDefaultAdapter<LineTitleBean>(list, linearLayoutHelper, HomeLineType) {
            @NonNull
            @Override
            public BaseHolder<LineTitleBean> getHolder(@NonNull View itemView, int viewType) {
                return new BaseHolder<LineTitleBean>(itemView) {
                    @Override
                    public void setData(@NonNull LineTitleBean  bean, int position) {
                        View view = itemView.findViewById(R.id.v_line);
                        if(bean.isVisible()){
                            view.setVisibility(View.VISIBLE);
                            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and
                            // throws IllegalArgumentException for anything it cannot parse.
                            if(!android.text.TextUtils.isEmpty(bean.getLineColor())) view.setBackgroundColor(Color.parseColor(bean.getLineColor()));
                        }
                        else {
                            view.setVisibility(View.GONE);
                        }
                    }
                };
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_home_video_sutitle;
            }
        };
    }



    /**
     * Five-column category icon grid with 10 dp side margins; a tap opens album details for the
     * tapped item. The list and adapter are stored so getCateTopIconList can refill this row
     * later.
     */
    public CateTopIconAdapter getCateTopIconAdapter(List<CateTopIconBean> list) {
        GridLayoutHelper gridLayoutHelper=new GridLayoutHelper(5);
        gridLayoutHelper.setMarginLeft(ArmsUtils.dip2px( MyApp.getContext(),10));
        gridLayoutHelper.setMarginRight(ArmsUtils.dip2px( MyApp.getContext(),10));
        gridLayoutHelper.setAutoExpand(false);
        CateTopIconAdapter videoBannerIconAdapter = new CateTopIconAdapter(list, gridLayoutHelper, CateTopIconType);
        videoBannerIconAdapter.setOnItemClickListener((view, viewType, item, position) -> {
            // Taps that report no item do nothing.
            if (item != null) {
                CateTopIconBean bean = (CateTopIconBean) item;
                Intent intent = new Intent();
                intent.putExtra("album_id", bean.getAlbum_id());
                intent.putExtra("album_name", bean.getAlbum_name());
                intent.setClass(mRootView.getActivity(), VideoListDetailsActivity.class);
                mRootView.getActivity().startActivity(intent);

            }
        });
        // Stored after the listener is set so getCateTopIconList refills the list handed to this
        // adapter.
        cateTopIconBeans = list;
        cateTopIconAdapter = videoBannerIconAdapter;
        return videoBannerIconAdapter;
    }

    /**
     * Refreshes the category icon row in place. The list is replaced only when the response is
     * non-empty and an icon adapter exists; otherwise the row is left as it was. Errors get only
     * the shared handling, with type 0.
     */
    public void getCateTopIconList(String cate_id, String appGenerationId) {
        mModel.getCateTopIcon(cate_id, appGenerationId).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ListResponse<CateTopIconBean>>(mErrorHandler, mRootView, 0) {
                    @Override
                    public void onDataSuccess(ListResponse<CateTopIconBean> integerBaseResponse) {

                        // An empty response leaves the old icons in place rather than blanking the
                        // row.
                        if (integerBaseResponse.getList() != null&&integerBaseResponse.getList().size()>0&&cateTopIconAdapter!=null ) {
                            cateTopIconBeans.clear();
                            cateTopIconBeans.addAll(integerBaseResponse.getList());
                            cateTopIconAdapter.notifyDataSetChanged();
                        }

                    }

                });
    }

    /**
     * Pages category albums 20 per request into an existing grid. Without the grid helper, list
     * and adapter it just ends load-more. Page 1 empties the list first; a null list shows the
     * footer.
     */
    public void getCateVideoAlbumList(String cate_id, String appGenerationId, int page, int type) {
        if(gridLayoutHelper==null||classFicaListBeans==null||videoCateListAdapter==null){
            mRootView.onLoadMoreFinish();
            return;
        }
        mModel.getCateVideoAlbum(cate_id, page, 20).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ClassFicaListBean>(mErrorHandler, mRootView, type) {
                    @Override
                    public void onDataSuccess(ClassFicaListBean integerBaseResponse) {
                        // Emptied only on page 1, so later pages append.
                        if (page == 1) {
                            classFicaListBeans.clear();
                        }
                        if (integerBaseResponse.getList() != null) {
                            classFicaListBeans.addAll(integerBaseResponse.getList());
                            videoCateListAdapter.notifyDataSetChanged();
                        } else {
                            getNoDataAdapter();
                        }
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
     * Pages category videos 20 per request into the video list a loader already attached; without
     * it the call just ends load-more. Page 1 empties the list first, and a null list shows the
     * footer.
     */
    public void getCateVideoList(String cate_id, String appGenerationId, int page, int type) {

        if(videoHomeBeans==null||videoHomeListAdapter==null){
            mRootView.onLoadMoreFinish();
            return;
        }
        mModel.getCateVideo(cate_id, page, 20).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ListResponse<VideoHomeBean>>(mErrorHandler, mRootView, type) {
                    @Override
                    public void onDataSuccess(ListResponse<VideoHomeBean> integerBaseResponse) {
                        // Only page 1 starts over; later pages append to what is already shown.
                        if (page == 1) {
                            videoHomeBeans.clear();
                        }
                        if (integerBaseResponse.getList() != null) {
                            videoHomeBeans.addAll(integerBaseResponse.getList());
                            videoHomeListAdapter.notifyDataSetChanged();
                            // The play listener is replaced on each successful page; it passes the
                            // position straight to toVideoDetails.
                            videoHomeListAdapter.setOnClickBtnListener(new VideoHomeListAdapter.VideoHolder.OnClickBtnListener() {
                                @Override
                                public void play(int position) {
                                    //跳转播放页
                                    toVideoDetails(position);

                                }

                                @Override
                                public void download(int position) {

                                }
                            });
                        } else {
                            getNoDataAdapter();
                        }
                        mRootView.onLoadMoreFinish();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.onLoadMoreFinish();
                    }
                });
    }

}
