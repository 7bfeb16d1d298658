/*
 * Formats counts, switching to units of 10,000 (万) with two decimals below one million, rounded
 * above.
 */
package com.beldetro.gushi.utils;

import java.text.DecimalFormat;

public class TextFormatUtils {
    public static String format(double i) {
        if (i < 10000) {
            return i + "";
        } else if (i < 1000000) {
            return new DecimalFormat("0.00").format(i / 10000) + "万";
        } else {
            return Math.round(i / 10000) + "万";
        }
    }
}
