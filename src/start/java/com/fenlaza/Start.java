package com.fenlaza;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.Gravity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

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
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.dcloud.feature.uniapp.ContextUniSDKInstance;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;
import server.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: boots the manifest's Application under Robolectric (the host here) with the local
 * backend stand-in, then, as the host would,
 *   activity [Class] [key=value ...] [step ...]
 *   rn Module method [JSON array of arguments] [step or call ...]
 *   uni Module method [JSON array of arguments] [step or call ...]
 *   call Class.method [key=value ...] [step or call ...]
 * with the steps click:, type:, enter:, pull:, draw:, wait:SECONDS and deny:next; it prints what comes back, the texts of
 * the screens opened, and at the end writes the top screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {StartHosts.PictureCamera.class, StartHosts.FrameJpeg.class})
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
    ShadowChoreographer.setPaused(true); // frames come as idle() runs the clock: an endless animation (the pen scan's) no longer keeps a step from ending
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
    // the app's icon, as Android gives one that names none (Robolectric's package manager has none)
    PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
    shadowOf(pm).setApplicationIcon(RuntimeEnvironment.getApplication().getPackageName(), pm.getDefaultActivityIcon());
    // a service bound by the action of its intent filter (AndPermission's bridge): Android creates it
    // and hands its binder to the caller; Robolectric, unless told, hands none
    String pkg = RuntimeEnvironment.getApplication().getPackageName();
    for (ServiceInfo s : pm.getPackageInfo(pkg, PackageManager.GET_SERVICES).services) {
      for (IntentFilter f : shadowOf(pm).getIntentFiltersForService(new ComponentName(pkg, s.name))) {
        Intent bind = new Intent(f.getAction(0)).setPackage(pkg);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(pkg, s.name),
            Robolectric.buildService(Class.forName(s.name).asSubclass(Service.class), bind).create().get().onBind(bind));
      }
    }
    if (use.equals("activity")) {
      launch(a);
      follow();
    }
    while (!a.isEmpty()) { // the steps; in rn and uni mode also calls: Module method [json]
      String s = a.remove(0);
      if (StartHosts.step(a, s, screens.isEmpty() ? null : screens.get(screens.size() - 1).get())) {
        idle(); // web:, push:, click:notification
      } else if (s.matches("(click|type|enter|pull|draw):.*")) {
        act(s);
      } else if (s.startsWith("wait:")) { // the app's clock and looper run meanwhile
        for (int i = 0; i < Integer.parseInt(s.substring(5)) * 10; i++) {
          shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
          Thread.sleep(100);
        }
      } else if (s.equals("deny:next")) {
        deny = true;
      } else if (s.startsWith("ask:")) { // the top screen asks, as a page's script asks through its host
        String[] names = s.substring(4).split(",");
        for (int i = 0; i < names.length; i++) {
          names[i] = "android.permission." + names[i];
        }
        screens.get(screens.size() - 1).get().requestPermissions(names, 1);
      } else if (use.equals("rn")) {
        callReactMethod(s, a.remove(0), !a.isEmpty() && a.get(0).startsWith("[") ? a.remove(0) : "[]");
      } else if (use.equals("uni")) {
        callUniMethod(s, a.remove(0), !a.isEmpty() && a.get(0).startsWith("[") ? a.remove(0) : "[]");
      } else if (use.equals("call")) {
        callEntry(s, pairs(a));
      } else {
        throw new IllegalArgumentException("No step " + s);
      }
      follow();
    }
    show();
  }

  /** Starts the launcher, or the named Activity with the key=value extras that come before the steps. */
  private void launch(List<String> a) {
    Context app = RuntimeEnvironment.getApplication();
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    if (!a.isEmpty() && !a.get(0).contains("=") && !a.get(0).contains(":")) {
      intent = new Intent().setClassName(app, a.remove(0));
    }
    Bundle extras = pairs(a);
    if (extras.containsKey("data")) { // the screen's data uri
      intent.setData(android.net.Uri.parse(extras.getString("data")));
      extras.remove("data");
    }
    app.startActivity(intent.putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }

  /** The key=value arguments that come before the steps, as strings in a Bundle. */
  private static Bundle pairs(List<String> a) {
    Bundle b = new Bundle();
    while (!a.isEmpty() && a.get(0).contains("=") && !a.get(0).matches("(click|type|enter|pull|draw|wait|deny|ask):.*")) {
      String s = a.remove(0);
      b.putString(s.substring(0, s.indexOf('=')), s.substring(s.indexOf('=') + 1));
    }
    return b;
  }

  /**
   * Calls a library's public entry (Class.method: static, or on its getInstance()) as its caller does: with the
   * top screen (the host's page if none: the entries show their dialogs on it), the Bundle and, for a listener,
   * one that prints what it is handed.
   */
  private void callEntry(String entry, Bundle bundle) throws Exception {
    Class<?> cls = Class.forName(entry.substring(0, entry.lastIndexOf('.')));
    Method m = Arrays.stream(cls.getMethods()).filter(x -> x.getName().equals(entry.substring(entry.lastIndexOf('.') + 1))).findFirst()
        .orElseThrow(() -> new IllegalArgumentException("No method " + entry));
    Object[] values = new Object[m.getParameterCount()];
    for (int i = 0; i < values.length; i++) {
      Class<?> type = m.getParameterTypes()[i];
      values[i] = type == Context.class ? (screens.isEmpty() ? start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)) : screens.get(screens.size() - 1).get())
          : type == Bundle.class ? bundle
          : Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (listener, called, args) ->
              called.getDeclaringClass() == Object.class ? (called.getName().equals("equals") ? listener == args[0]
                  : called.getName().equals("hashCode") ? System.identityHashCode(listener) : type.getSimpleName())
              : print(type.getSimpleName() + "." + called.getName() + ": " + show(args == null ? List.of() : Arrays.asList(args))));
    }
    m.invoke(Modifier.isStatic(m.getModifiers()) ? null : cls.getMethod("getInstance").invoke(null), values);
    idle();
  }

  private static Object print(String line) {
    System.out.println(line);
    return null;
  }

  /** Prints the texts of the top screen and the windows above it, and draws them to target/screen.png. */
  private void show() throws Exception {
    if (screens.isEmpty()) {
      System.out.println("No screen is open");
      return;
    }
    Activity top = screens.get(screens.size() - 1).get();
    System.out.println("Screen of " + top.getClass().getName() + ":");
    List<View> windows = windows();
    Collections.reverse(windows);
    Bitmap b = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(b);
    for (View w : windows) {
      if (w.getParent() instanceof View) { // an open drawer is drawn with its screen
        continue;
      }
      printTexts(w);
      int mode = w == top.getWindow().getDecorView() ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST;
      w.measure(View.MeasureSpec.makeMeasureSpec(480, mode), View.MeasureSpec.makeMeasureSpec(800, mode));
      w.layout(0, 0, w.getMeasuredWidth(), w.getMeasuredHeight());
      canvas.save();
      canvas.translate((480 - w.getMeasuredWidth()) / 2f, (800 - w.getMeasuredHeight()) / 2f);
      w.draw(canvas);
      canvas.restore();
    }
    try (FileOutputStream o = new FileOutputStream(System.getProperty("user.dir") + "/target/screen.png")) {
      b.compress(Bitmap.CompressFormat.PNG, 100, o);
    }
    System.out.println("screen written to target/screen.png");
  }

  private Activity start(Intent intent) throws Exception {
    Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    ActivityController<? extends Activity> screen = Robolectric.buildActivity(cls, intent);
    for (ShadowActivity.IntentForResult r; (r = shadowOf(screen.get()).getNextStartedActivityForResult()) != null; ) {
      forResult.add(r);
    }
    ActivityController<? extends Activity> asker = screens.stream().filter(x -> !x.get().isFinishing()).reduce((x, y) -> y).orElse(null);
    screens.add(screen);
    for (ShadowActivity.IntentForResult r : new ArrayList<>(forResult)) {
      if (r.intent.filterEquals(intent)) { // started for a result: it goes to the screen that asked when this ends
        requests.put(screen, r.requestCode);
        askers.put(screen, asker);
        forResult.remove(r);
        break;
      }
    }
    if (uniHost == null && cls.getName().equals(uniHostClass)) {
      uniHost = screen;
    }
    StartHosts.onTop(screens);
    screen.setup();
    StartHosts.surfaces(screen.get().getWindow().getDecorView());
    idle();
    return screen.get();
  }

  /** The windows, the top one first: shown dialogs (DialogFragments' too), a popup, an open drawer, the screen. */
  private List<View> windows() {
    List<View> windows = new ArrayList<>();
    for (Dialog d : ShadowDialog.getShownDialogs()) {
      Context c = d.getContext(); // a dialog of a screen below the top one is not above it
      while (!(c instanceof Activity) && c instanceof ContextWrapper && ((ContextWrapper) c).getBaseContext() != c) {
        c = ((ContextWrapper) c).getBaseContext();
      }
      if (d.isShowing() && (!(c instanceof Activity) || screens.isEmpty() || c == screens.get(screens.size() - 1).get())) {
        windows.add(0, d.getWindow().getDecorView());
      }
    }
    PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    if (popup != null && popup.isShowing()) {
      windows.add(popup.getContentView().getRootView());
    }
    if (screens.isEmpty()) {
      return windows;
    }
    View screen = screens.get(screens.size() - 1).get().getWindow().getDecorView();
    screen.draw(new Canvas( // a frame, in which a drawer's slide moves on
Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888)));
    for (View v : views(screen)) {
      if (v.getParent() instanceof DrawerLayout && ((DrawerLayout.LayoutParams) v.getLayoutParams()).gravity != Gravity.NO_GRAVITY
          && ((DrawerLayout) v.getParent()).isDrawerOpen(v)) {
        windows.add(v);
      }
    }
    windows.add(screen);
    return windows;
  }

  /** The shown views under v, depth first. */
  private static List<View> views(View v) {
    List<View> all = new ArrayList<>();
    if (v.getVisibility() == View.VISIBLE) {
      all.add(v);
      for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
        all.addAll(views(((ViewGroup) v).getChildAt(i)));
      }
    }
    return all;
  }

  /** The view on the top window that has it: ID, ID#N (the N-th with that id), or text=TEXT. */
  private View find(String what) {
    int n = what.contains("#") ? Integer.parseInt(what.substring(what.indexOf('#') + 1)) : 1;
    String name = what.contains("#") ? what.substring(0, what.indexOf('#')) : what;
    for (View w : windows()) {
      List<View> found = new ArrayList<>();
      for (View v : views(w)) {
        if (name.startsWith("text=") ? v instanceof TextView && ((TextView) v).getText().toString().equals(name.substring(5))
            : v.getId() == id(name)) {
          found.add(v);
        }
      }
      if (found.size() >= n) {
        return found.get(n - 1);
      }
    }
    throw new IllegalArgumentException("No view " + what + " on the top window");
  }

  /**
   * click:ID, click:ID#N or click:text=TEXT (the view, else its nearest clickable parent, else the list
   * row that holds it); type:ID=text, into the EditText of a compound field (type:ID=sms:PHONE types the
   * code the backend stand-in last sent to that phone, as the phone shows it); enter:ID, the keyboard's
   * action key on that field; pull:ID, the pull-to-refresh of that refresh layout; draw:ID, a stroke across that view.
   */
  private void act(String s) throws Exception {
    if (s.startsWith("enter:")) { // the keyboard sends the field's own action (search, done, ...)
      TextView field = (TextView) find(s.substring(6));
      field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
    } else if (s.startsWith("pull:")) { // the refresh a pull ends in: the layout's refresh listener, through its autoRefresh
      View v = find(s.substring(5));
      v.getClass().getMethod("autoRefresh").invoke(v);
    } else if (s.startsWith("draw:")) {
      View v = find(s.substring(5));
      float w = v.getWidth(), h = v.getHeight();
      StartHosts.stroke(v, w * 0.1f, h * 0.6f, w * 0.3f, h * 0.3f, w * 0.5f, h * 0.7f, w * 0.7f, h * 0.3f, w * 0.9f, h * 0.5f);
    } else if (s.startsWith("click:")) {
      View v = find(s.substring(6));
      v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true); // scrolled to, as a finger scrolls to what it taps
      for (View row = v; ; row = (View) row.getParent()) {
        if (row.isClickable() || row.getParent() instanceof RecyclerView) {
          row.performClick();
          break;
        } else if (row.getParent() instanceof AdapterView) {
          AdapterView<?> list = (AdapterView<?>) row.getParent();
          int at = list.getPositionForView(row);
          list.performItemClick(row, at, list.getItemIdAtPosition(at));
          break;
        } else if (!(row.getParent() instanceof View)) {
          v.performClick();
          break;
        }
      }
    } else {
      String[] kv = s.substring(5).split("=", 2);
      if (kv[1].startsWith("sms:")) {
        try (InputStream in = new java.net.URL(System.getProperty("fenlaza.server") + "/lease/sms?phone=" + kv[1].substring(4)).openStream()) {
          kv[1] = JSON.parseObject(new String(in.readAllBytes(), "UTF-8")).getString("code");
        }
      }
      View field = find(kv[0]);
      field.requestRectangleOnScreen(new Rect(0, 0, field.getWidth(), field.getHeight()), true);
      if (!(field instanceof TextView)) {
        field = views(field).stream().filter(v -> v instanceof EditText).findFirst().get();
      }
      field.requestFocus(); // the tap before typing gives it focus
      ((TextView) field).setText(kv[1]);
    }
    idle();
  }

  private int id(String name) {
    return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.fenlaza");
  }

  private static void printTexts(View v) {
    for (View t : views(v)) {
      if (t instanceof TextView && ((TextView) t).getText().length() > 0) {
        System.out.println("  " + ((TextView) t).getText());
      }
    }
  }

  /** Finds the module among the packages that MainApplication registers and calls it as JS does. */
  private void callReactMethod(String moduleName, String methodName, String json) throws Exception {
    MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    if (reactModules.isEmpty()) { // the host makes each module once, on its page
      react = new ReactApplicationContext(app);
      react.setCurrentActivity(start(new Intent(app, MainActivity.class)));
      for (ReactPackage p : app.getReactNativeHost().getReactInstanceManager().getPackages()) {
        for (NativeModule module : p.createNativeModules(react)) {
          reactModules.put(module.getName(), module);
        }
      }
    }
    NativeModule module = reactModules.get(moduleName);
    if (module == null) {
      throw new IllegalArgumentException("No React Native module " + moduleName);
    }
    Method m = method(module.getClass(), methodName, ReactMethod.class);
    m.invoke(module, arguments(m, JSON.parseArray(json)));
    idle();
  }

  private final Map<String, NativeModule> reactModules = new HashMap<>();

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
    Activity page = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    module.setUniSDKInstance(new ContextUniSDKInstance(page));
    while (shadowOf(page).getNextStartedActivityForResult() != null) { // those asked before this call
    }
    Method m = method(module.getClass(), methodName, UniJSMethod.class);
    m.invoke(module, arguments(m, JSON.parseArray(json)));
    idle();
    ShadowActivity.IntentForResult r = shadowOf(page).getNextStartedActivityForResult();
    while (r != null && r.intent.getComponent() == null) { // a permission request, another app's screen
      r = shadowOf(page).getNextStartedActivityForResult();
    }
    if (r != null) { // the page the module opened for a result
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
   * What Android does after a step: answers the permission requests and another app's camera or
   * album, opens the activities it started (their texts are printed; one declared singleTask that is open comes
   * to the front), runs the services it started, destroys those stopped, by themselves or a caller, and shows the
   * new toasts; the top screen is the running task's top activity.
   */
  private void follow() throws Exception {
    for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
      if (next.getAction() != null && next.getAction().endsWith(".REQUEST_PERMISSIONS")) {
        allow(next.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
        continue;
      }
      String picture = System.getProperty("start.picture");
      if (picture != null && (next.getComponent() == null ? next.getAction() != null && next.getAction().matches(".*(IMAGE_CAPTURE|PICK|GET_CONTENT)")
          : next.getComponent().getClassName().startsWith("com.luck.picture.lib."))) {
        give(next, new File(picture.split(",")[0]));
        continue;
      }
      if (next.getComponent() == null) { // another app's screen: none here
        System.out.println("[asks another app] " + next.getAction());
        continue;
      }
      if (StartHosts.otherApp(next)) { // WeCom's screen
        continue;
      }
      ActivityController<? extends Activity> front = StartHosts.toFront(screens, next);
      Activity activity = front != null ? front.get() : start(next);
      if (front != null) {
        idle();
      }
      System.out.println((front != null ? "[brought to front] " : "") + "Screen of " + activity.getClass().getName() + ":");
      printTexts(activity.getWindow().getDecorView());
    }
    for (View w : windows()) { // a dialog or popup newly shown
      if (!(w.getParent() instanceof View) && !screens.isEmpty() && w != screens.get(screens.size() - 1).get().getWindow().getDecorView() && printed.add(w)) {
        System.out.println("Window above it:");
        printTexts(w);
      }
    }
    for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
      if (next.getComponent() == null) { // bound by its action: created at the start
        continue;
      }
      System.out.println("[service started] " + next.getComponent().getClassName());
      services.add(Robolectric.buildService(Class.forName(next.getComponent().getClassName()).asSubclass(Service.class), next)
          .create().startCommand(0, 1));
      idle();
    }
    for (ServiceController<? extends Service> s : StartHosts.stop(services)) {
      System.out.println("[service stopped] " + s.get().getClass().getName());
    }
    // the uni host's result goes to its module when it ends, as the mini-program's host hands it
    // on; a screen that ended is gone wherever it stood, its result goes to the screen that asked,
    // and the screen it uncovered resumes
    for (boolean ended = true; ended; ) {
      ended = false;
      if (uniHost != null && uniHost.get().isFinishing()) {
        screens.remove(uniHost);
        Activity host = uniHost.get();
        uniHost = null;
        uniModule.onActivityResult(uniRequest, shadowOf(host).getResultCode(), shadowOf(host).getResultIntent());
        ended = true;
      }
      Activity top = screens.isEmpty() ? null : screens.get(screens.size() - 1).get();
      for (ActivityController<? extends Activity> ending : new ArrayList<>(screens)) {
        if (ending == uniHost || !ending.get().isFinishing()) {
          continue;
        }
        screens.remove(ending);
        Activity done = ending.get();
        Integer request = requests.remove(ending);
        ActivityController<? extends Activity> asker = askers.remove(ending);
        if (request != null && screens.contains(asker) && !asker.get().isFinishing()) {
          if (react != null && asker.get() == react.getCurrentActivity()) { // as the React Native host hands it on
            react.dispatchActivityResult(asker.get(), request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
          } else {
            shadowOf(asker.get()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
          }
          idle();
        }
        ended = true;
      }
      if (!screens.isEmpty() && screens.get(screens.size() - 1).get() != top) {
        screens.get(screens.size() - 1).pause().resume();
        idle();
      }
    }
    StartHosts.onTop(screens);
    NotificationManager notes = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    for (Notification n : shadowOf(notes).getAllNotifications()) { // in the status bar
      String note = n.extras.getCharSequence(Notification.EXTRA_TITLE) + " " + n.extras.getCharSequence(Notification.EXTRA_TEXT);
      if (printedNotes.add(note)) {
        System.out.println("[notification] " + note);
      }
    }
    if (toasts < ShadowToast.shownToastCount()) { // a toast with its own view: that view's texts
      toasts = ShadowToast.shownToastCount();
      System.out.println("Toast: " + (ShadowToast.getTextOfLatestToast() != null ? ShadowToast.getTextOfLatestToast() : ""));
      if (ShadowToast.getTextOfLatestToast() == null) {
        printTexts(ShadowToast.getLatestToast().getView());
      }
    }
  }

  private final List<ShadowActivity.IntentForResult> forResult = new ArrayList<>();
  private final Map<ActivityController<? extends Activity>, Integer> requests = new HashMap<>();
  private final Map<ActivityController<? extends Activity>, ActivityController<? extends Activity>> askers = new HashMap<>();
  private ReactApplicationContext react;
  private final Set<View> printed = new HashSet<>();
  private final Set<String> printedNotes = new HashSet<>();
  private boolean deny;
  private final Set<ShadowActivity.PermissionsRequest> answered = new HashSet<>();

  /** Answers a runtime permission request as a user who taps allow (no after deny:next), to the screen that asked. */
  private void allow(String[] names) throws Exception {
    int[] results = new int[names.length];
    Arrays.fill(results, deny ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED);
    if (deny) {
      shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(names);
    } else {
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
    }
    System.out.println("[permission " + (deny ? "denied] " : "allowed] ") + String.join(", ", names));
    deny = false;
    for (ActivityController<? extends Activity> screen : screens) {
      ShadowActivity.PermissionsRequest asked = shadowOf(screen.get()).getLastRequestedPermission();
      if (asked != null && answered.add(asked)) {
        shadowOf(screen.get()).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode, Activity.RESULT_OK,
            new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        idle();
      }
    }
  }

  /**
   * Hands -Dstart.picture back to the top screen as another app would: written to the capture's
   * EXTRA_OUTPUT, a content uri for PICK and GET_CONTENT, the media list for PictureSelector.
   */
  private void give(Intent request, File picture) throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    Intent data = new Intent();
    File copy = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.nanoTime() + "-" + picture.getName());
    Uri out = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    try (OutputStream o = out != null ? app.getContentResolver().openOutputStream(out) : new FileOutputStream(copy)) {
      o.write(Files.readAllBytes(picture.toPath()));
    }
    if (request.getComponent() != null) {
      LocalMedia media = new LocalMedia();
      media.setPath(copy.getAbsolutePath());
      media.setRealPath(copy.getAbsolutePath());
      data.putParcelableArrayListExtra("extra_result_media", new ArrayList<>(List.of(media)));
    } else if (out == null) {
      data.setData(FileProvider.getUriForFile(app, "com.fenlaza.lorrirex.fileprovider", copy));
    }
    System.out.println("[picture given] " + picture + " for " + (request.getComponent() != null ? request.getComponent().getShortClassName() : request.getAction()));
    Activity to = screens.stream().map(ActivityController::get).filter(x -> !x.isFinishing()).reduce((x, y) -> y).get();
    shadowOf(to).receiveResult(request, Activity.RESULT_OK, data); // the top screen that is not ending (a permission's screen is)
    idle();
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

  /** Runs the main looper's work, its clock going with real time, and gives background replies a moment to arrive. */
  private static void idle() throws InterruptedException {
    for (int i = 0; i < 30; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(100);
    }
  }
}
