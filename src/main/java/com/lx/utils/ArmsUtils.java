package com.lx.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.lx.AppManager;
import com.lx.base.App;
import com.lx.base.BaseApplication;
import com.lx.component.AppComponent;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Static helpers of the helper library: messages, units, dates, starting activities and the
 * global {@link AppComponent}.
 */
public final class ArmsUtils {
    private ArmsUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * Shows text in a Snackbar over the activity in the foreground, or as a Toast when there is
     * none. Safe to call from any thread; an empty text shows nothing.
     */
    public static void snackbarText(final String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showMessage(text);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showMessage(text);
                }
            });
        }
    }

    private static void showMessage(String text) {
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        if (activity != null && !activity.isFinishing()) {
            View content = activity.findViewById(android.R.id.content);
            if (content != null) {
                try {
                    Snackbar.make(content, text, Snackbar.LENGTH_SHORT).show();
                    return;
                } catch (RuntimeException e) {
                    // The activity's theme can't host a Snackbar; the Toast below is used instead.
                }
            }
        }
        Context context = activity != null ? activity.getApplicationContext() : BaseApplication.getContext();
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * dp to px, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        return DisplayUtil.dp2px(context, dpValue);
    }

    /**
     * px to dp, rounded to the nearest dp.
     */
    public static int pix2dip(Context context, int pxValue) {
        return DisplayUtil.px2dp(context, pxValue);
    }

    /**
     * Screen width in px.
     */
    public static int getScreenWidth(Context context) {
        return DisplayUtil.getScreenWidth(context);
    }

    /**
     * The current year, e.g. 2024.
     */
    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * The current month, 1 to 12.
     */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * The current day of the month, 1 to 31.
     */
    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Today as the number of days since 1970-01-01 in this time zone, so yesterday is always one
     * less, across months and years too.
     */
    public static int getEpochDay() {
        Calendar calendar = Calendar.getInstance();
        long localMillis = calendar.getTimeInMillis() + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
        return (int) TimeUnit.MILLISECONDS.toDays(localMillis);
    }

    /**
     * Starts an activity from the one in the foreground, or from the application context in a new
     * task when there is none.
     */
    public static void startActivity(Intent intent) {
        Activity activity = AppManager.getAppManager().getFragmentActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.startActivity(intent);
            return;
        }
        Context context = BaseApplication.getContext();
        if (context == null) {
            throw new IllegalStateException("no activity or application to start " + intent);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Finishes every activity of the app.
     */
    public static void exitApp() {
        AppManager.getAppManager().killAll();
    }

    /**
     * The global {@link AppComponent}, from the Application behind context, which must implement
     * {@link App}.
     */
    public static AppComponent obtainAppComponentFromContext(Context context) {
        Preconditions.checkNotNull(context);
        Context app = context.getApplicationContext();
        if (!(app instanceof App)) {
            throw new IllegalStateException(String.format("%s must implement %s",
                    app == null ? "null" : app.getClass().getName(), App.class.getName()));
        }
        return ((App) app).getAppComponent();
    }
}
