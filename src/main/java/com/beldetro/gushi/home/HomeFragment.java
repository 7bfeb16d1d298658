/*
 * Shows the home screen as a RecyclerView laid out by an injected VirtualLayoutManager, with data
 * loaded through HomePresenter. setupFragmentComponent builds the Dagger component and injects the
 * presenter, view and layout manager, which initData then uses, so injection must run first. An
 * EventBus subscription records the selected age.
 */
package com.beldetro.gushi.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lx.base.BaseFragment;
import com.lx.component.AppComponent;
import com.beldetro.gushi.R;
import com.beldetro.gushi.home.dageger.DaggerHomeCompanionConmponent;
import com.beldetro.gushi.home.mvp.contract.HomeContract;
import com.beldetro.gushi.home.mvp.presenter.HomePresenter;
import com.beldetro.gushi.home.pop.AgeBean;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<HomePresenter, HomeContract.View> implements
        HomeContract.View {
    @BindView(R.id.rv_layout)
    RecyclerView rvLayout;
    @Inject
    VirtualLayoutManager virtualLayoutManager;
    private int age;
    private int id;
    private int sort;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomeCompanionConmponent.builder().activity(getActivity()).appComponent(appComponent)
                .view(this).build().inject(this);
    }

    @Override
    protected void onDataRefreshEvent() {
        super.onDataRefreshEvent();
    }

    /**
     * Called on the main thread for each posted AgeBean; a null event leaves age unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAgeSeleclEvef(AgeBean ageBean) {
        if (ageBean != null) {
            age = ageBean.getAge();
        }
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rvLayout.setLayoutManager(virtualLayoutManager);
        setRefresh(true);
        // This pool is set on rvLayout alone and holds up to 100 recycled views of view type 0, so
        // scrolling back rarely inflates new ones.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        viewPool.setMaxRecycledViews(0, 100);
        rvLayout.setRecycledViewPool(viewPool);
        mPresenter.initData(286);
    }


    @Override
    public void initHomeData() {

    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_companion;
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
