/*
 * Shows a paged list of purchase records in a RecyclerView inside a pull-to-refresh layout,
 * requesting pages from the presenter. setupActivityComponent has Dagger inject the presenter, the
 * layout manager and the adapter. initData then hides the video and audio tabs, sets the title,
 * wires up the list and loads page 1. Pull-down calls refreshData, which resets page to 1, while
 * pull-up increments page before requesting it. The view callbacks onRefresh and onLoadMore stop
 * the matching indicator.
 */
package com.beldetro.gushi.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lx.base.BaseActivity;
import com.lx.component.AppComponent;
import com.lx.mview.RefreshLayout;
import com.lx.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.beldetro.gushi.R;
import com.beldetro.gushi.me.bean.request.ListRequest;
import com.beldetro.gushi.me.dagger.DaggerBuyRecordComponent;
import com.beldetro.gushi.me.mvp.contract.BuyRecordContract;
import com.beldetro.gushi.me.mvp.presenter.BuyRecordPresenter;

import javax.inject.Inject;

public class BuyRecordActivity extends BaseActivity<BuyRecordPresenter, BuyRecordContract.View> implements BuyRecordContract.View {
    @BindView(R.id.rl_refresh)
    RefreshLayout rlRefresh;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.v_video_line)
    View vVideoLine;
    @BindView(R.id.tv_audio)
    TextView tvAudio;
    @BindView(R.id.v_audio_line)
    View vAudioLine;
    @BindView(R.id.v_school_line)
    View vSchoolLine;
    @Inject
    VirtualLayoutManager virtualLayoutManager;
    @Inject
    DelegateAdapter delegateAdapter;

    /**
     * Current page, counted from 1. Only refreshData resets it and only load-more advances it: a
     * refresh followed by two pull-ups requests pages 1, 2 and 3.
     */
    int page = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component needs activity, appComponent and view set before build and inject. inject
        // fills the @Inject fields and the presenter that initData and refreshData use.
        DaggerBuyRecordComponent.builder().activity(this).appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns a layout resource id rather than a view. The activity_list layout also holds the
        // video and audio tabs that initData hides.
        return R.layout.activity_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setRefresh(false);
        setLoadMore(false);
        tvVideo.setVisibility(View.GONE);
        vVideoLine.setVisibility(View.GONE);
        tvAudio.setVisibility(View.GONE);
        vAudioLine.setVisibility(View.GONE);
        tvText.setText("会员购买记录");
        rvContent.setLayoutManager(virtualLayoutManager);
        // A dedicated pool lets view type 0 keep up to 100 spare holders instead of RecyclerView's
        // default of 5, so scrolling reuses rows rather than recreating them.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        rvContent.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 100);
        rvContent.setAdapter(delegateAdapter);
        rlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Advanced before the request, so the first pull-up after a refresh asks for page
                // 2. Apart from the page, the only difference from refreshData is the code 276
                // instead of 266.
                page++;
                mPresenter.getOrderData(new ListRequest(""+page,"20"),276);
            }

            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        // Loads page 1 as soon as the screen opens, without waiting for a pull gesture.
        refreshData();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void showException(String erroMsg) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showToast(String text) {
        ArmsUtils.snackbarText(text);
    }

    @Override
    public void noLoadingView() {

    }

    @Override
    public void onLoadMore() {
        // Stops the load-more indicator that a pull-up started.
        rlRefresh.finishLoadMore();
    }

    @Override
    public void onRefresh() {rlRefresh.finishRefresh();}

    @Override
    public void onNetErrorClick() {

    }

    @Override
    public void refreshData() {
        page = 1;
        mPresenter.getOrderData(new ListRequest(""+page,"20"),266);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Only iv_back is bound to this method, so the switch has one case, and that case closes the
     * activity.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
