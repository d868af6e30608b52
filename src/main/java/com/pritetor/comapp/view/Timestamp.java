/*
 * Formats server times, given as strings of whole seconds, with the device's default time zone and
 * locale, and parses the minute pattern back to seconds.
 */
package com.pritetor.comapp.view;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 服务器的时间是秒数的字符串，这里换成显示用的日期
 */
public class Timestamp {

    private static String format(String seconds, String pattern) {
        // Seconds times 1000 give the milliseconds Date expects, e.g. "90" becomes 90000;
        // surrounding spaces are trimmed, and non-numeric text throws NumberFormatException.
        return new SimpleDateFormat(pattern).format(new Date(Long.parseLong(seconds.trim()) * 1000));
    }

    //日期和时间
    public static String getDateTo(String seconds) {
        return format(seconds, "yyyy-MM-dd HH:mm");
    }

    //只有日期
    public static String getDateToString(String seconds) {
        return format(seconds, "yyyy-MM-dd");
    }

    //消息详情：日期和精确到秒的时间
    public static String getDateToDate(String seconds) {
        return format(seconds, "yyyy-MM-dd HH:mm:ss");
    }

    //消息列表：月日和时间
    public static String getDateToNewDate(String seconds) {
        return format(seconds, "MM-dd HH:mm");
    }

    //采购时间：月日
    public static String homeCatefoty(String seconds) {
        return format(seconds, "MM-dd");
    }

    /**
     * "yyyy-MM-dd HH:mm"的文字换回秒数，不合格式时返回0
     */
    public static long dateToTime(String text) {
        try {
            // Dividing by 1000 drops the milliseconds, so the text getDateTo produces parses back
            // to the minute it shows.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(text).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }
}
