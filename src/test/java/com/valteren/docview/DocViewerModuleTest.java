/*
 * Drives DocViewerModule.openDoc under Robolectric and checks what the user would see. Each test
 * writes a file to the cache directory, passes its path in a one-document array, takes the intent
 * the module started, and builds FileDisplayActivity from that intent to inspect its views. The
 * cases are a text file, a small PDF later rewritten as text, and an empty path.
 */
package com.valteren.docview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.react.bridge.Arguments;
import com.github.barteksc.pdfviewer.PDFView;
import com.facebook.react.bridge.ReactApplicationContext;
import com.model.ReactModules;
import com.study.docview.DocViewerModule;
import com.study.docview.FileDisplayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DocViewerModuleTest {
  private Application app;
  private DocViewerModule module;
  /**
   * Collects each argument the module passes back through the callback; the tests read it only to
   * assert that no call happened.
   */
  private final List<Object> callbacks = new ArrayList<>();

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    // The module is looked up by its registered name and cast, so a name that maps to another type
    // fails in setUp, before any test body runs.
    module = (DocViewerModule) ReactModules.module(new ReactApplicationContext(app), "RNDocViewer");
  }

  private void openDoc(String url) {
    Map<String, Object> doc = new HashMap<>();
    doc.put("url", url);
    doc.put("fileName", "terms.txt");
    doc.put("waterMark", "Dealer 0042");
    doc.put("needWater", "1");
    // fileName is always terms.txt, even for order.pdf, so between calls only the url and the
    // file's contents vary.
    module.openDoc(Arguments.makeNativeArray(Collections.singletonList(doc)), args -> callbacks.add(args));
  }

  @Test
  public void openDocShowsALocalDocument() throws Exception {
    File doc = new File(app.getCacheDir(), "terms.txt");
    Files.write(doc.toPath(), "Delivery within 30 days.".getBytes(StandardCharsets.UTF_8));
    openDoc(doc.getPath());

    // getNextStartedActivity takes the intent off the shadow's queue; handing that same intent to
    // buildActivity gives the screen the extras the module set.
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(FileDisplayActivity.class.getName(), started.getComponent().getClassName());
    Activity screen = Robolectric.buildActivity(FileDisplayActivity.class, started).setup().get();
    assertTrue(texts(screen.getWindow().getDecorView()).contains("Delivery within 30 days."));
    assertEquals(Collections.emptyList(), callbacks);
  }

  @Test
  public void openDocShowsEachPageOfAPdfAndRefusesAFileThatIsNone() throws Exception {
    File doc = new File(app.getCacheDir(), "order.pdf");
    Files.write(doc.toPath(), "%PDF-1.4\n1 0 obj <</Type /Page>> endobj\n2 0 obj <</Type /Page>> endobj\n%%EOF".getBytes(StandardCharsets.ISO_8859_1));
    openDoc(doc.getPath());
    Activity screen = Robolectric.buildActivity(FileDisplayActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    // Goes from the content view to its first child, then to that child's first child, to reach
    // the container whose third child is the PDFView.
    ViewGroup pages = (ViewGroup) ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    assertEquals(3, pages.getChildCount());   // the name and two pages
    assertEquals(1, ((PDFView) pages.getChildAt(2)).getCurrentPage());

    // Rewriting the same path as plain text keeps the name and path but drops the PDF content, so
    // the screen must show its not-a-PDF failure text.
    Files.write(doc.toPath(), "Delivery within 30 days.".getBytes(StandardCharsets.UTF_8));
    openDoc(doc.getPath());
    screen = Robolectric.buildActivity(FileDisplayActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    assertTrue(texts(screen.getWindow().getDecorView()).contains("文件打开失败：不是PDF文件"));
  }

  /**
   * Gathers the text of every TextView under v, depth first, with a parent's own text before its
   * children's.
   */
  private static List<String> texts(View v) {
    List<String> texts = new ArrayList<>();
    if (v instanceof TextView) {
      texts.add(((TextView) v).getText().toString());
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        texts.addAll(texts(((ViewGroup) v).getChildAt(i)));
      }
    }
    return texts;
  }

  @Test
  public void openDocWithAnEmptyPathOpensNothing() {
    openDoc("");
    // An empty path must start no screen and call back nothing.
    assertNull(shadowOf(app).getNextStartedActivity());
    assertEquals(Collections.emptyList(), callbacks);
  }
}
