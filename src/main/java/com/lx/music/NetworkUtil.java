package com.lx.music;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connection checks for the player: any network, Wi-Fi connected, and Wi-Fi as the active network.
 * Every method answers false when the context or the connectivity service is missing.
 */
public class NetworkUtil {

    /**
     * True when the active network is connected, whatever its type.
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /**
     * True when the Wi-Fi network is connected, even if another network is the active one.
     */
    @SuppressWarnings("deprecation")
    public static boolean isWIFIConnected(Context context) {
        ConnectivityManager manager = connectivity(context);
        if (manager == null) {
            return false;
        }
        NetworkInfo wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifi != null && wifi.isConnected();
    }

    /**
     * True when the active, connected network is Wi-Fi.
     */
    @SuppressWarnings("deprecation")
    public static boolean isWifi(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    @SuppressWarnings("deprecation")
    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = connectivity(context);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    private static ConnectivityManager connectivity(Context context) {
        if (context == null) {
            return null;
        }
        Context app = context.getApplicationContext();
        return (ConnectivityManager) (app != null ? app : context).getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
