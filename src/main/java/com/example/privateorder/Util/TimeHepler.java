/*
 * Formats a Date as a year-month string, either as a Chinese label or as "yyyy-MM", with a new
 * formatter built on each call.
 */
package com.example.privateorder.Util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeHepler {
    public static String getTime(Date date) {
        return new SimpleDateFormat("yyyy年MM月").format(date);
    }
    public static String getToTime(Date date) {
        return new SimpleDateFormat("yyyy-MM").format(date);
    }
}
