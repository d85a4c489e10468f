/*
 * Serves a minimal two-page PDF from Backend, opens it through toPdfOld and waits for PdfActivity
 * to download and show it. It then checks the page labels and that the read button reports "1" and
 * finishes the screen.
 */
package com.eltario.nissan.common.pdf;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.eltario.nissan.common.Backend;
import com.eltario.nissan.common.R;
import com.eltario.nissan.common.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PdfActivityTest {

    /**
     * A catalog and a page tree of two 200x200 pages with no xref table; it is encoded as
     * ISO-8859-1 below, so each character becomes exactly one byte.
     */
    static final String TWO_PAGES = "%PDF-1.4\n"
            + "1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n"
            + "2 0 obj << /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 >> endobj\n"
            + "3 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 200 200] >> endobj\n"
            + "4 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 200 200] >> endobj\n"
            + "trailer << /Root 1 0 R >>\n%%EOF\n";

    @Test
    public void downloadsShowsPagesAndReportsRead() throws Exception {
        String server = Backend.start();
        Backend.answers.put("/docs/contract.pdf", TWO_PAGES.getBytes(StandardCharsets.ISO_8859_1));
        List<String> read = new ArrayList<>();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommonUtils.getInstance().toPdfOld(host, read::add, server + "/docs/contract.pdf", "1");
        PdfActivity a = Robolectric.buildActivity(PdfActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        TextView pages = a.findViewById(R.id.pageTv);
        // The download takes real time, so this polls for up to 30 seconds of wall clock until
        // pageTv gets text. Each round sleeps 50 ms and then runs whatever the main looper has
        // queued.
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end && pages.getText().length() == 0; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("2", pages.getText().toString());
        assertEquals("0/", ((TextView) a.findViewById(R.id.pageTv1)).getText().toString());

        a.findViewById(R.id.readBtn).performClick();
        assertEquals("1", read.get(0));
        assertTrue(a.isFinishing());
    }
}
