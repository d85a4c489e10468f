// Stand-in for the Android support library (com.android.support, not served here), for the
// refresh-layout-kernel AAR built against it: the members that AAR calls, on AndroidX or the framework.
package android.support.design.widget;

import android.content.Context;

/** Only looked for with instanceof; the app's app bars are Material ones. */
public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        super.addOnOffsetChangedListener((com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener)
                (bar, offset) -> listener.onOffsetChanged(this, offset));
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
