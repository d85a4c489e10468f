// Stand-in for the Android support library (com.android.support, not served here), for the
// refresh-layout-kernel AAR built against it: the members that AAR calls, on AndroidX or the framework.
package android.support.design.widget;

import android.content.Context;

/** Only looked for with instanceof; the app's layouts are AndroidX ones. */
public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
