/*
 * Shows a paged list in rvContent and reloads it when the user pulls to refresh, scrolls for more
 * or switches between the video and audio tabs. Dagger supplies the presenter and the vlayout
 * manager and adapter, and initData wires them in and requests the first page. Every
 * getSubscribeList call builds its ListRequest from the shared page and appType fields, sending
 * 266 for page-one loads and 276 for load-more. The contract callbacks onRefresh, onLoadMore and
 * noMoreData close the refresh spinners or stop further paging.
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
import com.beldetro.gushi.me.dagger.DaggerSubscribeComponent;
import com.beldetro.gushi.me.mvp.contract.SubscribeContract;
import com.beldetro.gushi.me.mvp.presenter.SubscribePresenter;
import com.beldetro.gushi.utils.SharedXmlUtil;

import javax.inject.Inject;

/**
 * 订阅列表
 */
public class SubscribeActivity extends BaseActivity<SubscribePresenter, SubscribeContract.View> implements SubscribeContract.View {

    @Inject
    VirtualLayoutManager virtualLayoutManager;
    @Inject
    DelegateAdapter delegateAdapter;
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
    @BindView(R.id.v_audio_line)
    View vAudioLine;
    @BindView(R.id.v_school_line)
    View vSchoolLine;
    /**
     * Last requested page. It starts at 1, only load-more advances it, and refresh and tab
     * switches reset it to 1.
     */
    private int page = 1;
    /**
     * Sent as the third ListRequest value: "1" while the video tab is selected, "2" for the audio
     * tab.
     */
    private String appType = "1";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection fills mPresenter, the layout manager and the adapter, all of which initData
        // dereferences, so they stay null until this has run.
        DaggerSubscribeComponent //如找不到该类,请编译一下项目
                .builder()
                .activity(this)
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setRefresh(false);
        setLoadMore(false);
        tvText.setText("我的订阅");

        // When the stored enable_show_ad flag is false (it defaults to true if never written), the
        // video tab is hidden and the list opens on type "2". Otherwise it opens on video with
        // type "1".
        if (!SharedXmlUtil.getInstance(this).read("enable_show_ad", true)) {
            tvVideo.setVisibility(View.GONE);
            vVideoLine.setVisibility(View.GONE);
            vAudioLine.setVisibility(View.VISIBLE);
            appType = "2";
        } else {
            tvVideo.setVisibility(View.VISIBLE);
            vVideoLine.setVisibility(View.VISIBLE);
            vAudioLine.setVisibility(View.INVISIBLE);
            appType = "1";
        }

        rvContent.setLayoutManager(virtualLayoutManager);
        // A private pool for this list, in which view type 0 may keep up to 100 detached holders
        // for reuse instead of the default of 5.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        rvContent.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 100);
        rvContent.setAdapter(delegateAdapter);

        rlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // The counter advances before the request, so the first load-more after the
                // initial page 1 asks for page "2".
                page++;
                mPresenter.getSubscribeList(new ListRequest(page + "", "20", appType), 276);
            }

            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        mPresenter.getSubscribeList(new ListRequest(page + "", "20", appType), 266);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showException(String msg) {

    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void showToast(String msg) {
        ArmsUtils.snackbarText(msg);
    }

    @Override
    public void onLoadMore() {
        rlRefresh.finishLoadMore();

    }

    @Override
    public void onRefresh() {
        rlRefresh.finishRefresh();

    }

    /**
     * Load-more stays off until refreshData or a tab click turns it back on.
     */
    @Override
    public void noMoreData() {
        rlRefresh.setEnableLoadmore(false);
    }

    @Override
    public void refreshData() {
        // Resets paging and re-enables load-more, which noMoreData may have turned off, then
        // reloads the current tab because appType is kept.
        page = 1;
        rlRefresh.setEnableLoadmore(true);
        mPresenter.getSubscribeList(new ListRequest(page + "", "20", appType), 266);

    }

    @Override
    public void onNetErrorClick() {

    }

    @Override
    public void noLoadingView() {

    }

    /**
     * A tab click underlines its tab, stores its type and reloads from page 1 as refreshData does.
     * Ids without a case fall through to default and do nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_video, R.id.tv_audio, R.id.tv_school})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_video:
                vVideoLine.setVisibility(View.VISIBLE);
                vAudioLine.setVisibility(View.INVISIBLE);
                vSchoolLine.setVisibility(View.INVISIBLE);
                appType = "1";
                page = 1;
                rlRefresh.setEnableLoadmore(true);
                mPresenter.getSubscribeList(new ListRequest(page + "", "20", appType), 266);
                break;
            case R.id.tv_audio:
                vVideoLine.setVisibility(View.INVISIBLE);
                vAudioLine.setVisibility(View.VISIBLE);
                vSchoolLine.setVisibility(View.INVISIBLE);
                appType = "2";
                page = 1;
                rlRefresh.setEnableLoadmore(true);
                mPresenter.getSubscribeList(new ListRequest(page + "", "20", appType), 266);
                break;

            default:
                break;
        }
    }
}
