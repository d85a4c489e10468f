/*
 * Small string helpers that start a StringBuilder, append a value's text to one and return the
 * result, or join a string with a number or another string. logAndBuild first logs its first two
 * arguments through Logger2.
 */
package app.util;

import app.ble.control.Logger2;
import app.mvp.base.ApiResult;

public class StringUtils2 {
    public static StringBuilder newBuilder(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        return sb;
    }

    public static StringBuilder logAndBuild(String str, Object[] objs, String str2) {
        // The logged values are not put in the builder; only str2 starts it.
        Logger2.log(str, objs);
        StringBuilder sb = new StringBuilder();
        sb.append(str2);
        return sb;
    }

    public static String appendObject(ApiResult result, StringBuilder sb) {
        sb.append(result.toString());
        return sb.toString();
    }

    public static String appendExceptionMessage(Exception e, StringBuilder sb) {
        sb.append(e.getMessage());
        return sb.toString();
    }

    public static String concatNumber(String str, int i) {
        // Plain concatenation; concatNumber("id", 7) returns "id7".
        return str + i;
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    public static String appendThrowableMessage(Throwable th, StringBuilder sb) {
        sb.append(th.getMessage());
        return sb.toString();
    }
}
