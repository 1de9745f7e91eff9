package com.example.light_year.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times in the backend's "yyyy-MM-dd HH:mm:ss" form.
 */
public class TimeUtil {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String stampToDate(long millis) {
        return new SimpleDateFormat(PATTERN, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * True when time1 is later than time2 (time2 lies before time1): ZQMineFragment shows an offer
     * while beforeTime(giveEndTime, now) and lets it be claimed once beforeTime(now, equityEndTime)
     * and beforeTime(now, giveTime), as its toasts say. False when either is missing or not in the
     * form.
     */
    public static boolean beforeTime(String time1, String time2) {
        if (time1 == null || time2 == null) {
            return false;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(PATTERN, Locale.getDefault());
        try {
            return sdf.parse(time2).before(sdf.parse(time1));
        } catch (ParseException e) {
            return false;
        }
    }
}
