/*
 * Checks that the CommonUtils document entries open CommonWebViewActivity on the expected URL and
 * report the outcome through the given listener. Leaving with back reports "0"; pressing the read
 * button reports "1" and finishes the screen. An agreement page opened through toWord loads a
 * fixed file from the server and hides the read button.
 */
package com.eltario.nissan.common.base;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.eltario.nissan.common.Backend;
import com.eltario.nissan.common.R;
import com.eltario.nissan.common.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonWebViewActivityTest {

    /**
     * Builds the screen from the intent the host last started; getNextStartedActivity consumes
     * that intent, so each entry call is followed by one call here.
     */
    private CommonWebViewActivity next(Activity host) {
        return Robolectric.buildActivity(CommonWebViewActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void documentIsShownAndReadOrLeft() throws Exception {
        String server = Backend.start();
        List<String> read = new ArrayList<>();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        CommonUtils.getInstance().toPdf(host, read::add, server + "/docs/a.pdf");
        CommonWebViewActivity a = next(host);
        assertEquals(server + "/docs/a.pdf", shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl());
        a.onBackPressed();
        assertEquals("0", read.get(0));

        CommonUtils.getInstance().toPdf(host, read::add, server + "/docs/a.pdf");
        CommonWebViewActivity b = next(host);
        b.findViewById(R.id.readBtn).performClick();
        assertEquals("1", read.get(1));
        assertTrue(b.isFinishing());
    }

    @Test
    public void agreementPagesComeFromTheServer() throws Exception {
        String server = Backend.start();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The expected URL shows that these arguments lead to a fixed protocol file under the
        // Backend base URL, not to a URL passed in by the caller.
        CommonUtils.getInstance().toWord(host, "fw", "1");
        CommonWebViewActivity a = next(host);
        assertEquals(server + "/otherFile/protocolFile/DNAF_SERVICE.png",
                shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(View.GONE, a.findViewById(R.id.readBtn).getVisibility());
    }
}
