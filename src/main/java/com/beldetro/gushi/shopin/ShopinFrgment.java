/*
 * Fragment that shows a single web page. It uses the activity_web layout, whose CustomWebView is
 * bound to the web field, and loads a fixed URL once data initialisation runs. It has no presenter
 * logic of its own and tears the web view down when its view is destroyed.
 */
package com.beldetro.gushi.shopin;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.base.BaseFragment;
import com.lx.component.AppComponent;
import com.beldetro.gushi.R;
import com.beldetro.gushi.shopin.mvp.contract.ShopinContract;
import com.beldetro.gushi.shopin.mvp.presenter.ShopinPresenter;
import com.beldetro.gushi.web.CustomWebView;

public class ShopinFrgment extends BaseFragment<ShopinPresenter,ShopinContract.View> implements ShopinContract.View{

    @BindView(R.id.web)
    CustomWebView web;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        web.loadUrl("https://s.click.taobao.com/M4j2Vtu");
    }

    /**
     * Child views are removed and the web view is destroyed before super.onDestroyView() runs. The
     * null check skips teardown when the field was never assigned.
     */
    @Override
    public void onDestroyView() {
        if (web != null) {
            web.removeAllViews();
            web.destroy();
        }
        super.onDestroyView();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @OnClick({})
    public void onViewClicked(View view) {
    }
}
