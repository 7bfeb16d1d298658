package com.lx.load;

import android.content.Context;
import android.view.View;

/**
 * Swaps a host view's content for another layout; restoreView brings back the original content.
 */
public interface ILoadingViewHelper {
    /**
     * view
     *
     * @return view
     */
    View getView();

    /**
     * current View
     *
     * @return current View
     */
    View getCurrentLayout();

    /**
     * 上下文
     */
    Context getContext();

    /**
     * 恢复原始布局
     */
    void restoreView();

    /**
     * 隐藏view
     */
    void hideView();

    /**
     * 显示一个view
     *
     * @param v
     */
    void showLayout(View v);

    /**
     * 将xml布局填充到一个view
     *
     * @param layoutId 布局ID
     * @return View
     */
    View inflate(int layoutId);
}
