/*
 * Demo screen that shows home-layout text in a scrolling TextView built in code. Dagger injects
 * the presenter in setupActivityComponent. initData then builds the views and calls the
 * presenter's initData(0), and loadData, the view callback, fills the text. tvContent is the only
 * state these steps share.
 */
package com.beldetro.gushi.demo;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lx.base.BaseActivity;
import com.lx.component.AppComponent;
import com.beldetro.gushi.demo.dagger.DaggerDemoConmponent;
import com.beldetro.gushi.demo.mvp.contract.DemoContract;
import com.beldetro.gushi.demo.mvp.presenter.DemoPresenter;
import com.beldetro.gushi.home.bean.HomeTabSharBean;

import java.util.List;

/**
 * Sample screen of the MVP + Dagger set-up: DemoConmponent injects DemoPresenter, which asks
 * DemoModel for the home layout, and loadData lists what came back (categories, search keys and
 * recommended blocks). initView returns 0, so the screen builds its own plain text view.
 */
public class DemoActivity extends BaseActivity<DemoPresenter, DemoContract.View> implements DemoContract.View {

    /**
     * Null until initData runs, so loadData drops any result that arrives before that.
     */
    private TextView tvContent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and the app-wide component as
        // parent, then injects into this activity.
        DaggerDemoConmponent.builder().view(this).appComponent(appComponent).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Turns 16 dp into pixels for this screen's density, for example 32 px at density 2.0. The
        // int cast drops any fraction.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        tvContent = new TextView(this);
        tvContent.setPadding(padding, padding, padding, padding);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(tvContent);
        // The content view is set here rather than from a layout id, since initView returned 0.
        setContentView(scrollView);
        // Skipped when injection left no presenter, so the screen stays empty and nothing is
        // requested.
        if (mPresenter != null) {
            mPresenter.initData(0);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void loadData(HomeTabSharBean vo) {
        if (vo == null || tvContent == null) {
            return;
        }
        // Lines go in a fixed order: category names, then search keys, then recommended block
        // names, one per line. A null list adds nothing.
        StringBuilder sb = new StringBuilder();
        List<HomeTabSharBean.CateBean> cate = vo.getCate();
        if (cate != null) {
            for (HomeTabSharBean.CateBean bean : cate) {
                sb.append(bean.getCate_cn_name()).append('\n');
            }
        }
        List<HomeTabSharBean.CommonSearchKeysBean> keys = vo.getCommon_search_keys();
        if (keys != null) {
            for (HomeTabSharBean.CommonSearchKeysBean key : keys) {
                sb.append(key.getApp_search_key()).append('\n');
            }
        }
        List<HomeTabSharBean.RecommendBlocksBean> blocks = vo.getRecommend_blocks_list();
        if (blocks != null) {
            for (HomeTabSharBean.RecommendBlocksBean block : blocks) {
                sb.append(block.getApp_recommend_name()).append('\n');
            }
        }
        tvContent.setText(sb.toString());
    }
}
