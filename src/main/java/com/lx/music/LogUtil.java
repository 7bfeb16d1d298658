/*
 * Writes messages to the Android log at error level, but only while the static DEBUG flag is true,
 * and that flag starts false. The tag-and-message method breaks long text into pieces. The two
 * varargs methods format the text first and log it under the fixed TAG.
 */
package com.lx.music;

import android.util.Log;

public class LogUtil {
    public static boolean DEBUG = false;
    private static String TAG = "XIAOSTEPS";

    public static void e(String tag, String message) {
        if (tag == null || tag.length() == 0
                || message == null || message.length() == 0) {
            return;
        }


        // Messages are cut into pieces of at most 3072 characters, so a 7000-character message
        // prints as 3072, 3072 and a final 856.
        int segmentSize = 3 * 1024;
        long length = message.length();
        if (length <= segmentSize) {// 长度小于等于限制直接打印
            if (DEBUG)
                Log.e(tag, message);
        } else {
            while (message.length() > segmentSize) {// 循环分段打印日志
                String logContent = message.substring(0, segmentSize);
                message = message.substring(segmentSize);
                if (DEBUG)
                    Log.e(tag, logContent);
            }
            if (DEBUG)
                Log.e(tag, message);// 打印剩余日志
        }

    }

    public static void d(String format, Object... args) {
        try {
            // Formatting runs even when DEBUG is false. A pattern that does not match its
            // arguments throws, the trace goes to standard error, and nothing is logged.
            if (args != null) {
                format = String.format(format, args);
            }
            if (DEBUG) {
                Log.e(TAG, format);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void e(String format, Object... args) {
        try {
            if (args != null) {
                format = String.format(format, args);
            }
            if (DEBUG) {
                Log.e(TAG, format);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
