package com.sellelia.sdk.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
    /** Formats a time in milliseconds with the given pattern. */
    public static String getDateFomat(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    /** Parses text with the format; 0 when it does not parse. */
    public static long getDateLine(String text, SimpleDateFormat format) {
        try {
            return format.parse(text).getTime();
        } catch (ParseException e) {
            DebugLog.e("DateUtil", "parse " + text, e);
            return 0;
        }
    }
}
