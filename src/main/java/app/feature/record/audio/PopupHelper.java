package app.feature.record.audio;

import app.voice.model.DictData;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.List;

/**
 * Small pick-one menus under a view: the time range of a list, the scene of a recording; and the
 * recording source's device suffix. The downloaded update's install: the offer, the intent.
 */
public class PopupHelper {

    public interface OptionListener {
        void onOption(int option, String text);
    }

    public interface SceneListener {
        void onScene(DictData item);
    }

    /**
     * The time ranges: with all, the sales list's 0 all, 1 today, 2 last week, 3 last month;
     * without, the ranking's 1 this month, 2 this week, 3 today.
     */
    public static void show(Context context, View anchor, boolean withAll, OptionListener listener) {
        PopupMenu menu = new PopupMenu(context, anchor);
        Menu items = menu.getMenu();
        if (withAll) {
            items.add(Menu.NONE, 0, 0, "全部");
            items.add(Menu.NONE, 1, 1, "今天");
            items.add(Menu.NONE, 2, 2, "近一周");
            items.add(Menu.NONE, 3, 3, "近一月");
        } else {
            items.add(Menu.NONE, 1, 0, "本月");
            items.add(Menu.NONE, 2, 1, "本周");
            items.add(Menu.NONE, 3, 2, "今天");
        }
        menu.setOnMenuItemClickListener(item -> {
            listener.onOption(item.getItemId(), item.getTitle().toString());
            return true;
        });
        menu.show();
    }

    public static void show(Context context, View anchor, List<DictData> scenes, SceneListener listener) {
        PopupMenu menu = new PopupMenu(context, anchor);
        for (int i = 0; i < scenes.size(); i++) {
            menu.getMenu().add(Menu.NONE, i, i, scenes.get(i).getDictLabel());
        }
        menu.setOnMenuItemClickListener(item -> {
            listener.onScene(scenes.get(item.getItemId()));
            return true;
        });
        menu.show();
    }

    /** The phone's model, which names where a phone recording comes from. */
    public static String getSourceSuffix(Context context) {
        return Build.MODEL;
    }

    /** Offers to install the downloaded APK. */
    public static void show(Activity activity, File file) {
        new AlertDialog.Builder(activity)
                .setMessage("新版本已下载完成，是否安装？")
                .setPositiveButton("安装", (dialog, which) -> installApk(activity, file))
                .setNegativeButton("取消", null)
                .show();
    }

    /** Whether the app may ask to install packages (Android 8 asks the user for it). */
    public static boolean canInstall(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || context.getPackageManager().canRequestPackageInstalls();
    }

    public static void installApk(Context context, File file) {
        context.startActivity(createInstallIntent(context, file));
    }

    /** Opens the APK with the installer, through the app's file provider. */
    public static Intent createInstallIntent(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".record.fileprovider", file);
        return new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
