/*
 * Runs as a sticky service that shows a foreground notification on API 26 and up and plays a muted
 * audio clip while the screen is off. onStartCommand builds the notification, creates the
 * MediaPlayer once, and registers two receivers. onePxReceiver gets the system screen on/off
 * broadcasts, and ScreenStateReceiver gets the custom _ACTION_SCREEN_ON/_OFF actions.
 * ScreenStateReceiver and the completion listener share isScreenOn: while it is false the clip is
 * replayed, and while it is true playback is paused.
 */
package com.sydalix.record.bgservice;

import app.notification.NotificationHelper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;

import com.sydalix.record.record.function.R;

/**
 * <pre>
 *     desc   : 后台服务-通知栏
 * </pre>
 */
public class BackgroundService extends Service {



    public MediaPlayer mediaPlayer;
    public Handler handler;
    /**
     * Set from PowerManager in onCreate and afterwards changed only by ScreenStateReceiver. The
     * completion listener reads it to decide whether to replay.
     */
    public boolean isScreenOn = true;
    public OnePxReceiver onePxReceiver;
    public ScreenStateReceiver screenStateReceiver;

    @Override
    public void onCreate() {
        super.onCreate();

        isScreenOn = ((PowerManager) getApplicationContext().getSystemService(Context.POWER_SERVICE)).isScreenOn();
        if (handler == null) {
            // Created on the thread running onCreate, so the delayed replays posted below run on
            // that thread's looper.
            handler = new Handler();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Both unregister calls share one try. If the first one throws, the second is skipped and
        // the exception is swallowed.
        try {
            stopSelf();
            //停止广播
            unregisterReceiver(onePxReceiver);
            unregisterReceiver(screenStateReceiver);
        } catch (Exception e) {
            //ignore
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intentRes = new Intent(getApplicationContext(), NotificationClickReceiver.class);
            intentRes.setAction("CLICK_NOTIFICATION");

            Notification notification;
            NotificationHelper notificationHelper = new NotificationHelper(this);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 首次使用时创建静默的通知渠道
                if (notificationHelper.channel == null) {
                    // Vibration, lights and sound are all turned off, so this high-importance
                    // channel stays silent.
                    notificationHelper.channel = new NotificationChannel(notificationHelper.packageName, notificationHelper.packageLabel, NotificationManager.IMPORTANCE_HIGH);
                    notificationHelper.channel.enableVibration(false);
                    notificationHelper.channel.enableLights(false);
                    notificationHelper.channel.enableVibration(false);
                    notificationHelper.channel.setVibrationPattern(new long[]{0L});
                    notificationHelper.channel.setSound(null, null);
                    if (notificationHelper.notificationManager == null) {
                        notificationHelper.notificationManager = (NotificationManager) notificationHelper.getSystemService(Context.NOTIFICATION_SERVICE);
                    }
                    notificationHelper.notificationManager.createNotificationChannel(notificationHelper.channel);
                }
                // The broadcast goes to NotificationClickReceiver with action CLICK_NOTIFICATION.
                // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls
                // and refreshes its extras.
                PendingIntent broadcast = PendingIntent.getBroadcast(notificationHelper.context, 0, intentRes, PendingIntent.FLAG_UPDATE_CURRENT);

                notification = new Notification.Builder(notificationHelper.context, notificationHelper.packageName)
                        .setAutoCancel(true)
                        .setContentIntent(broadcast)
                        .build();
            } else {
                PendingIntent broadcast = PendingIntent.getBroadcast(notificationHelper.context, 0, intentRes, PendingIntent.FLAG_UPDATE_CURRENT);
                notification = new NotificationCompat.Builder(notificationHelper.context, notificationHelper.packageName)
                        .setAutoCancel(true)
                        .setVibrate(new long[]{0L})
                        .setContentIntent(broadcast)
                        .build();
            }

            // startForeground is reached only on API 26 and up. Below that, the service runs
            // without a notification.
            startForeground(26691, notification);
        }

        // The player is created only once per service instance, so repeated onStartCommand calls
        // neither restart nor stack playback.
        if (mediaPlayer == null) {
            // 播放音频
            mediaPlayer = MediaPlayer.create(this, R.raw.novioce);
            if (mediaPlayer != null) {
                // 静音
                mediaPlayer.setVolume(0.0f, 0.0f);
                // 播放监听器
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        // Replay is scheduled only while the screen is off. For example, a clip
                        // that ends at t=0 with the screen off starts again at t=5000 ms, and
                        // playMusic skips the start if the player is already playing.
                        if (!isScreenOn) {
                            //屏幕关闭时，延时继续播放
                            if (handler != null) {
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        playMusic();
                                    }
                                }, 5000);
                            }
                        }
                    }
                });
                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        // Returning false makes MediaPlayer call the completion listener after an
                        // error, so the delayed-replay logic also runs on errors.
                        return false;
                    }
                });
                if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                    mediaPlayer.start();
                }
            }
        }

        if (onePxReceiver == null) {
            onePxReceiver = new OnePxReceiver();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        registerReceiver(onePxReceiver, intentFilter);

        if (screenStateReceiver == null) {
            screenStateReceiver = new ScreenStateReceiver();
        }
        //注册屏幕改变广播
        IntentFilter screenStatusIF = new IntentFilter();
        screenStatusIF.addAction("_ACTION_SCREEN_OFF");
        screenStatusIF.addAction("_ACTION_SCREEN_ON");
        registerReceiver(screenStateReceiver, screenStatusIF);

        // START_STICKY asks the system to recreate the service after it is killed. onStartCommand
        // then runs again, possibly with a null intent, which this method never reads.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void playMusic() {
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    public class ScreenStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // These are app-defined action strings, not the system screen broadcasts, so this
            // receiver reacts only when another part of the app sends them.
            if (intent.getAction().equals("_ACTION_SCREEN_OFF")) {
                isScreenOn = false;
                playMusic();
            } else if (intent.getAction().equals("_ACTION_SCREEN_ON")) {
                isScreenOn = true;
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
            }
        }
    }
}
