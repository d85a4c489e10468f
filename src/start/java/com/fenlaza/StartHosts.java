package com.fenlaza;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.AudioFormat;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.getui.GetuiIntentService;
import com.sellelia.sdk.common.consts.BleConstants;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import recordingpen.PenHost;
import recordingpen.RecordingPen;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the start puts around the app, as a phone would have it: the recording pen in range
 * (-Dstart.pen=WAV), the microphone's sound (-Dstart.microphone=WAV), an FTP server
 * (-Dstart.ftp=DIR), the WeCom app (-Dstart.wework); and its steps pen:off, web:INTERFACE.method,
 * push:getui JSON, push:getui-cid ID, click:notification and wework:allow / wework:cancel.
 */
public final class StartHosts {
  static final int FTP_PORT = 2121;
  static final String FTP_USER = "dealer";
  static final String FTP_PASSWORD = "s3cret";
  static final String WEWORK = "com.tencent.wework";
  static RecordingPen pen;
  /** The request that WeCom holds until the user answers it. */
  static Intent wework;

  static void boot() throws Exception {
    String pen = System.getProperty("start.pen");
    if (pen != null) {
      PenHost.bluetoothOn();
      StartHosts.pen = new RecordingPen(BleConstants.BLUETOOTH_FILTER_B1, "AA:BB:CC:DD:EE:01", new File(pen), 80);
      PenHost.inRange(StartHosts.pen);
      System.out.println("[pen in range] " + BleConstants.BLUETOOTH_FILTER_B1 + " AA:BB:CC:DD:EE:01, recording " + pen);
    }
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the phone's storage, where recordings go
    String mic = System.getProperty("start.microphone");
    if (mic != null) {
      microphone(RecordingPen.pcmOf(Files.readAllBytes(new File(mic).toPath())));
    }
    if (System.getProperty("start.wework") != null) {
      installWework();
      System.out.println("[WeCom installed] " + WEWORK);
    }
    String ftp = System.getProperty("start.ftp");
    if (ftp != null) {
      ftpServer(FTP_PORT, new File(ftp), FTP_USER, FTP_PASSWORD).start();
      System.out.println("[FTP server] 127.0.0.1 port " + FTP_PORT + ", user " + FTP_USER + ", password " + FTP_PASSWORD + ", serving " + ftp);
    }
  }

