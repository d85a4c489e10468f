package app.ble.control;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times of the recording app: server times are "yyyy-MM-dd HH:mm:ss" (the pattern used when none
 * is given), durations are shown as HH:mm:ss (the player as mm:ss).
 */
public class DateUtils {
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static String pattern(String pattern) {
        return pattern == null || pattern.isEmpty() ? DEFAULT_PATTERN : pattern;
    }

    /** Player time, mm:ss. */
    public static String format(long millis) {
        long s = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    /** A duration as HH:mm:ss. */
    public static String formatDuration(long millis) {
        long s = millis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /** The recording timer, HH:mm:ss. */
    public static String formatSeconds(long millis) {
        return formatDuration(millis);
    }

    /** HH:mm:ss (or mm:ss) back to seconds; 0 for text that is not a duration. */
    public static long parseDuration(String text) {
        long s = 0;
        try {
            for (String part : text.split(":")) {
                s = s * 60 + Long.parseLong(part.trim());
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        return s;
    }

    /** A duration text made usable in a file name (HH_mm_ss). */
    public static String toFileName(String durationText) {
        return durationText.replace(':', '_');
    }

    public static String formatNow(String pattern) {
        return formatTime(System.currentTimeMillis(), pattern);
    }

    public static String formatTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern(pattern), Locale.US).format(new Date(millis));
    }

    /** Milliseconds of a time text; 0 when it does not parse. */
    public static long parseMillis(String text, String pattern) {
        if (text == null) {
            return 0;
        }
        try {
            return new SimpleDateFormat(pattern(pattern), Locale.US).parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static long parseTime(String text, String pattern) {
        return parseMillis(text, pattern);
    }

    public static String getTodayStart() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        return formatTime(c.getTimeInMillis(), null);
    }

    public static String getWeekAgo() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -7);
        return formatTime(c.getTimeInMillis(), null);
    }

    public static String getMonthAgo() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        return formatTime(c.getTimeInMillis(), null);
    }
}
