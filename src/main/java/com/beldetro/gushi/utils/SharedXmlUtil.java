package com.beldetro.gushi.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide SharedPreferences file for flags and device values (privacy consent, ad switch, device
 * ids, page URLs). One instance per process, bound to the application context.
 */
public class SharedXmlUtil {
    private static final String FILE_NAME = "shared_xml";
    private static volatile SharedXmlUtil instance;
    private final SharedPreferences sp;

    private SharedXmlUtil(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static SharedXmlUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (SharedXmlUtil.class) {
                if (instance == null) {
                    instance = new SharedXmlUtil(context);
                }
            }
        }
        return instance;
    }

    public void write(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /** A null value removes the key, so a later read answers its default. */
    public void write(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public boolean read(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public String read(String key, String defValue) {
        return sp.getString(key, defValue);
    }
}
