package com.beldetro.gushi.app;

import android.content.Context;

/**
 * Holds the application context, set once when the app starts (InitAppManager).
 */
public class ContextUtils {
    private static final ContextUtils INSTANCE = new ContextUtils();
    private Context context;

    private ContextUtils() {
    }

    public static ContextUtils getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
