package com.lx.utils;

import android.graphics.Color;
import android.widget.TextView;

/**
 * Null-safe text helpers for views that may be missing from a layout.
 */
public final class TextUtils {

    private TextUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * @return true when str is null or has length 0
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Sets the text; a null view is skipped and a null text shows as empty.
     */
    public static void setText(TextView view, CharSequence text) {
        if (view == null) {
            return;
        }
        view.setText(text == null ? "" : text);
    }

    /**
     * Sets the text colour from a colour string such as "#4C4C4C". A null view, an empty string or
     * one {@link Color#parseColor(String)} can't read leaves the colour as it is.
     */
    public static void setTextColor(TextView view, String color) {
        if (view == null || isEmpty(color)) {
            return;
        }
        try {
            view.setTextColor(Color.parseColor(color.trim()));
        } catch (IllegalArgumentException e) {
            LogUtils.warnInfo("bad colour: " + color);
        }
    }
}
