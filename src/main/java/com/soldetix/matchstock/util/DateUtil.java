/*
 * Formats epoch milliseconds or the current time with a SimpleDateFormat pattern. It can also
 * normalise a date string by parsing and reformatting it with one pattern, and test whether a
 * string begins with today's yyyy-MM-dd text. Each call builds its own formatter, so no formatter
 * state is shared between calls.
 */
package com.soldetix.matchstock.util;

import com.soldetix.worklibrary.util.Logx;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    public static final String YYYY_MM_DD = "yyyy-MM-dd";
    public static final String YYYY年MM月DD = "yyyy年MM月dd";


    public static final String getTime(long times, String format) {
        SimpleDateFormat timeformat = new SimpleDateFormat(format);
        return timeformat.format(new Date(times));
    }

    public static final String getNowTime(String format) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat timeformat = new SimpleDateFormat(format);
        return timeformat.format(calendar.getTimeInMillis());
    }

    /**
     * Parsing starts at index 0 and stops where the pattern ends, so the reformat drops any
     * trailing text. For example, with "yyyy-MM-dd" a string holding a date plus a clock time
     * comes back as the date part only.
     */
    public static final String getTime(String time, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        ParsePosition pos = new ParsePosition(0);
        Date strtodate = formatter.parse(time, pos);
        return formatter.format(strtodate);
    }

    /**
     * 是否是当天
     */
    public static boolean isToday(String time) {
        // This is a plain prefix test against today's zero-padded date in the default time zone,
        // so the argument must start with exactly that form.
        String nowTime = getNowTime(YYYY_MM_DD);
        Logx.e("" + time.startsWith(nowTime));
        return time.startsWith(nowTime);
    }
}
