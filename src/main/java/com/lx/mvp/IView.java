/*
 * View-side contract for MVP screens, through which presenters drive loading, error, message,
 * refresh and navigation feedback. Every method has a default body, and all are empty except
 * launchActivity. Implementers override only the callbacks their screen supports, and presenters
 * can call any method without checking whether the view handles it.
 */
package com.lx.mvp;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.lx.utils.ArmsUtils;
import com.lx.utils.Preconditions;

public interface IView {
    /**
     * 显示加载
     */
    default void showLoading() {

    }

    /**
     * 隐藏加载
     */
    default void hideLoading() {

    }
    /**
     * 显示加载错误
     */
    default  void showError(int errorMsgId, String errorCode, View.OnClickListener onClickListener) {

    }
    /**
     * 显示信息
     *
     * @param message 消息
     */
    default void showMessage(@NonNull String message) {

    }

    /**
     * 跳转 Activity
     *
     * @param intent {@link Intent}
     */
    default void launchActivity(@NonNull Intent intent) {
        // The intent is checked for null here, before it is passed on to ArmsUtils to start the
        // activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 显示加载对话框
     */
    default void showLoadingDialog(){

    }

    /**
     * 隐藏加载对话框
     */
    default void hideLoadingDialog(){

    }

    default void noLoadingView(){

    }

    /**
     * 显示异常信息
     */
    default void showException(String msg){

    }

    /**
     * 点击错误页面监听
     */
    default void onNetErrorClick(){

    }

    /**
     * 停止刷新
     */
    default void endRefreshing() {

    }

    /**
     * 结束加载更多
     */
    default void endLoadingMore() {

    }

    /**
     * 显示Toast
     */
    default void showToast(String msg) {

    }
}
