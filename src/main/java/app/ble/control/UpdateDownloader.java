/*
 * Downloads an app-update APK through the HttpClient interface and drives the update notification
 * and dialog while it runs. download builds a DownloadTask, attaches a FileCallback that writes
 * into the given path and file name, and chooses an OkHttp call. It then fires onBefore itself and
 * hands the task to HttpManager. The callback is always cast to DownloadService.ServiceCallback.
 * Its service holds the notificationManager, builder and notificationShown state, and its
 * listener, when present, is an UpdateDownloadListener with a dialog. onBefore builds the
 * notification and shows the dialog's progress, onProgress forwards progress, onSuccess installs
 * or posts a tap-to-install notification, and onError toasts and tears down. Notification id 0 is
 * used throughout.
 */
package app.ble.control;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.alibaba.fastjson.JSONException;
import com.sydalix.record.record.function.R;
import com.sydalix.record.update.download.DownloadService;
import com.sydalix.record.update.download.DownloadService.DownloadListener;
import com.sydalix.record.update.download.DownloadService.ServiceCallback;

import app.feature.record.audio.PopupHelper;
import app.update.UpdateDownloadListener;
import app.ble.core.update.http.HttpClient;
import app.ble.core.update.net.DownloadRequest;
import app.ble.core.update.net.DownloadTask;
import app.ble.core.update.net.FileCallback;
import app.ble.core.update.net.HttpManager;
import app.ble.core.update.net.NetException;
import app.ble.core.update.net.ResponseCallback;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class UpdateDownloader implements HttpClient {

    @Override
    public void asyncGet(String url, Map<String, String> params, ResultCallback resultCallback) {}
    @Override
    public void asyncPost(String url, Map<String, String> params, ResultCallback resultCallback) {}

    @Override
    public void download(String url, String path, String fileName, final Callback callback) {
        DownloadRequest downloadRequest = new DownloadRequest(url, null, 0);

        DownloadTask task = new DownloadTask(downloadRequest);
        // Each override below casts the outer callback to ServiceCallback, so any other Callback
        // type fails with ClassCastException.
        ResponseCallback<File> resultCallback = new FileCallback(path, fileName) { //匿名内部类
            @Override
            public void onError(Call call, Response response, Exception exception, int id) {
                String errorMessage = "";
                // Exception types are checked first. The HTTP status is only used when none of
                // them matches and a response exists: 503 takes the first branch, 404 the second,
                // and 302 the last.
                if (exception instanceof NetException) {
                    errorMessage = "";
                } else if (exception instanceof SocketTimeoutException) {
                    errorMessage = "";
                } else if (exception instanceof JSONException) {
                    errorMessage = "";
                } else if (exception instanceof ConnectException) {
                    errorMessage = "";
                } else if (response != null) {
                    int statusCode = response.code();
                    if (statusCode >= 500) {
                        errorMessage = "";
                    } else if (statusCode < 500 && statusCode >= 400) {
                        errorMessage = "";
                    } else {
                        errorMessage = String.format("", statusCode);
                    }
                }
                // The service is used as the Context for the toast.
                Toast.makeText(((ServiceCallback) callback).service, "更新新版本出错，" + errorMessage, Toast.LENGTH_SHORT).show();

                DownloadListener downloadListener = ((ServiceCallback) callback).listener;
                if (downloadListener != null) {
                    UpdateDownloadListener listener = (UpdateDownloadListener) downloadListener;
                    // The dialog is dismissed only when it is not already being removed;
                    // dismissAllowingStateLoss also works after its state has been saved.
                    if (!listener.dialog.isRemoving()) {
                        listener.dialog.dismissAllowingStateLoss();
                    }
                }
                // Teardown cancels notification 0 and stops the download; any failure here is
                // printed rather than propagated out of the error callback.
                try {
                    ((ServiceCallback) callback).service.notificationManager.cancel(0);
                    ((ServiceCallback) callback).service.stopDownload();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(File response, int id) {
                DownloadListener downloadListener = ((ServiceCallback) callback).listener;
                if (downloadListener != null) {
                    UpdateDownloadListener listener = (UpdateDownloadListener) downloadListener;
                    if (!listener.dialog.isRemoving()) {
                        // When isConstraint is true, the dialog installs the APK itself; otherwise
                        // it is just dismissed.
                        if (listener.dialog.updateInfo.isConstraint()) {
                            listener.dialog.installApk(response);
                        } else {
                            listener.dialog.dismissAllowingStateLoss();
                        }
                    }
                }

                try {
                    // Installs at once when PopupHelper.canInstall allows it or no notification
                    // builder exists. If a listener's onDownloaded returns false, PopupHelper
                    // installs instead. Otherwise the ongoing notification becomes a
                    // tap-to-install entry.
                    if (PopupHelper.canInstall(((ServiceCallback) callback).service) || ((ServiceCallback) callback).service.builder == null) {
                        ((ServiceCallback) callback).service.notificationManager.cancel(0);
                        downloadListener = ((ServiceCallback) callback).listener;
                        if (downloadListener != null) {
                            UpdateDownloadListener listener = (UpdateDownloadListener) downloadListener;
                            if (!listener.onDownloaded(response)) {
                                PopupHelper.installApk(((ServiceCallback) callback).service, response);
                            }
                        } else {
                            PopupHelper.installApk(((ServiceCallback) callback).service, response);
                        }
                    } else {
                        Intent install = PopupHelper.createInstallIntent(((ServiceCallback) callback).service, response);
                        // Request code 0 with FLAG_UPDATE_CURRENT makes a matching pending intent
                        // reuse this install intent's extras.
                        PendingIntent pendingIntent = PendingIntent.getActivity(((ServiceCallback) callback).service, 0, install, PendingIntent.FLAG_UPDATE_CURRENT);
                        ((ServiceCallback) callback).service.builder
                                .setContentIntent(pendingIntent)
                                .setContentTitle(PopupHelper.getAppName(((ServiceCallback) callback).service))
                                .setContentText("下载完成，请点击安装")
                                .setProgress(0, 0, false)
                                .setDefaults(-1);
                        // setProgress(0, 0, false) removes the progress bar, and setDefaults(-1)
                        // is DEFAULT_ALL (sound, vibration, lights).
                        Notification notification = ((ServiceCallback) callback).service.builder.build();
                        // Assigning rather than OR-ing replaces the flags the builder set,
                        // including ongoing, so the entry can be swiped and clears when tapped.
                        notification.flags = Notification.FLAG_AUTO_CANCEL;
                        ((ServiceCallback) callback).service.notificationManager.notify(0, notification);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Returning here skips stopDownload, but the finally block still releases the
                    // service.
                    return;
                } finally {
                    // Runs on both the success and the exception path.
                    DownloadService.release(((ServiceCallback) callback).service);
                }
                ((ServiceCallback) callback).service.stopDownload();
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);

                ServiceCallback serviceCallback = (ServiceCallback)callback;
                // The channel, builder and first notification are only built when the service
                // reports no notification shown yet.
                if (!serviceCallback.service.notificationShown) {
                    // Channels exist from API 26. It uses the same "app_update_id" the builder is
                    // given below, with vibration and lights off; creating an existing channel id
                    // again does not duplicate it.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationChannel channel = new NotificationChannel("app_update_id", DownloadService.CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
                        channel.enableVibration(false);
                        channel.enableLights(false);
                        serviceCallback.service.notificationManager.createNotificationChannel(channel);
                    }

                    // Stored on the service so onSuccess and the progress updates can reuse the
                    // same builder.
                    serviceCallback.service.builder = new NotificationCompat.Builder(serviceCallback.service, "app_update_id");
                    NotificationCompat.Builder notificationCompat = serviceCallback.service.builder
                            .setContentTitle("")
                            .setContentText("正在连接服务器")
                            .setSmallIcon(R.mipmap.icon_logo);
                    Drawable drawable = null;
                    try {
                        drawable = serviceCallback.service.getPackageManager().getApplicationIcon(serviceCallback.service.getPackageName());
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    // Draws the app icon into a bitmap at its intrinsic size, using RGB_565 only
                    // when the drawable is opaque, since that format has no alpha.
                    Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                            drawable.getIntrinsicHeight(), drawable.getOpacity() != PixelFormat.OPAQUE ?
                                    Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
                    Canvas canvas = new Canvas(bitmap);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    drawable.draw(canvas);

                    // Ongoing keeps the download notification from being swiped away while the
                    // file transfers.
                    notificationCompat.setLargeIcon(bitmap)
                            .setOngoing(true)
                            .setAutoCancel(true)
                            .setWhen(System.currentTimeMillis());
                    // Id 0 is the same id that onError cancels and onSuccess replaces.
                    serviceCallback.service.notificationManager.notify(0, serviceCallback.service.builder.build());
                }
                DownloadService.DownloadListener downloadListener = (serviceCallback).listener;
                if (downloadListener != null) {
                    UpdateDownloadListener listener = (UpdateDownloadListener)downloadListener;
                    if (!listener.dialog.isRemoving()) {
                        // The dialog switches from its tip text to the progress layout once the
                        // request starts.
                        listener.dialog.progressLayout.setVisibility(View.VISIBLE);
                        listener.dialog.tipView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onProgress(float progress, long total, int id) {
                super.onProgress(progress, total, id);
                ServiceCallback serviceCallback = (ServiceCallback) callback;
                // Forwards the progress value and total byte count to ServiceCallback, which owns
                // the progress display.
                serviceCallback.onProgress(progress, total);
            }
        };

        // The request is built around resultCallback, so transfer events reach the overrides
        // above.
        task.request = task.downloadRequest.buildRequest(resultCallback);
        // With no timeout set, the shared client is used. Otherwise a derived client is built;
        // read 5000, write 0 and connect 0 become 5000, 10000 and 10000 ms.
        if (task.readTimeout <= 0L && task.writeTimeout <= 0L && task.connectTimeout <= 0L) {
            task.call = HttpManager.getInstance().getOkHttpClient().newCall(task.request);
        } else {
            // a custom client is built when any timeout is set; unset ones fall back to 10 s
            long readTimeout = task.readTimeout;
            task.readTimeout = readTimeout <= 0L ? 10000L : readTimeout;
            long writeTimeout = task.writeTimeout;
            task.writeTimeout = writeTimeout <= 0L ? 10000L : writeTimeout;
            long connectTimeout = task.connectTimeout;
            task.connectTimeout = connectTimeout > 0L ? connectTimeout : 10000L;
            // newBuilder derives from the shared client, so the derived client keeps its other
            // settings and only changes the three timeouts.
            task.client = HttpManager.getInstance().getOkHttpClient().newBuilder()
                    .readTimeout(task.readTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(task.writeTimeout, TimeUnit.MILLISECONDS)
                    .connectTimeout(task.connectTimeout, TimeUnit.MILLISECONDS)
                    .build();
            task.call = task.client.newCall(task.request);
        }

        // Invoked here before execute, so the notification and dialog are ready before any
        // progress arrives.
        resultCallback.onBefore(task.request, task.getDownloadRequest().getId());
        HttpManager.getInstance().execute(task, resultCallback);
    }
}
