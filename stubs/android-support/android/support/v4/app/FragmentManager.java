// Stand-in for the Android support library (com.android.support, not served here), for the
// refresh-layout AARs built against it: the members those AARs call.
package android.support.v4.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    private final List<Object> fragments = new ArrayList<>();

    public List<Object> getFragments() {
        return fragments;
    }
}
