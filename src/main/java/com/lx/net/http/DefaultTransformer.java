/*
 * Turns a stream of BaseBean responses into a stream of their data. Subscription runs on the io
 * scheduler, each response is checked and unwrapped, failures are printed and re-emitted, and
 * results are delivered on the Android main thread. The map step decides by code: two special
 * codes post an EventBus event and fail, success returns the data, and anything else shows the
 * message and fails. The class keeps no state, so create() and getInstance() behave the same.
 */
package com.lx.net.http;

import android.text.TextUtils;

import com.lx.EventBusManager;
import com.lx.base.BaseBean;
import com.lx.utils.ArmsUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class DefaultTransformer<T> implements ObservableTransformer<BaseBean<T>, T> {
    /**
     * One object is shared for every T, because the transformer holds no per-call state.
     */
    private static DefaultTransformer instance;

    public DefaultTransformer() {
    }

    public static <T> DefaultTransformer<T> create() {
        return new DefaultTransformer<>();
    }

    public static <T> DefaultTransformer<T> getInstance() {
        // The second null test inside the lock stops two threads that both passed the first test
        // from creating two instances.
        if (null == instance) {
            synchronized (DefaultTransformer.class) {
                if (null == instance) {
                    instance = new DefaultTransformer<T>();
                }
            }
        }
        return instance;
    }

    @Override
    public ObservableSource<T> apply(Observable<BaseBean<T>> objectObservable) {
        return objectObservable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(new Function<BaseBean<T>, T>() {
                    @Override
                    public T apply(BaseBean<T> result) throws Exception {
                        /**
                         * 对返回的数据进行检查,如果判断该数据错误
                         * 则抛出异常,这个异常会被下游的ErrorHandleSubscriber
                         * 的onError()方法接收到
                         */
                        if (result == null) {
                            throw new RuntimeException("数据为空");
                        }
                        int code = result.getCode();
                        // Each special code posts an event number and then throws, so EventBus
                        // listeners react and the subscriber's onError also fires.
                        if (code == 10530) {
                            EventBusManager.getInstance().post(104);
                            throw new RuntimeException("请登录");
                        }  else if (code == 10580) {
                            EventBusManager.getInstance().post(2002);
                            throw new RuntimeException("网络波动，请重试");
                        } else if (code == 0||result.isSuccess()) {
                            return result.getData();
                        } else {
                            // For example, a failing code with message "busy" shows "busy" in a
                            // snackbar and then throws it as the exception message; an empty
                            // message skips the snackbar and throws "未知错误".
                            if (!TextUtils.isEmpty(result.getMessage()) && !result.getMessage().contains("successs")) {
                                ArmsUtils.snackbarText(result.getMessage());
                            }
                            if (!TextUtils.isEmpty(result.getMessage())) {
                                throw new RuntimeException(result.getMessage());
                            }
                            throw new RuntimeException("未知错误");
                        }
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {
                    @Override
                    public ObservableSource<? extends T> apply(Throwable throwable) throws Exception {
                        //捕获上一步抛出的异常
                        throwable.printStackTrace();
                        // Only logs; the same throwable is re-emitted, so downstream onError still
                        // receives it.
                        return Observable.error(throwable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
