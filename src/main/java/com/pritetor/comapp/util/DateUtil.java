/*
 * Parses date text to count the days between two dates or to tell which is later, and formats
 * server timestamps for display. Every call builds its own SimpleDateFormat. A parse failure gives
 * 0 or false instead of an exception.
 */
package com.pritetor.comapp.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期比较与格式化（钱包页面用，日期格式yyyyMMdd）
 */
public class DateUtil {

    /**
     * 从start到end相差的天数；end在start之前时为负数，日期不合格式时返回0
     */
    public static int dateDiff(String start, String end, String pattern) {
        // The caller's pattern is applied to both strings. With yyyyMMdd, an end one week after
        // the start gives 7, and one week before gives -7.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        try {
            long startTime = format.parse(start).getTime();
            long endTime = format.parse(end).getTime();
            // Rounded, so a day that a daylight-saving change makes 23 or 25 hours long still counts as one.
            return (int) Math.round((endTime - startTime) / (1000d * 60 * 60 * 24));
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * date2比date1晚时返回true（同一天为false），日期不合格式时返回false
     */
    public static boolean isDate2Bigger(String date1, String date2) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        try {
            return format.parse(date2).after(format.parse(date1));
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * 服务器的时间戳是秒
     */
    public static String formatTimeStamp(long timestamp) {
        // Seconds are multiplied by 1000 into the milliseconds Date expects. For example, 90 gives
        // one minute thirty seconds past the epoch, shown in the device's time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(timestamp * 1000));
    }
}
