package com.lx.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;

import com.lx.base.BaseApplication;
import com.lx.utils.NetUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches the connectivity broadcast and tells the registered {@link NetChangeObserver}s when the
 * connection changes. The receiver registers itself on the application context with the first
 * observer and unregisters with the last, so it needs no manifest entry. Observers are told only
 * about changes, not about the state at registration. Use it on the main thread.
 */
public class NetStateReceiver extends BroadcastReceiver {
    private static final List<NetChangeObserver> sObservers = new ArrayList<>();
    private static NetStateReceiver sReceiver;
    private static Context sContext;
    /**
     * Last state seen: the connection type, {@link NetUtils.NetType#NONE} when disconnected.
     */
    private static NetUtils.NetType sNetType;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        NetUtils.NetType type = NetUtils.isNetworkAvailable(context) ? NetUtils.getAPNType(context) : NetUtils.NetType.NONE;
        if (type == sNetType) {
            // The sticky broadcast delivered on registration, or a repeat of the same state.
            return;
        }
        sNetType = type;
        notifyObservers(type);
    }

    private static void notifyObservers(NetUtils.NetType type) {
        // A copy, so an observer may unregister itself from its callback.
        List<NetChangeObserver> observers = new ArrayList<>(sObservers);
        for (NetChangeObserver observer : observers) {
            if (type == NetUtils.NetType.NONE) {
                observer.onNetDisConnect();
            } else {
                observer.onNetConnected(type);
            }
        }
    }

    /**
     * Adds an observer; a null or an already added one is ignored.
     */
    public static void registerObserver(NetChangeObserver observer) {
        if (observer == null || sObservers.contains(observer)) {
            return;
        }
        sObservers.add(observer);
        if (sReceiver == null) {
            registerNetworkStateReceiver();
        }
    }

    /**
     * Removes an observer; the receiver is unregistered when none is left.
     */
    public static void removeRegisterObserver(NetChangeObserver observer) {
        if (observer == null) {
            return;
        }
        sObservers.remove(observer);
        if (sObservers.isEmpty() && sReceiver != null) {
            unregisterNetworkStateReceiver();
        }
    }

    private static void registerNetworkStateReceiver() {
        Context base = BaseApplication.getContext();
        if (base == null) {
            return;
        }
        sContext = base.getApplicationContext() != null ? base.getApplicationContext() : base;
        // Start from the current state, so the first broadcast only counts if it differs.
        sNetType = NetUtils.isNetworkAvailable(sContext) ? NetUtils.getAPNType(sContext) : NetUtils.NetType.NONE;
        sReceiver = new NetStateReceiver();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // A system broadcast, so the receiver need not be visible to other apps.
            sContext.registerReceiver(sReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            sContext.registerReceiver(sReceiver, filter);
        }
    }

    private static void unregisterNetworkStateReceiver() {
        try {
            sContext.unregisterReceiver(sReceiver);
        } catch (IllegalArgumentException e) {
            // Already unregistered.
        }
        sReceiver = null;
        sContext = null;
    }
}
