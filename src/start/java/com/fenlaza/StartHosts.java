package com.fenlaza;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.media.AudioFormat;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import recordingpen.PenHost;
import recordingpen.RecordingPen;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the start puts around the app, as a phone would have it: the camera that sees pictures
 * (-Dstart.picture=FILE,...), the window's surfaces, the recording pen in range
 * (-Dstart.pen=WAV), the microphone's sound (-Dstart.microphone=WAV), an FTP server
 * (-Dstart.ftp=DIR), the WeCom app (-Dstart.wework), the running task, launch modes, stopped services;
 * and its steps pen:off, web:INTERFACE.method, push:getui JSON, push:getui-cid ID, click:notification
 * and wework:allow / wework:cancel.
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
    Camera.CameraInfo back = new Camera.CameraInfo(), front = new Camera.CameraInfo(); // the phone's two cameras
    back.orientation = 90;
    front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
    front.orientation = 270;
    ShadowCamera.addCameraInfo(0, back);
    ShadowCamera.addCameraInfo(1, front);
    String picture = System.getProperty("start.picture");
    if (picture != null) {
      for (String f : picture.split(",")) {
        PictureCamera.pictures.add(new File(f));
      }
    }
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

  /**
   * The phone's camera (Robolectric's): while it previews, its preview callback gets the pictures
   * (-Dstart.picture) as NV21 frames at the preview size, ten a second, the next picture each second of
   * the app's clock, the last one kept; takePicture hands the current picture as JPEG.
   */
  @Implements(Camera.class)
  public static class PictureCamera extends ShadowCamera {
    static final List<File> pictures = new ArrayList<>();
    static final List<PictureCamera> previewing = new ArrayList<>();
    @RealObject
    private Camera camera;
    private boolean oneShot;
    private long since;
    private int id;
    private final Map<Integer, byte[]> frames = new HashMap<>();

    /** The frame goes to the preview callback of each camera that previews (a one-shot callback once). */
    public static void preview(byte[] nv21) {
      for (PictureCamera c : new ArrayList<>(previewing)) {
        c.show(nv21);
      }
    }

    private void show(byte[] nv21) {
      boolean once = oneShot;
      oneShot = false;
      invokePreviewCallback(nv21);
      if (once && !oneShot) {
        setPreviewCallback(null);
      }
    }

    /** The picture before the camera now, as its sensor gives it: turned back by the camera's orientation, NV21. */
    private byte[] frame() {
      return frames.computeIfAbsent(now(), i -> {
        Camera.Size size = camera.getParameters().getPreviewSize();
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(id, info);
        // the sensor's orientation, as at the start (Robolectric's setDisplayOrientation writes over the info's)
        int orientation = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? 270 : 90;
        boolean turned = orientation % 180 != 0;
        Bitmap upright = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(pictures.get(i).getPath()),
            turned ? size.height : size.width, turned ? size.width : size.height, true);
        Matrix m = new Matrix();
        m.postRotate(-orientation);
        Bitmap b = Bitmap.createBitmap(upright, 0, 0, upright.getWidth(), upright.getHeight(), m, true);
        int w = size.width, h = size.height;
        int[] px = new int[w * h];
        b.getPixels(px, 0, w, 0, 0, w, h);
        byte[] f = new byte[w * h * 3 / 2];
        for (int y = 0; y < h; y++) {
          for (int x = 0; x < w; x++) {
            int c = px[y * w + x], r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, bl = c & 0xff;
            f[y * w + x] = (byte) (((66 * r + 129 * g + 25 * bl + 128) >> 8) + 16);
            if (y % 2 == 0 && x % 2 == 0) { // V and U of the 2x2 block
              f[w * h + y / 2 * w + x] = (byte) (((112 * r - 94 * g - 18 * bl + 128) >> 8) + 128);
              f[w * h + y / 2 * w + x + 1] = (byte) (((-38 * r - 74 * g + 112 * bl + 128) >> 8) + 128);
            }
          }
        }
        return f;
      });
    }

    /** The picture before the camera now: the next one each second since the preview started, the last one kept. */
    private int now() {
      return (int) Math.min((SystemClock.uptimeMillis() - since) / 1000, pictures.size() - 1);
    }

    private void tick() {
      new Handler(Looper.getMainLooper()).postDelayed(() -> {
        if (previewing.contains(this)) {
          show(frame().clone()); // a new buffer each frame, as the camera hands it
          tick();
        }
      }, 100);
    }

    @Override
    @Implementation
    protected void startPreview() {
      super.startPreview();
      if (!previewing.contains(this)) {
        previewing.add(this);
        since = SystemClock.uptimeMillis();
        id = getLastOpenedCameraId(); // the one the app opened before its preview
        if (!pictures.isEmpty()) {
          tick();
        }
      }
    }

    @Override
    @Implementation
    protected void stopPreview() {
      super.stopPreview();
      previewing.remove(this);
    }

    @Override
    @Implementation
    protected void release() {
      super.release();
      previewing.remove(this);
    }

    @Override
    @Implementation
    protected void setPreviewCallback(Camera.PreviewCallback callback) {
      super.setPreviewCallback(callback);
      oneShot = false;
    }

    @Override
    @Implementation
    protected void setOneShotPreviewCallback(Camera.PreviewCallback callback) {
      super.setOneShotPreviewCallback(callback);
      oneShot = callback != null;
    }

    @Override
    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
      super.takePicture(shutter, raw, pictures.isEmpty() ? jpeg : null);
      if (jpeg != null && !pictures.isEmpty()) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        BitmapFactory.decodeFile(pictures.get(now()).getPath()).compress(Bitmap.CompressFormat.JPEG, 90, out);
        jpeg.onPictureTaken(out.toByteArray(), camera);
      }
    }
  }

  /** Android's JPEG encoder of camera frames (YuvImage's), which Robolectric leaves out: an NV21 frame compressed as a Bitmap is. */
  @Implements(YuvImage.class)
  public static class FrameJpeg {
    @RealObject
    private YuvImage image;

    @Implementation
    protected boolean compressToJpeg(Rect r, int quality, OutputStream out) {
      if (image.getYuvFormat() != ImageFormat.NV21) {
        return false;
      }
      int w = image.getWidth(), h = image.getHeight();
      byte[] d = image.getYuvData();
      int[] px = new int[r.width() * r.height()];
      for (int y = r.top; y < r.bottom; y++) {
        for (int x = r.left; x < r.right; x++) {
          int l = (d[y * w + x] & 0xff) - 16, at = w * h + y / 2 * w + (x & ~1);
          int v = (d[at] & 0xff) - 128, u = (d[at + 1] & 0xff) - 128;
          px[(y - r.top) * r.width() + x - r.left] = Color.rgb(Math.max(0, Math.min(255, (298 * l + 409 * v + 128) >> 8)),
              Math.max(0, Math.min(255, (298 * l - 100 * u - 208 * v + 128) >> 8)), Math.max(0, Math.min(255, (298 * l + 516 * u + 128) >> 8)));
        }
      }
      return Bitmap.createBitmap(px, r.width(), r.height(), Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, quality, out);
    }
  }

  /** The window's SurfaceViews and TextureViews get their surfaces, as Android makes them once the window shows. */
  public static void surfaces(View v) {
    if (v instanceof SurfaceView) {
      SurfaceHolder holder = ((SurfaceView) v).getHolder();
      for (SurfaceHolder.Callback c : new ArrayList<>(shadowOf((SurfaceView) v).getFakeSurfaceHolder().getCallbacks())) {
        c.surfaceCreated(holder);
        c.surfaceChanged(holder, PixelFormat.OPAQUE, v.getWidth(), v.getHeight());
      }
    } else if (v instanceof TextureView && ((TextureView) v).getSurfaceTextureListener() != null) {
      ((TextureView) v).getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), v.getWidth(), v.getHeight());
    }
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      surfaces(((ViewGroup) v).getChildAt(i));
    }
  }

  /** The top screen (the last) is the running task's top activity, as ActivityManager.getRunningTasks tells it. */
  public static void onTop(List<ActivityController<? extends Activity>> screens) {
    ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
    task.topActivity = screens.isEmpty() ? null : screens.get(screens.size() - 1).get().getComponentName();
    shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(task));
  }

  /**
   * An intent to a screen declared singleTask or singleInstance (singleTop: when on top) of which one is open: that
   * one comes to the front and gets the intent in onNewIntent, as Android does, instead of a new one; null if none.
   */
  public static ActivityController<? extends Activity> toFront(List<ActivityController<? extends Activity>> screens, Intent intent) {
    ActivityInfo info = intent.resolveActivityInfo(RuntimeEnvironment.getApplication().getPackageManager(), 0);
    for (ActivityController<? extends Activity> screen : screens) {
      if (info != null && screen.get().getComponentName().equals(intent.getComponent()) && !screen.get().isFinishing()
          && (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || info.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE
          || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP && screen == screens.get(screens.size() - 1))) {
        screens.remove(screen);
        screens.add(screen);
        return screen.newIntent(intent);
      }
    }
    return null;
  }

  /** The services that a caller stopped (stopService) or that stopped themselves: destroyed and taken off the list, as Android does. */
  public static List<ServiceController<? extends Service>> stop(List<ServiceController<? extends Service>> services) {
    Set<ComponentName> stopped = new HashSet<>();
    for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService()) != null; ) {
      stopped.add(i.getComponent());
    }
    List<ServiceController<? extends Service>> ended = new ArrayList<>();
    for (ServiceController<? extends Service> s : new ArrayList<>(services)) {
      if (shadowOf(s.get()).isStoppedBySelf() || stopped.contains(new ComponentName(s.get(), s.get().getClass()))) {
        s.destroy();
        services.remove(s);
        ended.add(s);
      }
    }
    return ended;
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
