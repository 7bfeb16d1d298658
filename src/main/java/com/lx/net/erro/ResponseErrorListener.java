/*
 * Callback that receives each request error along with a context; EMPTY is a do-nothing instance
 * for callers that want errors dropped.
 */
package com.lx.net.erro;

import android.content.Context;

/**
 * 用来处理请求错误的监听
 */

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);

    ResponseErrorListener EMPTY = new ResponseErrorListener() {
        @Override
        public void handleResponseError(Context context, Throwable t) {

        }
    };

}
