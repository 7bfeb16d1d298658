package com.lx.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Locale;

/**
 * Network state from {@link ConnectivityManager}.
 */
public final class NetUtils {

    /**
     * The kind of connection: WIFI, mobile data through a net APN (CMNET) or a wap APN (CMWAP), or
     * none.
     */
    public enum NetType {
        WIFI, CMNET, CMWAP, NONE
    }

    private NetUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /**
     * @return true when some network is connected
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /**
     * @return the type of the connected network, or {@link NetType#NONE}
     */
    public static NetType getAPNType(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return NetType.NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetType.WIFI;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            String extra = info.getExtraInfo();
            if (extra != null && extra.toLowerCase(Locale.US).contains("wap")) {
                return NetType.CMWAP;
            }
            return NetType.CMNET;
        }
        return NetType.CMNET;
    }
}
