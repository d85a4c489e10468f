package com.eltario.nissan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.eltario.nissan.common.sign.SignCfcaActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps of the finance flows as a user takes them: the next screen, the camera, a signature, toasts. */
public class FinanceFlow {

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        settle(done);
        assertTrue(done.getAsBoolean());
    }

    private static void settle(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            // delayed tasks too (the permission bridge posts its answer)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (!done.getAsBoolean()) Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the next screen the app starts and opens it; it must be of the class given. */
    public static <T extends Activity> T next(Class<T> cls) throws InterruptedException {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** A toast shows expected (waiting for it) among those shown since the last check, whatever shows after it. */
    public static void toast(String expected) throws InterruptedException {
        waitFor(() -> ShadowToast.showedToast(expected));
        ShadowToast.reset(); // the next check needs a new toast
    }

    /** The camera of the face and OCR SDK stand-ins: a picture that is not one flat colour. */
    public static void camera() throws Exception {
        Bitmap picture = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 32; y++) for (int x = 0; x < 32; x++) picture.setPixel(x, y, Color.rgb(x * 8, y * 8, 128));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "camera.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("tencent.cloud.camera", file.getAbsolutePath());
    }

    /** Signs on the CFCA signature screen that the app opened, and saves. */
    public static void sign() throws InterruptedException {
        SignCfcaActivity pad = next(SignCfcaActivity.class);
        View paper = pad.findViewById(com.eltario.nissan.common.R.id.epaper);
        com.fenlaza.StartHosts.stroke(paper, 20, 20, 120, 80, 200, 60);
        pad.findViewById(com.eltario.nissan.common.R.id.saveBtn).performClick();
        assertTrue(pad.isFinishing());
    }

    /** A finger's tap on the middle of v: the window's views take the touch as Android hands it on (a hidden view or one under another takes none). */
    public static void tap(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        com.fenlaza.StartHosts.stroke(v.getRootView(), x, y, x, y);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull(v);
        v.performClick();
    }
}
