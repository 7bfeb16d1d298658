/*
 * Holds a context and a ResponseErrorListener, and forwards each error to that listener together
 * with the context.
 */
package com.lx.net.erro;

import android.content.Context;

/**
 * 错误处理工厂
 */

public class ErrorHandlerFactory {
    public final String TAG = this.getClass().getSimpleName();
    private ResponseErrorListener mResponseErrorListener;
    private Context mContext;

    public ErrorHandlerFactory(Context context, ResponseErrorListener responseErrorListener) {
        this.mResponseErrorListener = responseErrorListener;
        this.mContext = context;
    }

    /**
     * The listener must be non-null; pass ResponseErrorListener.EMPTY to drop errors.
     */
    public void handleError(Throwable t) {
        mResponseErrorListener.handleResponseError(mContext, t);
    }

}
