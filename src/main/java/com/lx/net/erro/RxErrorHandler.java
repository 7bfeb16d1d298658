package com.lx.net.erro;

import android.content.Context;

/**
 * Holds the app's {@link ErrorHandlerFactory}; the subscribers take theirs from here.
 */
public class RxErrorHandler {
    public final String TAG = this.getClass().getSimpleName();
    private final ErrorHandlerFactory mHandlerFactory;

    public RxErrorHandler(Context context, ResponseErrorListener responseErrorListener) {
        this.mHandlerFactory = new ErrorHandlerFactory(context, responseErrorListener);
    }

    public ErrorHandlerFactory getHandlerFactory() {
        return mHandlerFactory;
    }
}
