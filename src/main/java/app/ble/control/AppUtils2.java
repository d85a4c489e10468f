/*
 * Static helpers for the record SDK app. They derive a display time from a recording's file name,
 * show short toasts, hide the soft keyboard and read the package version name. They also format
 * epoch milliseconds and turn strings into Base64 or MD5 hex. The toast fields are shared static
 * state: each is created on first use and reused afterwards, so later calls only swap the text.
 * Every Context these helpers build from comes from the application held by RecordSdkConfig.
 */
package app.ble.control;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import app.common.text.util.TextHelper;

import com.sydalix.record.RecordSdkConfig;
import com.sydalix.record.record.function.R;

import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

public class AppUtils2 {

    /**
     * Reused by showToast; stays null until its first call and is then kept for the life of the
     * process.
     */
    public static Toast plainToast;
    public static Toast customToast;
    /**
     * Inflated once together with customToast; customToastText points into this view, so the two
     * must stay paired.
     */
    public static View customToastView;
    public static TextView customToastText;

    public static Context getApplicationContext() {
        return RecordSdkConfig.getInstance().getApplication();
    }

    //根据文件名得到录音时间
    public static String formatRecordTime(String fileName) {
        String time = null;
        try {
            fileName = stripWavSuffix(fileName);
            String[] strTransList = fileName.split("_");
            // Fields 0, 2, 3, 4 and 5 of the underscore split are used and field 1 is skipped, so
            // "a_b_c_d_e_f.wav" gives "a-c-d e:f". Fewer than six fields, or a null name, throws
            // inside the try, and the method then returns null.
            time = strTransList[0] + "-" + strTransList[2] + "-" + strTransList[3] + " " + strTransList[4] + ":" + strTransList[5];
        } catch (Exception e) {
            Logger2.log("", new Object[]{""});
        }
        return time;
    }

    public static String stripWavSuffix(String fileName) {
        // replace removes every ".wav" occurrence, not only a trailing one, so "x.wav_y.wav"
        // becomes "x_y".
        return fileName.replace(".wav", "");
    }

    public static void showToast(String str) {
        if (plainToast == null) {
            // Created with empty text using the application context, so it does not hold on to any
            // Activity.
            plainToast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);
        }
        plainToast.setText(str);
        plainToast.show();
    }

    public static void showCustomToast(String str) {
        if (customToast == null) {
            customToast = new Toast(getApplicationContext());
            customToastView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.toast_custom, null);
            customToastText = customToastView.findViewById(R.id.tv_toast);
        }
        customToastText.setText(str);
        // View and centred gravity with zero offsets are set again on every call, on the one
        // cached Toast.
        customToast.setView(customToastView);
        customToast.setGravity(Gravity.CENTER, 0, 0);
        customToast.show();
    }


    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getWindow().peekDecorView().getWindowToken(), 0);
    }

    public static String getVersionName(Context context) {
        // Fallback text returned when the package lookup throws.
        String version = "无法获取到版本号";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    public static String formatTimestamp(long timestamp) {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe; it
        // uses the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(timestamp));
    }


    public static String encodeBase64 (String source) {
        // getBytes uses the platform default charset, so the Base64 output depends on it for
        // non-ASCII input.
        byte[] bytes = source.getBytes();
        String message = Base64.getEncoder().encodeToString(bytes);
        Logger2.log("", new Object[]{TextHelper.concat("", message)});
        return message;
    }

    /** The password as the server keeps it: MD5, lower-case hex (as LoginActivity sends it). */
    public static String encodePassword(String password) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(password.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff maps each signed byte to 0..255, giving two lower-case digits
                // per byte; byte -1 becomes "ff", and a 16-byte digest becomes 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5, so this checked exception is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }

    public static void showMessage(String msg) {
        showToast(msg);
    }
}
