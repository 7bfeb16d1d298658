/*
 * Runs the home screen: a horizontal category title list, a mixed-layout content list inside a
 * pull-to-refresh layout, and a picker for the child's age stage. Dagger fills the adapters and
 * layout managers first; initData then wires both lists, picks a starting stage from the stored
 * birthday or the stored child age, and asks the presenter for the recommended tab. The fields
 * cate, cate_ui, cate_id, selectAge and the page counters hold the current selection. Tab clicks,
 * stage changes, refreshes and load-mores all read them to choose between the presenter's
 * initData, tuiJian, cateTuiJian, switchCateTitleSingle and switchCateTitleDouble. The presenter
 * reports back through setBabayGen, setPage, setCatePage, setCate_id and the finish callbacks.
 */
package com.beldetro.gushi.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.lx.component.AppComponent;
import com.lx.mview.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.beldetro.gushi.R;
import com.beldetro.gushi.constant.AppFun;
import com.beldetro.gushi.home.adapeter.HomeTitleAdapter;
import com.beldetro.gushi.home.bean.HomeTabSharBean;
import com.beldetro.gushi.home.dageger.DaggerHomeConmponent;
import com.beldetro.gushi.home.mvp.contract.HomeBaseContract;
import com.beldetro.gushi.home.mvp.presenter.HomeBasePresenter;
import com.beldetro.gushi.home.pop.HomeBabyAgePopWindow;
import com.beldetro.gushi.login.popwin.LoginManager;
import com.beldetro.gushi.main.bean.UserInfoBean;
import com.beldetro.gushi.me.listener.UserInfoManager;
import com.beldetro.gushi.search.SearchHomeActivity;
import com.beldetro.gushi.utils.DateFormatUtils;
import com.beldetro.gushi.view.AutoVerticalScrollTextView;
import com.beldetro.gushi.view.pickerview.builder.OptionsPickerBuilder;
import com.beldetro.gushi.view.pickerview.listener.OnOptionsSelectChangeListener;
import com.beldetro.gushi.view.pickerview.listener.OnOptionsSelectListener;
import com.beldetro.gushi.view.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * Acts as both the MVP view and the title adapter's click listener, so the presenter and the
 * adapter call back into this one instance.
 */
