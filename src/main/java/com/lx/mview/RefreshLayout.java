package com.lx.mview;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;

/**
 * Thin wrapper that maps older method names onto SmartRefreshLayout calls.
 */
public class RefreshLayout extends SmartRefreshLayout {

    // SmartRefreshLayout 2.x makes no default header or footer (1.x did); without a footer a
    // layout that was once detached (a loading view swap) never turns load more on.
    static {
        setDefaultRefreshHeaderCreator((context, layout) -> new MaterialHeader(context));
        setDefaultRefreshFooterCreator((context, layout) -> new RefreshFooterWrapper(new MaterialHeader(context)));
    }

    public RefreshLayout(Context context) {
        super(context);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the XML constructor runs this. Layouts built in code skip it.
        finishLoadMore(0);

    }


    /**
     * 设置是否允许下拉刷新
     * @param enable 是否开启下拉刷新
     */
    public void setPullDownRefreshEnable(boolean enable) {
        setEnableRefresh(enable);
    }

    /**
     * 设置是否允许上拉加载
     * @param enabled 是否开启加载更多
     */
    public void setLodMoreEnable(boolean enabled) {
        setEnableLoadMore(enabled);
    }

    /**
     * 结束加载更多
     */
    public void endLoadingMore() {
        finishLoadMore();
    }


    /**
     * 停止刷新
     */
    public void endRefreshing() {
        finishRefresh();
    }

    /**
     * 设置是否显示BottomView
     */
    public void setIsShowLoadingMoreView(boolean charge) {
        // Same call as setLodMoreEnable and setEnableLoadmore, so the footer follows the load-more
        // flag.
        setEnableLoadMore(charge);
    }

    /**
     * 设置是否允许上拉加载
     */
    public void setEnableLoadmore(boolean enableLoadmore) {
        setEnableLoadMore(enableLoadmore);
    }
}
