/*
 * Observer base with no view handling: subscribe and complete do nothing, onNext is left to
 * subclasses, and errors are printed and sent to the ErrorHandlerFactory.
 */
package com.lx.net.erro;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * 处理错误
 */

public abstract class ErrorPermissionSubscriber<T> implements Observer<T> {
    private ErrorHandlerFactory mHandlerFactory;

    public ErrorPermissionSubscriber(RxErrorHandler handlerFactory) {
        this.mHandlerFactory = handlerFactory.getHandlerFactory();
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }


    @Override
    public void onComplete() {

    }

    /**
     * Same error path as ErrorHandleSubscriber, without any indicator reset.
     */
    @Override
    public void onError(@NonNull Throwable t) {
        t.printStackTrace();
        mHandlerFactory.handleError(t);
    }

}
