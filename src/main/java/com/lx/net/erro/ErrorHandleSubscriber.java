/*
 * Base RxJava observer that drives a view's loading indicators from requestType and passes errors
 * to a shared handler. onSubscribe shows the indicator for the type, and onNext, onComplete and
 * onError each close it. A request that emits and then completes therefore closes it twice.
 * Subclasses implement only onDataSuccess. Errors are printed and handed to the
 * ErrorHandlerFactory taken from the RxErrorHandler.
 */
package com.lx.net.erro;

import com.lx.mvp.IView;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * 处理错误
 * requestType: 0 初始化, 266 刷新, 276 加载更多, 286 加载中, 296 加载对话框
 */

public abstract class ErrorHandleSubscriber<T> implements Observer<T> {
    /**
     * Taken from the RxErrorHandler once, at construction; every onError call goes to it.
     */
    private ErrorHandlerFactory mHandlerFactory;
    IView mRootView;
    int requestType;

    /**
     * With this constructor requestType stays 0 and mRootView stays null, so no callback touches a
     * view.
     */
    public ErrorHandleSubscriber(RxErrorHandler handlerFactory) {
        this.mHandlerFactory = handlerFactory.getHandlerFactory();
    }

    /**
     * For types 266 to 296, rootView must be non-null, because only type 0 checks for null before
     * calling it.
     */
    public ErrorHandleSubscriber(RxErrorHandler handlerFactory, IView rootView, int requestType) {
        this.mHandlerFactory = handlerFactory.getHandlerFactory();
        this.mRootView = rootView;
        this.requestType = requestType;
    }

    @Override
    public void onNext(T t) {
        switch (requestType) {
            case 0:
                break;
            case 266:
                mRootView.endRefreshing();
                break;
            case 276:
                mRootView.endLoadingMore();
                break;
            case 286:
                mRootView.hideLoading();
                break;
            case 296:
                mRootView.hideLoadingDialog();
                break;
            default:
        }
        // Runs after the indicator is closed, once for each emitted item.
        onDataSuccess(t);
    }

    public abstract void onDataSuccess(@NonNull T t);

    @Override
    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
        switch (requestType) {
            // Type 0 asks the view to show no loading view at all.
            case 0:
                if (mRootView != null) {
                    mRootView.noLoadingView();
                }
                break;
            // Refresh and load-more start nothing here; their indicators are only ended in onNext,
            // onComplete or onError.
            case 266:
            case 276:
                break;
            case 286:
                mRootView.showLoading();
                break;
            case 296:
                mRootView.showLoadingDialog();
                break;
            default:
        }
    }

    @Override
    public void onComplete() {
        switch (requestType) {
            case 0:
                break;
            case 266:
                mRootView.endRefreshing();
                break;
            case 276:
                mRootView.endLoadingMore();
                break;
            case 286:
                mRootView.hideLoading();
                break;
            case 296:
                mRootView.hideLoadingDialog();
                break;
            default:

        }
    }

    @Override
    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
        switch (requestType) {
            case 0:
                break;
            case 266:
                mRootView.endRefreshing();
                break;
            case 276:
                mRootView.endLoadingMore();
                break;
            case 286:
                mRootView.hideLoading();
                break;
            case 296:
                mRootView.hideLoadingDialog();
                break;
            default:
        }
        // The view is reset first, then the error is printed and passed on; this class shows
        // nothing to the user itself.
        t.printStackTrace();
        mHandlerFactory.handleError(t);
    }

}
