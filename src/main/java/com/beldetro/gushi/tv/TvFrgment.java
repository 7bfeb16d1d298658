/*
 * Shows a strip of category titles above a content list and keeps the list in step with the chosen
 * category and a chosen age stage. setupFragmentComponent injects the adapters and layout
 * managers, and initData attaches them to the two RecyclerViews before the first load. Title taps,
 * the stage picker, an event-bus age change and pull-to-refresh all update the shared fields cate,
 * cate_id, selectAge and page. Each then calls presenter.initData when cate is 0 and
 * switchCateTitle otherwise. The presenter answers through setBabayGen, setCate_id, setPage,
 * onRefreshFinish and onLoadMoreFinish, which build the picker, adjust state and end the refresh
 * animations.
 */
package com.beldetro.gushi.tv;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lx.base.BaseFragment;
import com.lx.base.VLDefaultAdapter;
import com.lx.component.AppComponent;
import com.lx.mview.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.beldetro.gushi.R;
import com.beldetro.gushi.constant.AppFun;
import com.beldetro.gushi.home.adapeter.HomeTitleAdapter;
import com.beldetro.gushi.home.bean.HomeTabSharBean;
import com.beldetro.gushi.main.bean.UserInfoBean;
import com.beldetro.gushi.me.listener.UserInfoManager;
import com.beldetro.gushi.search.SearchHomeActivity;
import com.beldetro.gushi.tv.dageger.DaggerTvFrgmentCompanionConmponent;
import com.beldetro.gushi.tv.mvp.contract.TvFrgmentContract;
import com.beldetro.gushi.tv.mvp.presenter.TvFrgmentPresenter;
import com.beldetro.gushi.utils.DateFormatUtils;
import com.beldetro.gushi.utils.SharedXmlUtil;
import com.beldetro.gushi.view.AutoVerticalScrollTextView;
import com.beldetro.gushi.view.pickerview.builder.OptionsPickerBuilder;
import com.beldetro.gushi.view.pickerview.listener.OnOptionsSelectChangeListener;
import com.beldetro.gushi.view.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class TvFrgment extends BaseFragment<TvFrgmentPresenter, TvFrgmentContract.View> implements TvFrgmentContract.View, HomeTitleAdapter.OnClickItmeListenr {

    @BindView(R.id.prl_home)
    RefreshLayout prlHome;

    @BindView(R.id.fl_search)
    FrameLayout fl_search;
    @BindView(R.id.tv_search)
    AutoVerticalScrollTextView tvSearch;

    @BindView(R.id.tv_sele_search)
    TextView tvSeleSearch;

    @BindView(R.id.title_home)
    RecyclerView titleHome;
    @BindView(R.id.iv_home_icon)
    ImageView ivHomeIcon;

    @BindView(R.id.tv_center)
    TextView tv_center;

    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    @BindView(R.id.ll_des)
    LinearLayout ll_des;

    @BindView(R.id.root_view)
    ConstraintLayout clRootView;

    /**
     * The plain layout manager and homeTitleAdapter drive the category strip. delegateAdapter and
     * virtualLayoutManager drive the content list.
     */
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    HomeTitleAdapter homeTitleAdapter;
    @Inject
    DelegateAdapter delegateAdapter;
    @Inject
    VirtualLayoutManager virtualLayoutManager;
    private VLDefaultAdapter videoList;

    @BindView(R.id.iv_main_nav_bg)
    ImageView ivMainNavBg;

    /**
     * Category id sent with every load. onCLikceListner resets it to "0" when the first tab,
     * position 0, is chosen.
     */
    private String cate_id = "0";

    private int cate_ui = 1;

    /**
     * Passes this fragment as item listener, tv fragment and view, then injects. The four fields
     * initData attaches are set only here, so this has to run before initData.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTvFrgmentCompanionConmponent
                .builder()
                .activity(getActivity())
                .itmeListner(this)
                .tvFragment(this)
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_base;
    }

    /**
     * Attaches both lists first. Everything after that runs only when "enable_show_ad" reads true,
     * with true given as the fallback argument: choosing a stage, the first load, the analytics
     * event and the refresh listener. When the flag reads false, no load starts and refresh
     * callbacks are never registered.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setRefresh(false);
        setLoadMore(false);

        titleHome.setLayoutManager(layoutManager);
        titleHome.setAdapter(homeTitleAdapter);
        mPresenter.setTitleHome(titleHome);


        rvContent.setLayoutManager(virtualLayoutManager);
        // Only view type 0 gets the raised limit of 100. Other view types keep the pool's default
        // cap.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        rvContent.setRecycledViewPool(viewPool);
        //设置缓存的view个数
        viewPool.setMaxRecycledViews(0, 100);
        rvContent.setAdapter(delegateAdapter);

        if (SharedXmlUtil.getInstance(getContext()).read("enable_show_ad", true)) {
            //设置选择年龄
            if (!TextUtils.isEmpty(AppFun.getChildBirthday(getContext()))) {
                int age = DateFormatUtils.getAge(AppFun.getChildBirthday(getContext()));
                if (UserInfoManager.getInstance().getGenerationBeanVideoList() != null && UserInfoManager.getInstance().getGenerationBeanVideoList().size() > 0) {
                    for (HomeTabSharBean.GenerationBean generationBean : UserInfoManager.getInstance().getGenerationBeanVideoList()) {
                        int age_start = Integer.parseInt(generationBean.getApp_generation_age_start());
                        int age_end = Integer.parseInt(generationBean.getApp_generation_age_end());
                        if (age >= age_start && age <= age_end) {
                            selectAge = generationBean.getApp_generation_id();
                            tvSeleSearch.setText(generationBean.getApp_generation_cn_name());
                            break;
                        }
                    }
                }

            } else {
                if (UserInfoManager.getInstance().getUserInfoBean() != null && UserInfoManager.getInstance().getUserInfoBean().getChildren() != null && UserInfoManager.getInstance().getGenerationBeanVideoList() != null && UserInfoManager.getInstance().getGenerationBeanVideoList().size() > 0) {
                    UserInfoBean.Child children = UserInfoManager.getInstance().getUserInfoBean().getChildren();
                    List<HomeTabSharBean.GenerationBean> generationBeanList = UserInfoManager.getInstance().getGenerationBeanVideoList();
                    // In this branch a non-numeric child age or stage bound is caught and printed,
                    // and selectAge keeps its value.
                    try {
                        int age = Integer.parseInt(children.getApp_user_child_age());
                        for (HomeTabSharBean.GenerationBean generationBean : generationBeanList) {
                            int age_start = Integer.parseInt(generationBean.getApp_generation_age_start());
                            int age_end = Integer.parseInt(generationBean.getApp_generation_age_end());
                            if (age >= age_start && age <= age_end) {
                                selectAge = generationBean.getApp_generation_id();
                                tvSeleSearch.setText(generationBean.getApp_generation_cn_name());
                                break;
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            /**
             * 初始化数据
             */
            mPresenter.initData(tvSearch, 286, selectAge, ivMainNavBg);
            // Logs the first tab as the initial navigation choice under click_video_nav.
            Map<String, Object> map = new HashMap<>();
            map.put("click_video_cate", "推荐");
            MobclickAgent.onEventObject(getContext(), "click_video_nav", map);

            // Load-more reads page as it stands; page is never advanced here. It changes only
            // through setPage and the resets to 1. On the first tab it calls cateTuiJian. On other
            // tabs the presenter's list_type and isConfigShow choose between the video-list and
            // album-list requests.
            prlHome.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                    if (cate == 0) {
                        //推荐
                        mPresenter.cateTuiJian(cate_id, selectAge, page, 276);
                    } else {
                        if (mPresenter.list_type == 2) {
                            if (mPresenter.isConfigShow) {
                                mPresenter.cateTuiJianVideoList(cate_id, selectAge, page, 276);
                            } else {
                                mPresenter.cateNoConfigVideoList(cate_id, selectAge, page, 276);
                            }
                        } else {
                            mPresenter.cateTuiJianAlbumList(cate_id, selectAge, page, 276);
                        }
                    }
                }

                @Override
                public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                    // Reset before reloading, so a later load-more asks for the page after the
                    // first one.
                    page = 1;
                    if (cate == 0) {
                        mPresenter.initData(tvSearch, 266, selectAge, ivMainNavBg);
                    } else {
                        mPresenter.switchCateTitle(cate_id, selectAge, 266);
                    }
                }
            });
        }
    }

    /**
     * Acts only on event 3002, and only when the profile has a child and a birthday is stored. It
     * recomputes the stage from the birthday with the same inclusive range test as initData. A
     * changed stage updates the label and reloads the current tab; a missing match changes
     * nothing.
     */
    @Subscriber
    public void onEvent(int event) {
        if (event == 3002) {
            UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfoBean();
            if (userInfoBean != null && userInfoBean.getChildren() != null) {
                if (!TextUtils.isEmpty(AppFun.getChildBirthday(getContext()))) {
                    int age = DateFormatUtils.getAge(AppFun.getChildBirthday(getContext()));
                    if (UserInfoManager.getInstance().getGenerationBeanVideoList() != null && UserInfoManager.getInstance().getGenerationBeanVideoList().size() > 0) {
                        for (HomeTabSharBean.GenerationBean generationBean : UserInfoManager.getInstance().getGenerationBeanVideoList()) {
                            int age_start = Integer.parseInt(generationBean.getApp_generation_age_start());
                            int age_end = Integer.parseInt(generationBean.getApp_generation_age_end());
                            if (age >= age_start && age <= age_end) {
                                // The matching stage is already selected: returning here skips a
                                // reload that would repeat the same request.
                                if (generationBean.getApp_generation_id().equals(selectAge)) {
                                    return;
                                }
                                selectAge = generationBean.getApp_generation_id();
                                tvSeleSearch.setText(generationBean.getApp_generation_cn_name());
                                if (cate == 0) {
                                    /**
                                     * 初始化数据
                                     */
                                    mPresenter.initData(tvSearch, 286, selectAge, ivMainNavBg);
                                } else {
                                    mPresenter.switchCateTitle(cate_id, selectAge, 286);
                                }
                                break;
                            }
                        }
                    }


                }
            }
        }
    }


    @Override
    public void setData(@Nullable Object data) {

    }


    /**
     * The search tap forwards the text of tvSearch's next view as search_text, and only when that
     * text is non-empty. The home icon does nothing. The stage label opens the picker only once
     * setBabayGen has built it.
     */
    @OnClick({R.id.fl_search, R.id.iv_home_icon, R.id.tv_sele_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_search://搜索
                Intent intent = new Intent(getContext(), SearchHomeActivity.class);
                TextView tv = (TextView) tvSearch.getNextView();
                if (tv != null) {
                    String text = tv.getText().toString();
                    if (!TextUtils.isEmpty(text)) {
                        intent.putExtra("search_text", text);
                    }
                }
                startActivity(intent);
                break;
            case R.id.iv_home_icon:
                break;
            case R.id.tv_sele_search:
                if (pvOptions != null) {
                    pvOptions.show();
                }
                break;
        }
    }

    /**
     * Built by initOptionPicker and null until the presenter supplies the stage list. Until then a
     * tap on the stage label does nothing.
     */
    private OptionsPickerView pvOptions;

    /**
     * The picker is built on the first call only. A later call replaces the list the confirm
     * callback indexes into, but the picker's labels stay those from the first list.
     */
    @Override
    public void setBabayGen(List<HomeTabSharBean.GenerationBean> list) {
        generation = list;
        initOptionPicker();
    }

    @Override
    public void onRefreshFinish() {
        prlHome.finishRefresh();
    }

    @Override
    public void onLoadMoreFinish() {
        prlHome.finishLoadMore();
    }

    List<HomeTabSharBean.GenerationBean> generation;

    ArrayList<String> options2Items_01 = new ArrayList<>();

    /**
     * Id of the selected stage. It stays null until a stage matches the child's age, the user
     * picks one, or initOptionPicker applies the default.
     */
    String selectAge = null;

    /**
     * Page number passed to load-more. It resets to 1 on refresh, tab change and stage change, and
     * the presenter sets it through setPage.
     */
    int page = 1;

    /**
     * Position of the selected title in the strip. The value 0 sends reloads to initData, and any
     * other value sends them to switchCateTitle.
     */
    int cate = 0;

    /**
     * Besides storing the id, this sets cate to 0, so later refreshes and stage changes go through
     * initData.
     */
    @Override
    public void setCate_id(String cate_id) {
        cate = 0;
        this.cate_id = cate_id;
    }

    @Override
    public String getCate_id() {
        return this.cate_id;
    }

    /**
     * The argument is stored as the page number for the next load-more.
     */
    @Override
    public void setPage(int cate_id) {
        page = cate_id;
    }


    /**
     * setNewsCate returns the title's position for the id, or -1. Only a found position updates
     * cate and scrolls the strip; with -1, cate keeps its old value. A next_call_back of 2 changes
     * only the selection. Any other value also resets page and reloads the category.
     */
    @Override
    public void onCateClick(int next_call_back, String cate_id) {
        this.cate_id = cate_id;
        this.cate_ui = next_call_back;
        int position = homeTitleAdapter.setNewsCate(cate_id);
        if (position != -1) {
            cate = position;
            titleHome.scrollToPosition(position);
        }
        homeTitleAdapter.notifyDataSetChanged();
        if (next_call_back != 2) {
            page = 1;
            mPresenter.switchCateTitle(this.cate_id, selectAge, 266);
        }
    }

    /**
     * Logs the tapped category's name, then reloads. Position 0 resets cate_id to "0" and uses
     * initData. Other positions take the id from the tapped bean.
     */
    @Override
    public void onCLikceListner(HomeTabSharBean.CateBean cateBean, int position) {
        page = 1;
        this.cate = position;
        homeTitleAdapter.setNewsposition(position);
        homeTitleAdapter.notifyDataSetChanged();
        Map<String, Object> map = new HashMap<>();
        map.put("click_video_cate", cateBean.getCate_cn_name());
        MobclickAgent.onEventObject(getContext(), "click_video_nav", map);
        if (position == 0) {
            //推荐
            cate_id = "0";
            mPresenter.initData(tvSearch, 266, selectAge, ivMainNavBg);
        } else {
            cate_id = cateBean.getCate_id();
            mPresenter.switchCateTitle(cateBean.getCate_id(), selectAge, 266);
        }
    }

    /**
     * The confirm callback uses options1 as an index into generation, sets the label and
     * selectAge, and resets page. Outside the first tab it hands titleHome to the presenter again
     * before switchCateTitle.
     */
    private void initOptionPicker() {
        if (pvOptions == null) {
            //选项选择器
            pvOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
                tvSeleSearch.setText(generation.get(options1).getApp_generation_cn_name());
                selectAge = generation.get(options1).getApp_generation_id();
                page = 1;
                if (cate == 0) {
                    mPresenter.initData(tvSearch, 286, selectAge, ivMainNavBg);
                } else {
                    mPresenter.setTitleHome(titleHome);
                    mPresenter.switchCateTitle(cate_id, selectAge, 286);
                }
            }).setTitleText("阶段").setContentTextSize(17)
                    .setDividerColor(Color.LTGRAY)
                    .setSelectOptions(0)
                    .setTitleColor(Color.BLACK)
                    .setContentTextSize(20)//设置滚轮文字大小
                    .setBgColor(Color.WHITE)
                    .setTitleBgColor(Color.WHITE)
                    .setSubmitColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setLineSpacingMultiplier(2.0f)
                    .setTextColorCancel(ContextCompat.getColor(mContext, R.color.color_999))
                    .setTextColorConfirm(ContextCompat.getColor(mContext, R.color.color_333333))
                    .setTitleTextBold(true)
                    .isRestoreItem(true)
                    .setOutSideColor(0x00000000) //设置外部遮罩颜色
                    .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                        @Override
                        public void onOptionsSelectChanged(int options1, int option2, int options3) {

                        }
                    })
                    .build();
            // Labels are added in list order, so picker row i maps to generation.get(i), which the
            // confirm callback relies on. A stage with start "3" and end "6" is shown as its name
            // followed by "3~6岁".
            options2Items_01.clear();
            for (int i = 0; i < generation.size(); i++) {
                HomeTabSharBean.GenerationBean generationBean = generation.get(i);
                String s = generationBean.getApp_generation_cn_name() + " " + generationBean.getApp_generation_age_start() + "~" + generationBean.getApp_generation_age_end() + "岁";
                options2Items_01.add(s);
                // The first stage flagged "1" becomes the selection only when no stage was chosen
                // yet. Once selectAge is set, later flagged stages leave it alone.
                if (generationBean.getApp_generation_default().equals("1")) {
                    if (selectAge == null || selectAge.length() <= 0) {
                        selectAge = generationBean.getApp_generation_id();
                        tvSeleSearch.setText(generationBean.getApp_generation_cn_name());
                    }
                }
            }

            pvOptions.setPicker(options2Items_01);
        }
    }


}
