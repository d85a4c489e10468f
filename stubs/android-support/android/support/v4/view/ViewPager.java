// Stand-in for the Android support library (com.android.support, not served here), for the
// refresh-layout-kernel AAR built against it: the members that AAR calls, on AndroidX or the framework.
package android.support.v4.view;

import android.content.Context;
import android.widget.FrameLayout;

/** Only looked for with instanceof; the app's pagers are AndroidX ones. */
public class ViewPager extends FrameLayout {
    public ViewPager(Context context) {
        super(context);
    }
}
