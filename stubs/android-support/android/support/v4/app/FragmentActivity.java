// Stand-in for the Android support library (com.android.support, not served here), for the
// refresh-layout AARs built against it: the members those AARs call.
package android.support.v4.app;

import android.app.Activity;

/** Only looked for with instanceof; the app's activities are AndroidX ones. */
public class FragmentActivity extends Activity {
    private final FragmentManager fragmentManager = new FragmentManager();

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }
}
