/*
 * Formats millisecond timestamps as text and counts whole hours between two timestamps.
 */
package com.dorbenia.weac.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    public static String formatDateTime(long time) {
        return formatDate(time, "yyyy-MM-dd HH:mm:ss");
    }

    public static String formatDate(long time, String format) {
        // A new formatter is built per call because SimpleDateFormat is not thread-safe;
        // Locale.CHINA fixes the locale while the device's default time zone still applies.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        return sdf.format(time);
    }

    /**
     * @param beginTime 开始时间 毫秒
     * @param endTime   结束时间 毫秒
     */
    public static long hoursBetween(long beginTime, long endTime) {
        Date begin = new Date(beginTime);
        long ts1 = begin.getTime();
        Date end = new Date(endTime);
        long ts2 = end.getTime();
        // Integer division truncates toward zero: 5,400,000 ms (1.5 hours) gives 1, and an end
        // before the begin gives a negative count.
        long hours = (ts2 - ts1) / (1000 * 60 * 60);
        return hours;
    }
}