public class HomeBaseFragment extends BaseFragment<HomeBasePresenter, HomeBaseContract.View>
        implements HomeBaseContract.View, HomeTitleAdapter.OnClickItmeListenr {


    /**
     * Set by HomeBaseFragment_MembersInjector during setupFragmentComponent, so they are non-null
     * by the time initData runs.
     */
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    HomeTitleAdapter homeTitleAdapter;
    @Inject
    VirtualLayoutManager virtualLayoutManager;
    @Inject
    HomeBabyAgePopWindow homeBabyAgePopWindow;
    @Inject
    DelegateAdapter delegateAdapter;
    /**
     * Page for the recommended tab and single-layout categories. Code here only resets it to 1;
     * any other value arrives through setPage.
     */
    int page = 1;
    /**
     * Picker labels, one per entry of generation in the same order, so the picker's options1 index
     * maps straight back into generation.
     */
    ArrayList<String> options2Items_01 = new ArrayList<>();
    @BindView(R.id.title_home)
    RecyclerView titleHome;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.iv_main_nav_bg)
    ImageView ivMainNavBg;

    @BindView(R.id.root_view)
    ConstraintLayout clRootView;

    @BindView(R.id.prl_home)
    RefreshLayout prlHome;
    @BindView(R.id.tv_search)
    AutoVerticalScrollTextView tvSearch;
    @BindView(R.id.fl_search)
    FrameLayout fl_search;
    @BindView(R.id.iv_home_icon)
    ImageView ivHomeIcon;
    @BindView(R.id.tv_sele_search)
    TextView tvSeleSearch;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Passes this fragment as the activity-side view, the item listener and the fragment, then
        // injects. The injected fields stay null until this has run.
        DaggerHomeConmponent.builder()
                .activity(getActivity())
                .itmeListner(this)
                .homBaseFragment(this)
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.fragment_home_base;
    }

    /**
     * Stage list delivered by setBabayGen. The picker's confirm callback indexes it by the
     * selected row.
     */
    List<HomeTabSharBean.GenerationBean> generation;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Turns off the base class's own refresh and load-more. prlHome's listener, set at the end
        // of this method, drives paging instead.
        setRefresh(false);
        setLoadMore(false);
        titleHome.setLayoutManager(layoutManager);
        titleHome.setAdapter(homeTitleAdapter);
        // The presenter keeps a reference to the title list so it can fill and update it later.
        mPresenter.setTitleHome(titleHome);
        rvContent.setLayoutManager(virtualLayoutManager);
        // The content list gets its own pool holding up to 100 recycled views of view type 0, so
        // scrolling reuses item views rather than inflating new ones.
        final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        rvContent.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 100);
        rvContent.setAdapter(delegateAdapter);
        // A stored birthday takes priority over the profile's child age. Either way the first
        // stage whose inclusive start..end range contains the age wins. Example: age 4 against
        // stages 0~3 then 4~6 skips the first and selects the second. With no match, selectAge
        // keeps its previous value.
        if (!TextUtils.isEmpty(AppFun.getChildBirthday(getContext()))) {
            int age = DateFormatUtils.getAge(AppFun.getChildBirthday(getContext()));
            if (UserInfoManager.getInstance().getGenerationBeanAudioList() != null && UserInfoManager.getInstance().getGenerationBeanAudioList().size() > 0) {
                for (HomeTabSharBean.GenerationBean generationBean : UserInfoManager.getInstance().getGenerationBeanAudioList()) {
                    int startAge = Integer.parseInt(generationBean.getApp_generation_age_start());
                    int endAge = Integer.parseInt(generationBean.getApp_generation_age_end());
                    if (age >= startAge && age <= endAge) {
                        selectAge = generationBean.getApp_generation_id();
                        tvSeleSearch.setText(generationBean.getApp_generation_cn_name());
                        break;
                    }
                }
            }
        } else {
            // Without a birthday, the child's age string from the profile is parsed inside a try,
            // so a non-numeric age leaves selectAge unchanged.
            if (UserInfoManager.getInstance().getUserInfoBean() != null && UserInfoManager.getInstance().getUserInfoBean().getChildren() != null) {
                UserInfoBean.Child ageRang = UserInfoManager.getInstance().getUserInfoBean().getChildren();

                if (UserInfoManager.getInstance().getGenerationBeanAudioList() != null && UserInfoManager.getInstance().getGenerationBeanAudioList().size() > 0) {
                    List<HomeTabSharBean.GenerationBean> generationBeanAudioList = UserInfoManager.getInstance().getGenerationBeanAudioList();
                    try {
                        int age = Integer.parseInt(ageRang.getApp_user_child_age());
                        for (HomeTabSharBean.GenerationBean generationBean : generationBeanAudioList) {
                            int startAge = Integer.parseInt(generationBean.getApp_generation_age_start());
                            int endAge = Integer.parseInt(generationBean.getApp_generation_age_end());
                            if (age >= startAge && age <= endAge) {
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
        }
        // selectAge may still be null here if no stage matched. initOptionPicker later fills it
        // from the default stage but does not reload by itself.
        mPresenter.initData(tvSearch, 286, selectAge, ivMainNavBg);
        // Records the initial landing on the recommended tab under the same event name that tab
        // clicks use.
        Map<String, Object> map = new HashMap<>();
        map.put("click_audio_cate", "推荐");
        MobclickAgent.onEventObject(getContext(), "click_audio_nav", map);
        prlHome.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
                // For load-more, cate 0 pages the recommended feed. Double-layout categories
                // pre-increment cate_page and send cate_album_page unchanged. Other categories use
                // page.
                if (cate == 0) {
                    mPresenter.tuiJian(selectAge, page, 276);
                } else {
                    if (cate_ui == 2) {
                        mPresenter.switchCateTitleDouble(cate_id, selectAge, ++cate_page, cate_album_page, 276);
                    } else {
                        mPresenter.cateTuiJian(cate_id, selectAge, page, 276);
                    }
                }
            }

            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {

                // Refresh restarts from page 1 on the current tab. The double layout also resets
                // both of its counters, so a refresh after three load-mores requests cate_page 1
                // again rather than 4.
                page = 1;
                if (cate == 0) {
                    mPresenter.initData(tvSearch, 266, selectAge, ivMainNavBg);
                } else {
                    if (cate_ui == 2) {
                        cate_page = 1;
                        cate_album_page = 1;
                        mPresenter.switchCateTitleDouble(cate_id, selectAge, cate_page, cate_album_page, 266);
                    } else {
                        mPresenter.switchCateTitleSingle(cate_id, selectAge, page, 266);
                    }
                }
            }
        });
    }

    /**
     * For code 3002 the stage is re-matched from the stored birthday, but only when user info, its
     * child and a non-empty stage list all exist. The first matching stage ends the loop. Data
     * reloads only when that stage's id differs from selectAge, with paging reset just as on a
     * picker change.
     */
    @Subscriber
    public void onEvent(int code) {
        switch (code) {
            case 3002:
                int age = 0;
                UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfoBean();
                if (userInfoBean != null) {
                    if (userInfoBean.getChildren() != null) {
                        if (UserInfoManager.getInstance().getGenerationBeanAudioList() != null && UserInfoManager.getInstance().getGenerationBeanAudioList().size() > 0) {
                            try {
                                if (!TextUtils.isEmpty(AppFun.getChildBirthday(getContext()))) {
                                    age = DateFormatUtils.getAge(AppFun.getChildBirthday(getContext()));
                                    for (HomeTabSharBean.GenerationBean generationBean : UserInfoManager.getInstance().getGenerationBeanAudioList()) {
                                        int startAge = Integer.parseInt(generationBean.getApp_generation_age_start());
                                        int endAge = Integer.parseInt(generationBean.getApp_generation_age_end());

                                        if (age >= startAge && age <= endAge) {
                                            // A null selectAge never equals the id, so the first
                                            // match after startup always triggers a reload.
                                            if (!generationBean.getApp_generation_id().equals(selectAge)) {
                                                selectAge = generationBean.getApp_generation_id();
                                                tvSeleSearch.setText(generationBean.getApp_generation_cn_name());
                                                page = 1;
                                                if (cate == 0) {
                                                    mPresenter.initData(tvSearch, 286, selectAge, ivMainNavBg);
                                                } else {
                                                    if (cate_ui == 2) {
                                                        cate_page = 1;
                                                        cate_album_page = 1;
                                                        mPresenter.switchCateTitleDouble(cate_id, selectAge, cate_page, cate_album_page, 286);
                                                    } else {
                                                        mPresenter.switchCateTitleSingle(cate_id, selectAge, page, 286);
                                                    }
                                                }
                                                break;
                                            } else {
                                                break;
                                            }

                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                }

                break;
        }

    }

    @Override
    protected void onDataRefreshEvent() {
        super.onDataRefreshEvent();
    }

    @Override
    protected void onDataLoadMoreEvent() {
        super.onDataLoadMoreEvent();
    }

    /**
     * Left empty; data reaches this view only through the contract callbacks.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @OnClick({R.id.tv_sele_search, R.id.fl_search, R.id.iv_home_icon})
    public void onViewClicked(View view) {
        // The home icon only opens login when the user is not logged in, and never falls through
        // to the other handlers.
        if (view == ivHomeIcon) {
            if (!LoginManager.getInstance().isLogin(getActivity())) {
                LoginManager.getInstance().login(getActivity());
            }
            return;
        }
        if (view.getId() == R.id.fl_search) {
            Intent intent = new Intent(getContext(), SearchHomeActivity.class);
            // The child returned by getNextView, read as a TextView, supplies the search hint.
            // Null or empty text starts the search screen with no "search_text" extra.
            TextView textView = (TextView) tvSearch.getNextView();
            if (textView != null) {
                String text = textView.getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    intent.putExtra("search_text", text);
                }
            }
            startActivity(intent);
        } else {
            // pvOptions stays null until setBabayGen has run, so taps on the stage label before
            // that do nothing.
            if (pvOptions != null)
                pvOptions.show(); //弹出自定义所有选项条件选择器
        }


    }

    /**
     * Position of the selected title tab. 0 means the recommended tab and sends loads through
     * initData or tuiJian instead of the category calls.
     */
    private int cate = 0;

    /**
     * A title tab click logs the category name, resets paging, stores the tab's position and UI
     * type, highlights it, then reloads. Position 0 forces cate_id back to "0" whatever the item
     * carries.
     */
    @Override
    public void onCLikceListner(HomeTabSharBean.CateBean item, int position) {

        Map<String, Object> map = new HashMap<>();
        map.put("click_audio_cate", item.getCate_cn_name());
        MobclickAgent.onEventObject(getContext(), "click_audio_nav", map);
        page = 1;
        cate = position;
        cate_ui = item.getUI();
        homeTitleAdapter.setNewsposition(position);
        homeTitleAdapter.notifyDataSetChanged();
        if (position == 0) {
            cate_id = "0";
            mPresenter.initData(tvSearch, 266, selectAge, ivMainNavBg);
        } else {
            cate_id = item.getCate_id();
            if (cate_ui == 2) {
                cate_page = 1;
                cate_album_page = 1;
                mPresenter.switchCateTitleDouble(cate_id, selectAge, cate_page, cate_album_page, 266);
            } else {
                mPresenter.switchCateTitleSingle(cate_id, selectAge, page, 266);
            }
        }
    }

    int newAge = 0;
    /**
     * Id of the chosen age stage, passed to every load. It stays null until a range match, the
     * picker or the default stage sets it.
     */
    String selectAge = null;

    @Override
    public void TitleOnClick(int position) {

    }

    /**
     * Builds the picker only on the first call. Later calls replace the list the confirm callback
     * indexes, but the labels built the first time are kept.
     */
    @Override
    public void setBabayGen(List<HomeTabSharBean.GenerationBean> generation) {
        this.generation = generation;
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


    /**
     * Switches category from inside the content list. setNewsCate returns the tab's index or -1.
     * On -1, cate keeps its old value while cate_id and cate_ui still switch, and nothing scrolls.
     * The page counters are then reset and the new category is loaded.
     */
    @Override
    public void onCateClick(int ui, String cate_id) {
        this.cate_id = cate_id;
        this.cate_ui = ui;
        int i = homeTitleAdapter.setNewsCate(cate_id);
        if (i != -1) {
            cate = i;
            titleHome.scrollToPosition(i);
        }
        homeTitleAdapter.notifyDataSetChanged();
        if (ui == 2) {
            cate_page = 1;
            cate_album_page = 1;
            mPresenter.switchCateTitleDouble(this.cate_id, selectAge, cate_page, cate_album_page, 266);
        } else {
            page = 1;
            mPresenter.switchCateTitleSingle(this.cate_id, selectAge, page, 266);
        }

    }

    /**
     * Layout type of the current category. 2 selects the double-list loads that track cate_page
     * and cate_album_page; any other value uses the single-list call with page.
     */
    private int cate_ui = 1;

    /**
     * Also moves cate to 0, so later refreshes and load-mores take the recommended-tab branch
     * whatever id is stored.
     */
    @Override
    public void setCate_id(String cate_id) {
        cate = 0;
        this.cate_id = cate_id;
    }

    /**
     * "0" stands for the recommended tab; onCLikceListner writes it back for position 0.
     */
    private String cate_id = "0";

    @Override
    public String getCate_id() {
        return cate_id;
    }

    /**
     * cate_page is advanced by load-more in the double layout. cate_album_page is only ever reset
     * to 1 here and is passed through unchanged.
     */
    private int cate_page = 1;
    private int cate_album_page = 1;

    /**
     * Lets the presenter set the page for the recommended and single-layout loads, since code here
     * only resets it.
     */
    @Override
    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Lets the presenter set the double layout's category page.
     */
    @Override
    public void setCatePage(int page) {
        this.cate_page = page;
    }

    private OptionsPickerView pvOptions;


    /**
     * Creates the picker once. On confirm, options1 indexes generation to set the label and
     * selectAge, page resets, and the current tab reloads. Category tabs also hand titleHome to
     * the presenter again before the double or single call.
     */
    private void initOptionPicker() {
        if (pvOptions == null) {
            // 条件选择器
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    tvSeleSearch.setText(generation.get(options1).getApp_generation_cn_name());
                    selectAge = generation.get(options1).getApp_generation_id();
                    page = 1;
                    if (cate == 0) {
                        mPresenter.initData(tvSearch, 286, selectAge, ivMainNavBg);
                    } else {
                        mPresenter.setTitleHome(titleHome);
                        if (cate_ui == 2) {
                            cate_page = 1;
                            cate_album_page = 1;
                            mPresenter.switchCateTitleDouble(cate_id, selectAge, cate_page, cate_album_page, 286);
                        } else {
                            mPresenter.switchCateTitleSingle(cate_id, selectAge, page, 286);
                        }
                    }
                }

            }).setTitleText("阶段").setContentTextSize(17).setDividerColor(Color.LTGRAY)
                    .setSelectOptions(0).setTitleColor(Color.BLACK).setContentTextSize(20)
                    .setBgColor(Color.WHITE).setTitleBgColor(Color.WHITE).setSubmitColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setLineSpacingMultiplier(2f)
                    .setTextColorCancel(ContextCompat.getColor(mContext, R.color.color_999))
                    .setTextColorConfirm(ContextCompat.getColor(mContext, R.color.color_333333))
                    .setTitleTextBold(true)
                    .isRestoreItem(true)
                    .setOutSideColor(0x00000000)
                    .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                        @Override
                        public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        }
                    }).build();
            // Each label reads name, a space, then start "~" end and "岁". A stage named A covering
            // 3 to 4 shows "A 3~4岁".
            options2Items_01.clear();
            for (int i = 0; i < generation.size(); i++) {
                HomeTabSharBean.GenerationBean g = generation.get(i);
                options2Items_01.add(g.getApp_generation_cn_name() + " " + g.getApp_generation_age_start() + "~" + g.getApp_generation_age_end() + "岁");
                // Stages whose default flag is "1" set selectAge only while it is null or empty,
                // so the first default in the list wins and a stage already matched from age is
                // kept.
                if (g.getApp_generation_default().equals("1")) {
                    if (selectAge == null || selectAge.length() <= 0) {
                        selectAge = g.getApp_generation_id();
                        tvSeleSearch.setText(g.getApp_generation_cn_name());
                    }
                }

            }
            // One-level picker: only options1 carries meaning in the confirm callback.
            pvOptions.setPicker(options2Items_01);//一级选择器
        }
    }
}
