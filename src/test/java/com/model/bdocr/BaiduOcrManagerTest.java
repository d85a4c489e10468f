/*
 * Checks that generalBasicOCR rejects with the module's exact message when no token is held, and
 * that it then starts no activity for a result from the current activity.
 */
package com.model.bdocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.facebook.react.bridge.ReactApplicationContext;
import com.model.ReactModules;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaiduOcrManagerTest {
  @Test
  public void generalBasicOcrIsRefusedWithoutTheLicenceToken() throws Exception {
    ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
    BaiduOcrManager module = (BaiduOcrManager) ReactModules.module(context, "RNBaiduOCR");
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // With a current activity in place, the absence of a started activity below comes from the
    // missing token and not from a missing activity.
    context.setCurrentActivity(activity);

    ReactModules.RecordingPromise promise = new ReactModules.RecordingPromise();
    module.generalBasicOCR(promise);

    // await returns false because the promise was rejected, not resolved.
    assertFalse(promise.await());
    assertEquals("未获取到百度识别Token", promise.message);
    assertNull(shadowOf(activity).getNextStartedActivityForResult());
  }
}
