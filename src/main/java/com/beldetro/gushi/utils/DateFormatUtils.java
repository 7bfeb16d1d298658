package com.beldetro.gushi.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date text and millisecond conversions. isPreciseTime chooses "yyyy-MM-dd HH:mm:ss" (true) or
 * the plain date "yyyy-MM-dd" (false), the form birthdays are stored in.
 */
public class DateFormatUtils {
    private static final String DATE_FORMAT_PATTERN_YMD = "yyyy-MM-dd";
    private static final String DATE_FORMAT_PATTERN_YMD_HMS = "yyyy-MM-dd HH:mm:ss";

    /**
     * Text to milliseconds. Text longer than the pattern (a time after a date) is read up to the
     * pattern's end; text that does not parse gives 0.
     */
    public static long str2Long(String dateStr, boolean isPreciseTime) {
        Date date = parse(dateStr, isPreciseTime);
        return date == null ? 0 : date.getTime();
    }

    public static String long2Str(long timestamp, boolean isPreciseTime) {
        return new SimpleDateFormat(getPattern(isPreciseTime), Locale.CHINA).format(new Date(timestamp));
    }

    /** Full date and time. */
    public static String long2Str(long timestamp) {
        return long2Str(timestamp, true);
    }

    /**
     * Whole years from a "yyyy-MM-dd" birthday to today: 0 before the first birthday, and 0 for
     * text that does not parse or a birthday in the future.
     */
    public static int getAge(String birthday) {
        Date date = parse(birthday, false);
        if (date == null) {
            return 0;
        }
        Calendar birth = Calendar.getInstance();
        birth.setTime(date);
        Calendar now = Calendar.getInstance();
        if (birth.after(now)) {
            return 0;
        }
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // Month and day are compared, not the day of the year, so leap years do not shift it.
        int nowMd = now.get(Calendar.MONTH) * 100 + now.get(Calendar.DAY_OF_MONTH);
        int birthMd = birth.get(Calendar.MONTH) * 100 + birth.get(Calendar.DAY_OF_MONTH);
        if (nowMd < birthMd) {
            age--;
        }
        return Math.max(age, 0);
    }

    /**
     * Calendar days from the day of startTime to the day of endTime (negative when end is
     * earlier).
     */
    public static int getGapCount(long startTime, long endTime) {
        Calendar from = dayStart(startTime);
        Calendar to = dayStart(endTime);
        long diff = to.getTimeInMillis() - from.getTimeInMillis();
        // Round, so a daylight-saving hour does not lose a day.
        return (int) Math.round(diff / (24d * 60 * 60 * 1000));
    }

    private static Calendar dayStart(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private static Date parse(String dateStr, boolean isPreciseTime) {
        if (TextUtils.isEmpty(dateStr)) {
            return null;
        }
        try {
            return new SimpleDateFormat(getPattern(isPreciseTime), Locale.CHINA).parse(dateStr);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String getPattern(boolean isPreciseTime) {
        return isPreciseTime ? DATE_FORMAT_PATTERN_YMD_HMS : DATE_FORMAT_PATTERN_YMD;
    }
}
