/*
 * Implements a sleep timer. Setting a number of minutes tells every registered listener, cancels
 * any running countdown and, for a positive value, starts a new RxJava countdown that ticks each
 * second. Each tick passes the remaining seconds to the listeners on the Android main thread. When
 * the count reaches zero, the listeners are told it finished and the shared player is paused. The
 * running subscription is kept in a field so that a new setting can cancel the old one.
 */
package com.lx.music;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

/**
 * 定时关闭
 */
public class MusicAutoOffManger {
    private LinkedList<AutoOffListener> autoOffListeners = new LinkedList<>();

    private Disposable subscription;//定时器的主体
    private int residueTime;//计时器剩余时间
    private int minute;//定时停止时间分钟

    public static MusicAutoOffManger getInstance() {
        return MusicAutoOffMangerHolder.INSTANCE;
    }

    private MusicAutoOffManger() {
    }

    /**
     * 注册自动关闭的回调
     */
    public void registerAutoOffListener(AutoOffListener callback) {
        // Null and already registered listeners are ignored, so each listener is called once per
        // event.
        if (callback != null && !autoOffListeners.contains(callback)) {
            autoOffListeners.add(callback);
        }
    }

    /**
     * 取消注册自动关闭的回调
     */
    public void unregisterAutoOffListener(AutoOffListener callback) {
        if (callback != null && autoOffListeners.contains(callback)) {
            autoOffListeners.remove(callback);
        }
    }

    /**
     * 设置自动关闭时间
     *
     * @param minute 单位分钟
     */
    public void setAutoOffTime(int minute) {

        for (AutoOffListener it : autoOffListeners) {
            it.onTimeChange(minute);
        }

        this.minute = minute;
        // Disposing stops further ticks, so a cancelled countdown never reaches onComplete and
        // does not pause the player.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }

        // Zero or a negative value only cancels the countdown, but the listeners were still told
        // about the new value above.
        if (minute > 0)
            CountDown(minute * 60);
    }

    /**
     * 获取自动关闭时间
     */
    public int getAtutoOffTime() {
        // Returns the last value set, which stays unchanged after the countdown completes.
        return minute;
    }

    /**
     * 计时器
     *
     * @param lastTime 倒计时秒数
     */
    private void CountDown(final int lastTime) {
        KLog.i("lastTime" + lastTime);
        if (lastTime > 0) {
            // Example: one minute gives lastTime 60. The interval emits 0, 1, 2 and so on, the
            // first at once and then one per second. The map turns these into 60, 59 ... 0, and
            // take(61) stops after the 0, so onComplete fires about sixty seconds after the start.
            Observable.interval(0, 1L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Function<Long, Integer>() {
                        @Override
                        public Integer apply(Long aLong) {
                            return lastTime - aLong.intValue();
                        }
                    })
                    .take(lastTime + 1)
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            subscription = d;
                        }

                        @Override
                        public void onNext(Integer integer) {
                            residueTime = integer;
                            KLog.i("自动关闭剩余时间:" + integer);
                            for (AutoOffListener it : autoOffListeners) {
                                it.onTimeCountDown(residueTime);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            for (AutoOffListener it : autoOffListeners) {
                                it.onTimeCountDownFinish();
                            }
                            MusicPlayerManager.get().pause();
                        }
                    });
        }
    }

    /**
     * 自动关闭回调
     */
    public interface AutoOffListener {
        //时间设置的回调
        void onTimeChange(int minute);

        //倒计时剩余秒数
        void onTimeCountDown(int time);

        //倒计时结束
        void onTimeCountDownFinish();
    }

    private static class MusicAutoOffMangerHolder {
        private static final MusicAutoOffManger INSTANCE = new MusicAutoOffManger();
    }

}
