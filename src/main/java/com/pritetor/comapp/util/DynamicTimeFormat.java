/*
 * Turns a refresh time into a label, using a shorter pattern the closer the date is to now. The
 * formatted time is put into the caller's template with String.format.
 */
package com.pritetor.comapp.util;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * 刷新头的"更新于 %s"：当天只显示时间，今年显示月日，更早显示年月日
 */
public class DynamicTimeFormat extends DateFormat {
    private final String format;

    public DynamicTimeFormat(String format) {
        this.format = format;
        // DateFormat's equals and hashCode read calendar and numberFormat, so both are set here
        // even though format never uses them.
        this.calendar = new GregorianCalendar();
        this.numberFormat = NumberFormat.getInstance();
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition fieldPosition) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String pattern;
        // The year is checked first, because DAY_OF_YEAR alone would match the same day in another
        // year. A date one year back therefore takes the full yyyy-MM-dd pattern.
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd HH:mm";
        } else if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MM-dd HH:mm";
        } else {
            pattern = "HH:mm";
        }
        // format must contain one %s, which the chosen time fills. For a time today, "更新于 %s"
        // becomes 更新于 14:05.
        return toAppendTo.append(String.format(format, new SimpleDateFormat(pattern).format(date)));
    }

    @Override
    public Date parse(String source, ParsePosition pos) {
        return null;
    }
}
