package com.lx.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date parsing/formatting and play-time formatting.
 */
public final class DateUtils {

    private DateUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * Parses str with pattern (e.g. "yyyy-MM-dd HH:mm:ss").
     *
     * @return the date, or null when str is empty or doesn't match the pattern
     */
    public static Date str2Date(String str, String pattern) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(pattern)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(str);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Formats date with pattern (e.g. "yyyy-MM").
     *
     * @return the text, or "" when date is null
     */
    public static String date2Str(Date date, String pattern) {
        if (date == null || TextUtils.isEmpty(pattern)) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * A duration in milliseconds as "mm:ss", or "h:mm:ss" from one hour on. Negative values count
     * as 0.
     */
    public static String getDurationMs(long durationMs) {
        long totalSeconds = Math.max(0, durationMs) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
