package com.eltario.nissan.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * String checks and formats shared by the finance screens.
 */
public class StringUtils {

    private static final String DATE_FORMAT = "yyyy-MM-dd";

    /** null and "" count as empty. */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /** Mainland mobile number: 11 digits starting with 1 and 3-9. */
    public static boolean isPhone(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /** Digits only, at least one. */
    public static boolean isNumeric(String str) {
        return str != null && str.matches("\\d+");
    }

    /** Six-digit postal code. */
    public static boolean isZipCode(String str) {
        return str != null && str.matches("\\d{6}");
    }

    /** True when the number has no fractional part. */
    public static boolean isInteger(double value) {
        return value == Math.floor(value) && !Double.isInfinite(value);
    }

    /** True when the text is a whole number, e.g. "10000" or "10000.00". */
    public static boolean isIntegerNew(String str) {
        if (isEmpty(str)) {
            return false;
        }
        try {
            return isInteger(Double.parseDouble(str.trim()));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Number of the text, 0 when empty or not a number. */
    public static Double stringToDouble(String str) {
        if (isEmpty(str)) {
            return 0d;
        }
        try {
            return Double.parseDouble(str.trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Compares a "yyyy-MM-dd" date with today: 1 later, -1 earlier, 0 today or unreadable. */
    public static int dateCompare(String date) {
        return dateCompare2(date, new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).format(new Date()));
    }

    /** The day of the date against today (CreditIdActivity parses its fields first). */
    public static int dateCompare(Date date) {
        return dateCompare(new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).format(date));
    }

    public static int dateCompare2(Date first, Date second) {
        return Integer.signum(first.compareTo(second));
    }

    /** Compares two "yyyy-MM-dd" dates: 1 when the first is later, -1 earlier, else 0. */
    public static int dateCompare2(String first, String second) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.CHINA);
        try {
            return Integer.signum(sdf.parse(first).compareTo(sdf.parse(second)));
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Random letters and digits of the given length. */
    public static String getRandom(int length) {
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    /** Birth date "yyyy-MM-dd" from an 18- or 15-digit ID number, "" otherwise. */
    public static String getBirthFromIdCard(String idCard) {
        if (idCard == null) {
            return "";
        }
        String id = idCard.trim();
        String birth;
        if (id.length() == 18) {
            birth = id.substring(6, 14);
        } else if (id.length() == 15) {
            birth = "19" + id.substring(6, 12);
        } else {
            return "";
        }
        return birth.substring(0, 4) + "-" + birth.substring(4, 6) + "-" + birth.substring(6, 8);
    }

    /** "男" or "女" from the sequence digit (17th of 18, last of 15; odd is male), "" otherwise. */
    public static String getSexFromIdCard(String idCard) {
        if (idCard == null) {
            return "";
        }
        String id = idCard.trim();
        char c;
        if (id.length() == 18) {
            c = id.charAt(16);
        } else if (id.length() == 15) {
            c = id.charAt(14);
        } else {
            return "";
        }
        if (!Character.isDigit(c)) {
            return "";
        }
        return (c - '0') % 2 == 1 ? "男" : "女";
    }

    /** Mobile number with the middle four digits hidden: 138****5678. */
    public static String hidePhoneNo(String phone) {
        return mask(phone, 3, 4);
    }

    /** ID number with only the first six and last four shown. */
    public static String hideIdNumber(String idNumber) {
        return mask(idNumber, 6, 4);
    }

    /** Card number with only the first four and last four shown. */
    public static String hideCardNo(String cardNo) {
        return mask(cardNo, 4, 4);
    }

    private static String mask(String str, int head, int tail) {
        if (isEmpty(str)) {
            return "";
        }
        String s = str.trim();
        if (s.length() <= head + tail) {
            return s;
        }
        StringBuilder sb = new StringBuilder(s.substring(0, head));
        for (int i = head; i < s.length() - tail; i++) {
            sb.append('*');
        }
        return sb.append(s.substring(s.length() - tail)).toString();
    }

    /** Disables the view for one second so a double tap acts once. */
    public static void unallowQuickClick(final View view) {
        view.setEnabled(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, 1000);
    }

    /**
     * Encodes the characters of a file path that a URL cannot carry as they are (non-ASCII such as
     * Chinese file names, spaces); the path's own "/" and ":" stay.
     */
    public static class URLEncoder {
        public static String encode(String s) {
            try {
                return encode(s, "UTF-8");
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }

        public static String encode(String s, String enc) throws java.io.UnsupportedEncodingException {
            StringBuilder sb = new StringBuilder();
            for (char c : s.toCharArray()) {
                if (c > 0x20 && c < 0x7f) {
                    sb.append(c);
                } else {
                    for (byte b : String.valueOf(c).getBytes(enc)) {
                        sb.append('%').append(String.format("%02X", b & 0xff));
                    }
                }
            }
            return sb.toString();
        }
    }
}
