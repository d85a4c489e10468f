package com.fenlaza;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.dcloud.feature.uniapp.ContextUniSDKInstance;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;
import server.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: boots the manifest's Application under Robolectric (the host here) with the local
 * backend stand-in, then, as the host would,
 *   activity [Class] [key=value ...] [click:viewId ...] [type:viewId=text ...]
 *   rn Module method [JSON array of arguments]
 *   uni Module method [JSON array of arguments]
 * and prints what comes back; an activity's texts are printed and its screen written to
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
  public static void main(String[] a) throws Exception {
    // the test below runs in Robolectric's sandbox, with its own copy of this class
    System.setProperty("start.args", String.join("\n", a));
    Backend.start().configure();
    Result r = JUnitCore.runClasses(Start.class);
    r.getFailures().forEach(f -> System.out.println(f.getTrace()));
    System.exit(r.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void run() throws Exception {
    ServedAudio.install(); // the player plays the audio the backend serves
    StartHosts.boot(); // the pen, the microphone, the FTP server
    List<String> a = new ArrayList<>(Arrays.asList(System.getProperty("start.args", "").split("\n")));
    a.removeIf(String::isEmpty);
    String use = a.isEmpty() ? "activity" : a.remove(0);
    String at = System.getProperty("start.location");
    if (at != null) { // "lat,lng": the device's position, given to Android's location shadow
      Location l = new Location(LocationManager.GPS_PROVIDER);
      l.setLatitude(Double.parseDouble(at.split(",")[0]));
      l.setLongitude(Double.parseDouble(at.split(",")[1]));
      l.setTime(System.currentTimeMillis());
      shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
    }
    if (use.equals("rn")) {
      callReactMethod(a.get(0), a.get(1), a.size() > 2 ? a.get(2) : "[]");
      follow();
    } else if (use.equals("uni")) {
      while (!a.isEmpty()) { // Module method [json] ... , wait:SECONDS between calls
        String s = a.remove(0);
        if (StartHosts.step(a, s, screens.isEmpty() ? null : screens.get(screens.size() - 1).get())) {
          idle(); // web:, push:, click:notification
        } else if (s.startsWith("click:") || s.startsWith("type:")) {
          act(screens.get(screens.size() - 1).get(), s);
        } else if (s.startsWith("wait:")) {
          for (int i = 0; i < Integer.parseInt(s.substring(5)) * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
          }
        } else {
          callUniMethod(s, a.remove(0), !a.isEmpty() && a.get(0).startsWith("[") ? a.remove(0) : "[]");
        }
        follow();
      }
    } else {
      launch(a);
    }
  }

  private void launch(List<String> a) throws Exception {
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    if (!a.isEmpty() && !a.get(0).contains("=") && !a.get(0).contains(":")) {
      intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), a.remove(0));
    }
    for (String s : a) {
      if (s.startsWith("data=")) { // the screen's data uri
        intent.setData(android.net.Uri.parse(s.substring(5)));
      } else if (s.matches("[\\w.]+=.*")) {
        intent.putExtra(s.substring(0, s.indexOf('=')), s.substring(s.indexOf('=') + 1));
      }
    }
    Activity activity = start(intent);
    for (List<String> rest = new ArrayList<>(a); !rest.isEmpty(); ) {
      String s = rest.remove(0);
      if (StartHosts.step(rest, s, activity)) {
        idle();
        follow();
      } else if (s.startsWith("click:") || s.startsWith("type:")) {
        act(activity, s);
      } else {
        continue;
      }
      Intent next = shadowOf(activity).getNextStartedActivity();
      if (next != null) {
        activity = start(next);
      }
    }
    View root = activity.getWindow().getDecorView();
    System.out.println("Screen of " + activity.getClass().getName() + ":");
    printTexts(root);
    if (ShadowToast.shownToastCount() > 0) {
      System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
    }
    Bitmap b = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
    root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 480, 800);
    root.draw(new Canvas(b));
    try (FileOutputStream o = new FileOutputStream(System.getProperty("user.dir") + "/target/screen.png")) {
      b.compress(Bitmap.CompressFormat.PNG, 100, o);
    }
    System.out.println("screen written to target/screen.png");
  }

  private Activity start(Intent intent) throws Exception {
    Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    ActivityController<? extends Activity> screen = Robolectric.buildActivity(cls, intent);
    screens.add(screen);
    if (uniHost == null && cls.getName().equals(uniHostClass)) {
      uniHost = screen;
    }
    screen.setup();
    idle();
    return screen.get();
  }

  /**
   * click:viewId, or type:viewId=text (type:viewId=sms:PHONE types the code the backend stand-in
   * last sent to that phone, as the phone shows it).
   */
  private void act(Activity activity, String s) throws Exception {
    if (s.startsWith("click:")) {
      activity.findViewById(id(s.substring(6))).performClick();
    } else {
      String[] kv = s.substring(5).split("=", 2);
      if (kv[1].startsWith("sms:")) {
        try (InputStream in = new java.net.URL(System.getProperty("fenlaza.server") + "/lease/sms?phone=" + kv[1].substring(4)).openStream()) {
          kv[1] = JSON.parseObject(new String(in.readAllBytes(), "UTF-8")).getString("code");
        }
      }
      ((TextView) activity.findViewById(id(kv[0]))).setText(kv[1]);
    }
    idle();
  }

  private int id(String name) {
    return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.fenlaza");
  }

  private void printTexts(View v) {
    if (v.getVisibility() != View.VISIBLE) {
      return;
    }
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
      System.out.println("  " + ((TextView) v).getText());
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        printTexts(((ViewGroup) v).getChildAt(i));
      }
    }
  }

  /** Finds the module among the packages that MainApplication registers and calls it as JS does. */
  private void callReactMethod(String moduleName, String methodName, String json) throws Exception {
    MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    ReactApplicationContext context = new ReactApplicationContext(app);
    context.setCurrentActivity(Robolectric.buildActivity(MainActivity.class).setup().get());
    for (ReactPackage p : app.getReactNativeHost().getReactInstanceManager().getPackages()) {
      for (NativeModule module : p.createNativeModules(context)) {
        if (module.getName().equals(moduleName)) {
          Method m = method(module.getClass(), methodName, ReactMethod.class);
          m.invoke(module, arguments(m, JSON.parseArray(json)));
          idle();
          return;
        }
      }
    }
    throw new IllegalArgumentException("No React Native module " + moduleName);
  }

  /** Finds the module by its name in the uni plug-in registration file and calls it as a page does. */
  private void callUniMethod(String moduleName, String methodName, String json) throws Exception {
    String className = null;
    try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("dcloud_uniplugins.json")) {
      for (Object group : JSON.parseObject(new String(in.readAllBytes(), "UTF-8")).getJSONArray("nativePlugins")) {
        for (Object plugin : ((JSONObject) group).getJSONArray("plugins")) {
          if (moduleName.equals(((JSONObject) plugin).getString("name"))) {
            className = ((JSONObject) plugin).getString("class");
          }
        }
      }
    }
    if (className == null) {
      throw new IllegalArgumentException("No uni module " + moduleName);
    }
    UniModule module = (UniModule) Class.forName(className).getConstructor().newInstance();
    Activity page = Robolectric.buildActivity(MainActivity.class).setup().get();
    module.setUniSDKInstance(new ContextUniSDKInstance(page));
    Method m = method(module.getClass(), methodName, UniJSMethod.class);
    m.invoke(module, arguments(m, JSON.parseArray(json)));
    idle();
    ShadowActivity.IntentForResult r = shadowOf(page).getNextStartedActivityForResult();
    if (r != null && r.intent.getComponent() != null) { // the page the module opened for a result
      uniModule = module;
      uniRequest = r.requestCode;
      uniHostClass = r.intent.getComponent().getClassName();
      uniHost = null;
    }
  }

  /** The screens opened, the last on top; the one a uni module opened for a result, and that module. */
  private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
  private ActivityController<? extends Activity> uniHost;
  private String uniHostClass;
  private int uniRequest;
  private UniModule uniModule;

  private final List<ServiceController<? extends Service>> services = new ArrayList<>();

  /**
   * What Android does after a call: opens the activities it started (their texts are printed), runs
   * the services it started, destroys those that stopped themselves, and shows the new toasts.
   */
  private void follow() throws Exception {
    for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
      if (next.getComponent() == null) { // another app's screen (camera, album, a permission request): none here
        System.out.println("[asks another app] " + next.getAction());
        continue;
      }
      Activity activity = start(next);
      System.out.println("Screen of " + activity.getClass().getName() + ":");
      printTexts(activity.getWindow().getDecorView());
    }
    for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
      System.out.println("[service started] " + next.getComponent().getClassName());
      services.add(Robolectric.buildService(Class.forName(next.getComponent().getClassName()).asSubclass(Service.class), next)
          .create().startCommand(0, 1));
      idle();
    }
    for (ServiceController<? extends Service> s : new ArrayList<>(services)) {
      if (shadowOf(s.get()).isStoppedBySelf()) {
        s.destroy();
        services.remove(s);
        System.out.println("[service stopped] " + s.get().getClass().getName());
      }
    }
    // the uni host's result goes to its module when it ends, as the mini-program's host hands it
    // on; a screen that ended uncovers the one below it, which resumes
    for (boolean ended = true; ended; ) {
      ended = false;
      if (uniHost != null && uniHost.get().isFinishing()) {
        screens.remove(uniHost);
        Activity host = uniHost.get();
        uniHost = null;
        uniModule.onActivityResult(uniRequest, shadowOf(host).getResultCode(), shadowOf(host).getResultIntent());
        ended = true;
      }
      if (!screens.isEmpty() && screens.get(screens.size() - 1).get().isFinishing()) {
        screens.remove(screens.size() - 1);
        if (!screens.isEmpty()) {
          screens.get(screens.size() - 1).pause().resume();
          idle();
        }
        ended = true;
      }
    }
    StartHosts.showNotifications();
    if (toasts < ShadowToast.shownToastCount()) {
      toasts = ShadowToast.shownToastCount();
      System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
    }
  }

  private int toasts;

  private Method method(Class<?> cls, String name, Class<? extends java.lang.annotation.Annotation> annotation) {
    for (Method m : cls.getMethods()) {
      if (m.getName().equals(name) && m.isAnnotationPresent(annotation)) {
        return m;
      }
    }
    throw new IllegalArgumentException("No method " + name + " in " + cls.getName());
  }

  /** JSON values in order; the Promise and callback parameters are the host's and print what they get. */
  private Object[] arguments(Method m, JSONArray json) {
    Class<?>[] types = m.getParameterTypes();
    Object[] values = new Object[types.length];
    int next = 0;
    for (int i = 0; i < types.length; i++) {
      if (types[i] == Promise.class) {
        values[i] = new Promise() {
          public void resolve(Object value) { System.out.println("Promise resolved: " + show(value)); }
          public void reject(String code, String message) { System.out.println("Promise rejected: " + code + " " + message); }
          public void reject(String code, Throwable t) { System.out.println("Promise rejected: " + code + " " + t); }
        };
      } else if (types[i] == Callback.class) {
        values[i] = (Callback) result -> System.out.println("Callback: " + show(Arrays.asList(result)));
      } else if (types[i] == UniJSCallback.class) {
        values[i] = (UniJSCallback) result -> System.out.println("UniJSCallback: " + show(result));
      } else {
        Object v = next < json.size() ? json.get(next) : null;
        next++;
        if (types[i] == ReadableMap.class || types[i].getSimpleName().endsWith("NativeMap")) {
          v = v == null ? null : Arguments.makeNativeMap((JSONObject) v);
        } else if (types[i] == ReadableArray.class) {
          v = v == null ? null : Arguments.makeNativeArray((JSONArray) v);
        } else if (v != null && !types[i].isInstance(v)) {
          v = JSON.parseObject(JSON.toJSONString(v), types[i]);
        }
        values[i] = v;
      }
    }
    return values;
  }

  private static String show(Object value) {
    if (value instanceof ReadableMap) {
      value = ((ReadableMap) value).toHashMap();
    } else if (value instanceof ReadableArray) {
      value = ((ReadableArray) value).toArrayList();
    }
    return String.valueOf(value instanceof String ? value : JSON.toJSONString(value));
  }

  /** Runs the main looper's work and gives background replies a moment to arrive. */
  private static void idle() throws InterruptedException {
    for (int i = 0; i < 30; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(100);
    }
  }
}
