package com.sydalix.record.update.download;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import app.ble.control.UpdateDownloader;
import app.ble.core.update.http.HttpClient;

import java.io.File;

/**
 * Downloads the new APK (the intent's "url") into the app's external files, with a progress
 * notification, and tells the update dialog's listener when it is done.
 */
public class DownloadService extends Service {
    public static final String CHANNEL_NAME = "应用更新";
    /** The listener of the next download, left by start() for the service. */
    private static DownloadListener nextListener;

    public NotificationManager notificationManager;
    public NotificationCompat.Builder builder;
    /** Set once the progress notification is up. */
    public boolean notificationShown;

    public interface DownloadListener {
        /** The file is here; true when the listener offers to install it itself. */
        boolean onDownloaded(File file);

        void onProgress(long percent);
    }

    /** What the downloader reports to: this service and the dialog's listener. */
    public static class ServiceCallback implements HttpClient.Callback {
        public final DownloadService service;
        public final DownloadListener listener;

        public ServiceCallback(DownloadService service, DownloadListener listener) {
            this.service = service;
            this.listener = listener;
        }

        public void onProgress(float progress, long total) {
            long percent = (long) (progress * 100);
            if (service.builder != null) {
                service.builder.setContentText("正在下载 " + percent + "%").setProgress(100, (int) percent, false);
                service.notificationManager.notify(0, service.builder.build());
                service.notificationShown = true;
            }
            if (listener != null) {
                listener.onProgress(percent);
            }
        }
    }

    public static void start(Context context, String url, DownloadListener listener) {
        nextListener = listener;
        context.startService(new Intent(context, DownloadService.class).putExtra("url", url));
    }

    /** Lets go of the listener (and the dialog it holds) once the download has ended. */
    public static void release(DownloadService service) {
        nextListener = null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        String url = intent.getStringExtra("url");
        File dir = getExternalFilesDir(null);
        new UpdateDownloader().download(url, dir.getPath(), Uri.parse(url).getLastPathSegment(), new ServiceCallback(this, nextListener));
        return START_NOT_STICKY;
    }

    public void stopDownload() {
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
