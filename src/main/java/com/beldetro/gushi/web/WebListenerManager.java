package com.beldetro.gushi.web;

import java.util.ArrayList;

/**
 * Process-wide registry of WebInterfaceListener objects held in a static list. addListener ignores
 * duplicates, and addFinish calls onFinish on each listener in registration order. Only
 * getInstance is synchronized.
 */
public class WebListenerManager {

    private static final ArrayList<WebInterfaceListener> listeners = new ArrayList<>();
    private static WebListenerManager instance;

    private WebListenerManager() {
    }

    public static synchronized WebListenerManager getInstance() {
        if (instance == null) {
            instance = new WebListenerManager();
        }
        return instance;
    }

    public void addListener(WebInterfaceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(WebInterfaceListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    /**
     * Listeners must not remove themselves inside onFinish. Changing the list during this for-each
     * would throw ConcurrentModificationException, so WebViewActivity removes itself later in
     * onDestroy.
     */
    public void addFinish() {
        for (WebInterfaceListener listener : listeners) {
            listener.onFinish();
        }
    }

}
