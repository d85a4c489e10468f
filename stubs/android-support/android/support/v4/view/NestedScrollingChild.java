// Stand-in for the Android support library (com.android.support, not served here), for the
// refresh-layout-kernel AAR built against it: the members that AAR calls, on AndroidX or the framework.
package android.support.v4.view;

public interface NestedScrollingChild {
}
