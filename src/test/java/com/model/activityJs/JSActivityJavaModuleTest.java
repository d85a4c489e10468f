/*
 * Checks the RNNative module under Robolectric: the app config it resolves, the activities it
 * starts by class name and how its promise settles, the image viewer and the module screen it
 * opens from JS maps, and that dismiss finishes the current activity. setUp gives each test a
 * fresh context and module. Started activities are read from Robolectric's queue of started
 * intents and, where their screen matters, built from those intents.
 */
package com.model.activityJs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.library.stappmodule.StAppLoadJsActivity;
import com.model.ReactModules;
import com.study.LongLargeImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class JSActivityJavaModuleTest {
  private ReactApplicationContext context;
  private JSActivityJavaModule module;

  @Before
  public void setUp() {
    // A new context per test keeps a current activity set by one test away from the next.
    context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
    module = (JSActivityJavaModule) ReactModules.module(context, "RNNative");
  }

  @Test
  public void getAppConfigResolvesTheStringConstants() throws Exception {
    ReactModules.RecordingPromise promise = new ReactModules.RecordingPromise();
    module.getAppConfig("com.fenlaza", promise);
    assertTrue(promise.await());
    assertEquals("nissanProd", ((ReadableMap) promise.value).getString("FLAVOR"));
  }

  @Test
  public void openNativeViewStartsTheNamedActivity() {
    // The promise is not checked here; openNativeViewSettlesItsPromise covers it.
    module.openNativeView("com.study.docview.OnlyPdfViewActivity", new ReactModules.RecordingPromise());
    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals("com.study.docview.OnlyPdfViewActivity", started.getComponent().getClassName());
  }

  @Test
  public void openNativeViewSettlesItsPromise() {
    ReactModules.RecordingPromise opened = new ReactModules.RecordingPromise();
    module.openNativeView("com.study.docview.OnlyPdfViewActivity", opened);
    // settled is used instead of await because the promise must already be settled when
    // openNativeView returns.
    assertTrue(opened.settled());
    assertEquals(null, opened.code);
    ReactModules.RecordingPromise unknown = new ReactModules.RecordingPromise();
    module.openNativeView("com.study.docview.NoSuchActivity", unknown);
    assertTrue(unknown.settled());
    // A class name with no activity behind it must reject with the code ReactNative rather than
    // throw.
    assertEquals("ReactNative", unknown.code);
  }

  @Test
  public void openShowImageViewOpensTheViewerOnTheChosenPicture() throws Exception {
    File dir = RuntimeEnvironment.getApplication().getCacheDir();
    String[] urls = new String[3];
    // The viewer gets local file paths as its urls, so each one is a real 40x80 PNG written to the
    // cache folder.
    for (int i = 0; i < urls.length; i++) {
      File picture = new File(dir, "p" + i + ".png");
      try (FileOutputStream out = new FileOutputStream(picture)) {
        Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      urls[i] = picture.getPath();
    }
    Map<String, Object> config = new HashMap<>();
    // The values are strings, as they arrive from JS; index 1 selects the second of the three
    // pictures.
    config.put("index", "1");
    config.put("waterMark", "W");
    config.put("needWater", "1");
    config.put("urls", Arrays.asList(urls));
    module.openShowImageView(Arguments.makeNativeMap(config));

    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    Activity viewer = Robolectric.buildActivity(LongLargeImageActivity.class, started).setup().get();
    // Index 1 of 3 pictures must be shown one-based as 2/3.
    assertEquals("2/3", ((TextView) viewer.findViewById(com.study.R.id.tv_index)).getText().toString());
    // The viewer's window must carry FLAG_SECURE.
    assertTrue((viewer.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
  }

  @Test
  public void openStAppShowsTheNamedAppWithItsSettings() {
    Map<String, Object> config = new HashMap<>();
    config.put("appName", "stApp");
    config.put("targetModule", "home");
    module.openStApp(Arguments.makeNativeMap(config));

    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    Activity app = Robolectric.buildActivity(StAppLoadJsActivity.class, started).setup().get();
    // The first child of the content view is a text view whose text must name stApp as the
    // component shown.
    TextView shown = (TextView) ((ViewGroup) app.findViewById(android.R.id.content)).getChildAt(0);
    assertTrue(shown.getText().toString().startsWith("React Native component: stApp"));
    // targetModule must reach the activity as an intent extra.
    assertEquals("home", app.getIntent().getStringExtra("targetModule"));
  }

  @Test
  public void dismissFinishesTheCurrentActivity() {
    Activity current = Robolectric.buildActivity(Activity.class).setup().get();
    // dismiss acts on the context's current activity, so one is set first.
    context.setCurrentActivity(current);
    module.dismiss();
    assertTrue(current.isFinishing());
  }
}
