package com.beldetro.gushi.pay;

import java.util.ArrayList;

/**
 * Registry of the screens waiting for a payment outcome. The pay call records its own pay id with
 * setAppPayId, and each outcome is passed to every registered listener with that id, so a page can
 * tell which of its payments ended.
 */
public class PayListenerUtils {

    private static final ArrayList<PayResultListener> listeners = new ArrayList<>();
    private static PayListenerUtils instance;

    /**
     * The pay id of the latest payment started; 0 until one is set.
     */
    private int appPayId;

    private PayListenerUtils() {
    }

    public static synchronized PayListenerUtils getInstance() {
        if (instance == null) {
            instance = new PayListenerUtils();
        }
        return instance;
    }

    public void setAppPayId(int appPayId) {
        this.appPayId = appPayId;
    }

    public synchronized void addListener(PayResultListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeListener(PayResultListener listener) {
        listeners.remove(listener);
    }

    /**
     * Listeners are called on a copy of the list, so one may remove itself while being told.
     */
    private synchronized ArrayList<PayResultListener> copy() {
        return new ArrayList<>(listeners);
    }

    public void addSuccess() {
        for (PayResultListener listener : copy()) {
            listener.onPaySuccess(appPayId);
        }
    }

    public void addError() {
        for (PayResultListener listener : copy()) {
            listener.onPayError(appPayId);
        }
    }

    public void addCancel() {
        for (PayResultListener listener : copy()) {
            listener.onPayCancel(appPayId);
        }
    }
}
