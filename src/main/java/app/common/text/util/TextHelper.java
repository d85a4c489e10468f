/*
 * Joins two strings; a null one appears as "null".
 */
package app.common.text.util;

public class TextHelper {
    public static String concat(String a, String b) {
        return a + b;
    }
}
