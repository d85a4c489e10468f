/*
 * Drives the two signature screens opened through CommonUtils. A fixed stroke is drawn on the pad;
 * save reports the picture as a Base64 PNG through the registered listener, and clear reports a
 * cancel. SignActivity reports even an empty pad, marked as not signed, while SignCfcaActivity
 * refuses to save an empty pad and shows a toast instead. hasInk decides whether a reported
 * picture holds any stroke.
 */
package com.eltario.nissan.common.sign;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;
import android.view.View;

import com.eltario.nissan.common.R;
import com.eltario.nissan.common.model.SignCfcaModel;
import com.eltario.nissan.common.model.SignModel;
import com.eltario.nissan.common.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignActivityTest {

    static void draw(View pad) {
        com.fenlaza.StartHosts.stroke(pad, 20, 20, 120, 80, 200, 60);
    }

    /**
     * Turns a reported Base64 picture back into a Bitmap so that hasInk can inspect its pixels.
     */
    static Bitmap decode(String base64) {
        byte[] png = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(png, 0, png.length);
    }

    /**
     * A pixel counts as ink when it is nearly opaque (alpha above 200) and has little red (below
     * 100). Opaque black passes, while a white pixel (red 255) or a transparent one does not. The
     * scan stops at the first such pixel.
     */
    static boolean hasInk(Bitmap b) {
        for (int y = 0; y < b.getHeight(); y++)
            for (int x = 0; x < b.getWidth(); x++)
                if (Color.alpha(b.getPixel(x, y)) > 200 && Color.red(b.getPixel(x, y)) < 100) return true;
        return false;
    }

    @Test
    public void signDrawSaveAndClear() {
        List<SignModel> results = new ArrayList<>();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommonUtils.getInstance().toSign(host, results::add);
        SignActivity a = Robolectric.buildActivity(SignActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        draw(a.findViewById(R.id.captureView));
        a.findViewById(R.id.saveBtn).performClick();
        assertEquals("1", results.get(0).getIsSign());
        assertEquals("0", results.get(0).getIsCancel());
        assertTrue(hasInk(decode(results.get(0).getSignInfo())));
        assertTrue(a.isFinishing());

        // b is built without the host's intent, yet its reports still arrive in results, so the
        // listener given to toSign stays registered after a finishes.
        SignActivity b = Robolectric.buildActivity(SignActivity.class).setup().get();
        b.findViewById(R.id.saveBtn).performClick();
        // Saving an untouched pad still reports, with isSign "0" and a decodable picture that has
        // no ink.
        assertEquals("0", results.get(1).getIsSign());
        assertFalse(hasInk(decode(results.get(1).getSignInfo())));

        b.findViewById(R.id.clearBtn).performClick();
        // Clear reports at once, with isCancel "1" and an empty picture string.
        assertEquals("1", results.get(2).getIsCancel());
        assertEquals("", results.get(2).getSignInfo());
    }

    @Test
    public void aClearedPadIsNotReportedAsSigned() {
        List<SignModel> results = new ArrayList<>();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommonUtils.getInstance().toSign(host, results::add);
        SignActivity a = Robolectric.buildActivity(SignActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        draw(a.findViewById(R.id.captureView));
        a.findViewById(R.id.clearBtn).performClick();
        a.findViewById(R.id.saveBtn).performClick();
        // Index 1 because the clear already reported at index 0; clearing must reset the pad's
        // signed state as well as its pixels.
        assertEquals("0", results.get(1).getIsSign());
        assertFalse(hasInk(decode(results.get(1).getSignInfo())));
    }

    @Test
    public void cfcaDrawSaveClearAndNothingDrawn() {
        List<SignCfcaModel> results = new ArrayList<>();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommonUtils.getInstance().toCfcaSign(host, results::add);
        SignCfcaActivity a = Robolectric.buildActivity(SignCfcaActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        a.findViewById(R.id.saveBtn).performClick();
        // With nothing drawn, the CFCA screen reports nothing, shows a toast and stays open.
        assertTrue(results.isEmpty());
        assertEquals("请先签字", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        draw(a.findViewById(R.id.epaper));
        a.findViewById(R.id.clearBtn).performClick();
        assertEquals("1", results.get(0).getIsCancel());
        a.findViewById(R.id.saveBtn).performClick();
        // After a clear, the pad counts as empty again, so this save adds no report and the size
        // stays 1.
        assertEquals(1, results.size());

        draw(a.findViewById(R.id.epaper));
        a.findViewById(R.id.saveBtn).performClick();
        SignCfcaModel signed = results.get(1);
        assertEquals("1", signed.getIsSign());
        assertTrue(hasInk(decode(signed.getSignPic())));
        // For this stroke, the decoded signature data is expected to be exactly 27 bytes long.
        assertEquals(3 * 9, Base64.decode(signed.getSignData(), Base64.DEFAULT).length);
        assertTrue(a.isFinishing());
    }
}
