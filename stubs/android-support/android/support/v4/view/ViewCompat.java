// Stand-in for the Android support library (com.android.support, not served here), for the
// refresh-layout-kernel AAR built against it: the members that AAR calls, on AndroidX or the framework.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
    public static boolean isNestedScrollingEnabled(View view) {
        return androidx.core.view.ViewCompat.isNestedScrollingEnabled(view);
    }
}
