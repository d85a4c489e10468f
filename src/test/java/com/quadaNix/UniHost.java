/*
 * Builds uni modules for Robolectric tests the way the host app does, and records what they
 * answer. module reads the dcloud_uniplugins.json asset, finds the plugin entry with the requested
 * name, creates its class by reflection and binds it to a ContextUniSDKInstance around a freshly
 * set-up MainActivity. Recorder is the callback a test passes to a module method: invoke appends
 * each answer in order, last reads the newest one, and await runs the main looper until the n-th
 * answer arrives.
 */
package com.quadaNix;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenlaza.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.dcloud.feature.uniapp.ContextUniSDKInstance;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

/** Makes a uni module as the host does: by its name in dcloud_uniplugins.json, on a page of MainActivity. */
public final class UniHost {
    private UniHost() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends UniModule> T module(String name) throws Exception {
        // The asset is read whole as UTF-8; its JSON holds a nativePlugins array of groups, and
        // each group holds a plugins array of name/class entries.
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("dcloud_uniplugins.json")) {
            for (Object group : JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("nativePlugins")) {
                for (Object plugin : ((JSONObject) group).getJSONArray("plugins")) {
                    // The first matching entry across all groups wins, so a later entry with the
                    // same name is never reached.
                    if (name.equals(((JSONObject) plugin).getString("name"))) {
                        // The plugin class needs a public no-argument constructor; lookup or
                        // construction failures leave as checked exceptions.
                        UniModule module = (UniModule) Class.forName(((JSONObject) plugin).getString("class")).getConstructor().newInstance();
                        // Each call sets up a new MainActivity, so modules from separate calls
                        // never share an SDK instance.
                        module.setUniSDKInstance(new ContextUniSDKInstance(Robolectric.buildActivity(MainActivity.class).setup().get()));
                        return (T) module;
                    }
                }
            }
        }
        // Reached when no entry has this name, including when the plugin arrays are empty.
        throw new IllegalArgumentException("no uni module " + name);
    }

    /** A UniJSCallback that keeps what it is given. */
    public static final class Recorder implements UniJSCallback {
        /**
         * Public so that tests can read answers that are not JSONObjects, such as plain strings.
         */
        public final List<Object> results = new ArrayList<>();

        @Override
        public void invoke(Object data) {
            results.add(data);
        }

        public JSONObject last() {
            // Throws IndexOutOfBoundsException when nothing has been recorded, and
            // ClassCastException when the newest answer is not a JSONObject.
            return (JSONObject) results.get(results.size() - 1);
        }

        /** The n-th answer (from 1), waiting up to 30 s for background work to give it. */
        public JSONObject await(int n) throws InterruptedException {
            // Stops once n answers exist or 30 s have passed; each pass runs queued main-looper
            // work and then sleeps 100 ms so background threads can post. After a timeout, the get
            // below throws.
            for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end && results.size() < n; ) {
                shadowOf(getMainLooper()).idle();
                Thread.sleep(100);
            }
            return (JSONObject) results.get(n - 1);
        }
    }
}