  /** WeCom is installed: its package, and its launcher screen, which takes a request. */
  public static void installWework() {
    PackageInfo wework = new PackageInfo();
    wework.packageName = WEWORK;
    PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
    shadowOf(pm).installPackage(wework);
    ResolveInfo launcher = new ResolveInfo();
    launcher.activityInfo = new ActivityInfo();
    launcher.activityInfo.packageName = WEWORK;
    launcher.activityInfo.name = WEWORK + ".launch.LaunchSplashActivity";
    shadowOf(pm).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(WEWORK), launcher);
  }

  /**
   * The user's tap in WeCom on its request: WeCom's answer broadcast to the app's schema, errCode 0 and
   * an auth code made for this request (returned), or errCode -1 (cancelled, null returned).
   */
  public static String answerWework(Intent request, boolean allow) {
    String code = allow ? request.getStringExtra("agentId") + "-" + UUID.randomUUID().toString().substring(0, 8) : null;
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(request.getStringExtra("schema"))
        .putExtra("errCode", allow ? 0 : -1).putExtra("code", code).putExtra("state", request.getStringExtra("state")));
    return code;
  }

  /** A screen of another app that the app started: WeCom's takes the request (printed); false for others. */
  static boolean otherApp(Intent next) {
    if (!next.getComponent().getPackageName().equals(WEWORK)) {
      return false;
    }
    wework = next;
    System.out.println("[WeCom asked] sign-in, appId " + next.getStringExtra("appId") + ", agentId " + next.getStringExtra("agentId")
        + ", state " + next.getStringExtra("state") + ", answer to " + next.getStringExtra("schema"));
    return true;
  }

  /** An FTP server on 127.0.0.1 with one user who may write in home (not yet started). */
  public static FtpServer ftpServer(int port, File home, String name, String password) throws Exception {
    FtpServerFactory factory = new FtpServerFactory();
    ListenerFactory listener = new ListenerFactory();
    listener.setServerAddress("127.0.0.1");
    listener.setPort(port);
    factory.addListener("default", listener.createListener());
    BaseUser user = new BaseUser();
    user.setName(name);
    user.setPassword(password);
    user.setHomeDirectory(home.getPath());
    user.setAuthorities(Collections.<Authority>singletonList(new WritePermission()));
    factory.getUserManager().save(user);
    return factory.createServer();
  }

  /** The microphone hears this PCM, as fast as a recording at its rate takes it, then silence. */
  static void microphone(byte[] pcm) {
    ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
      final long started = System.nanoTime();
      final int perSecond = record.getSampleRate() * record.getChannelCount()
          * (record.getAudioFormat() == AudioFormat.ENCODING_PCM_8BIT ? 1 : 2);
      long read;

      @Override
      public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
        long wait = (read + size) * 1000 / perSecond - (System.nanoTime() - started) / 1000000;
        if (wait > 0) {
          try {
            Thread.sleep(wait);
          } catch (InterruptedException e) {
            return 0;
          }
        }
        for (int i = 0; i < size; i++, read++) {
          data[offset + i] = read < pcm.length ? pcm[(int) read] : 0;
        }
        return size;
      }

      @Override
      public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
        byte[] b = new byte[size * 2];
        int n = readInByteArray(b, 0, b.length, blocking) / 2;
        for (int i = 0; i < n; i++) {
          data[offset + i] = (short) ((b[2 * i] & 0xff) | (b[2 * i + 1] << 8));
        }
        return n;
      }
    });
  }

  /**
   * The page in the screen's WebView is submitted as its form does (a POST to its URL), and the
   * server's answer is handed to the page's JavaScript interface, to method.
   */
  public static void submitPage(Activity a, String iface, String method) throws Exception {
    WebView web = webView(a.getWindow().getDecorView());
    if (web == null) {
      throw new IllegalStateException("no page on " + a.getClass().getName());
    }
    HttpURLConnection c = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
    c.setRequestMethod("POST");
    String answer;
    try (InputStream in = c.getInputStream()) {
      answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
    Object js = shadowOf(web).getJavascriptInterface(iface);
    Method m = js.getClass().getDeclaredMethod(method, String.class);
    m.setAccessible(true);
    m.invoke(js, answer);
  }

  /** A finger on the view: down at the first point (x, y pairs in the view), moves, up at the last. */
  public static void stroke(View v, float... xy) {
    long t = SystemClock.uptimeMillis();
    for (int i = 0; i < xy.length; i += 2) {
      int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
      MotionEvent e = MotionEvent.obtain(t, t + 10 * i, action, xy[i], xy[i + 1], 0);
      v.dispatchTouchEvent(e);
      e.recycle();
    }
  }

  private static WebView webView(View v) {
    if (v instanceof WebView) {
      return (WebView) v;
    }
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      WebView w = webView(((ViewGroup) v).getChildAt(i));
      if (w != null) {
        return w;
      }
    }
    return null;
  }

  /**
   * pen:off (the user switches the pen off), web:INTERFACE.method, push:getui JSON, push:getui-cid
   * ID (the step's argument is taken from the rest), wework:allow, wework:cancel and
   * click:notification; false for a step that is not one of these.
   */
  static boolean step(List<String> rest, String s, Activity top) throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    if (s.equals("pen:off")) {
      pen.powerOff();
      System.out.println("[pen switched off] " + pen.name);
    } else if (s.startsWith("web:")) {
      submitPage(top, s.substring(4, s.indexOf('.')), s.substring(s.indexOf('.') + 1));
    } else if (s.equals("push:getui")) { // Getui's SDK starts the app's service with the message
      app.startService(new Intent(app, GetuiIntentService.class).putExtra("payload", rest.remove(0).getBytes(StandardCharsets.UTF_8)));
    } else if (s.equals("push:getui-cid")) {
      app.startService(new Intent(app, GetuiIntentService.class).putExtra("cid", rest.remove(0)));
    } else if (s.equals("wework:allow") || s.equals("wework:cancel")) {
      if (wework == null) {
        throw new IllegalStateException("WeCom holds no request");
      }
      String code = answerWework(wework, s.equals("wework:allow"));
      wework = null;
      System.out.println("[WeCom answered] errCode " + (code != null ? "0, code " + code : "-1"));
    } else if (s.equals("click:notification")) { // the latest one in the status bar
      Notification last = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()
          .stream().max(Comparator.comparingLong(n -> n.when)).orElseThrow(() -> new IllegalStateException("no notification to click"));
      last.contentIntent.send();
      Intent sent = shadowOf(last.contentIntent).getSavedIntent();
      System.out.println("[notification clicked] sends " + sent.getAction() + " " + sent.getExtras());
    } else {
      return false;
    }
    return true;
  }
}
