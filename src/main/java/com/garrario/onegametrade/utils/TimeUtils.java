package com.garrario.onegametrade.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * Below this a time is taken as seconds (the server sends seconds), from it on as
     * milliseconds (System.currentTimeMillis()). 10^11 s is the year 5138, 10^11 ms is 1973.
     */
    private static final long SECONDS_BELOW = 100_000_000_000L;

    /**
     * Formats a time with pattern, e.g. ("yyyy-MM-dd"); the time may be in seconds or in
     * milliseconds since 1970.
     */
    public static String getDateToString(long time, String pattern) {
        long millis = time < SECONDS_BELOW ? time * 1000 : time;
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
