/*
 * Checks that Robolectric's application is a MainApplication, that its static context is that same
 * instance, that the React Native host registers 64 packages, and that the launcher's window shows
 * once the activity is set up.
 */
package com.fenlaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
  @Test
  public void startsAndShowsTheLauncher() {
    MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    assertEquals(app, MainApplication.getContext());
    // Adding or removing any React package changes this count, so it has to be updated along with
    // it.
    assertEquals(64, app.getReactNativeHost().getReactInstanceManager().getPackages().size());
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertTrue(activity.getWindow().getDecorView().isShown());
  }
}
