/*
 * Runs the liveness screen end to end under Robolectric with shadow cameras. The first test plays
 * a synthetic face whose pose follows the hint on screen. On each pass it reads the hint, picks a
 * matching frame, pushes it as a preview frame, and lets both real time and main-looper time pass,
 * until the screen finishes. The second test swaps in a camera whose preview fails and expects the
 * camera released and the screen closed.
 */
package com.quatato.amlivenessmachine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Looper;
import android.widget.TextView;
import com.fenlaza.StartHosts;
import com.quatato.amlivenessmachine.Faces;
import com.quatato.amlivenessmachine.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartHosts.PictureCamera.class)
public class AmLivenessActivityTest {
    @Test(timeout = 60000)
    public void aFaceDoingTheFourActionsPassesWithTwoImages() throws Exception {
        AmLivenessActivity activity = Robolectric.buildActivity(AmLivenessActivity.class).setup().get();
        TextView hint = activity.findViewById(R.id.textview_hint);
        StartHosts.surfaces(activity.getWindow().getDecorView()); // the preview's surface: the camera opens and previews
        StringBuilder prompts = new StringBuilder();
        // At most 1000 passes of at least 40 ms of real sleep each; the 60-second timeout ends a
        // run that stalls before that.
        for (int k = 0; k < 1000 && !activity.isFinishing(); k++) {
            String text = hint.getText().toString();
            // Each distinct hint is recorded once, so a prompt that is shown again after a retry
            // does not break the expected order.
            if (prompts.indexOf(text) < 0) {
                prompts.append(text).append('|');
            }
            byte[] frame;
            if (text.contains("仰头")) {
                // For head up, the eyes move from 0.4 down to 0.2 of the box height in steps of
                // 0.05 as k%5 runs from 0 to 4, then start over.
                frame = Faces.face(0.4f - 0.05f * (k % 5), true, 2);
            } else if (text.contains("张嘴")) {
                // For the mouth, three frames nearly shut (2 px) alternate with three frames open
                // (30 px).
                frame = Faces.face(0.4f, true, k % 6 < 3 ? 2 : 30);
            } else if (text.contains("眨眼")) {
                // For blinking, the eyes show for three frames and are shut for the next three.
                frame = Faces.face(0.4f, k % 6 < 3, 2);
            } else {
                frame = Faces.face(0.4f, true, 2);
            }
            StartHosts.PictureCamera.preview(frame);
            Thread.sleep(40);
            // The real sleep above gives work off the main thread time to run; idleFor then runs
            // whatever the main looper has due within 40 ms of Robolectric time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
        }
        assertTrue(prompts.toString(), activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Retry prompts are stripped before the comparison, so a retry at any step still passes.
        // The expected order is face forward, head up, mouth, blink, success.
        assertEquals("请正对画面|请缓慢仰头并回位|请反复张嘴|请眨眼|验证成功，感谢你的配合|",
                prompts.toString().replace("请重试|", ""));
        assertTrue(AmLivenessActivity.getFirstImageBase64().startsWith("data:image/jpg;base64,"));
        assertTrue(AmLivenessActivity.getLastImage().length > 0);
    }

    /** A front camera that opens but will not preview, as when another app holds it. */
    @Implements(Camera.class)
    public static class BusyCamera extends StartHosts.PictureCamera {
        static BusyCamera last;

        @Override
        @Implementation
        protected void startPreview() {
            // The shadow is kept in a static field so the test can reach it after the activity has
            // handled the failure.
            last = this;
            throw new RuntimeException("startPreview failed");
        }
    }

    @Test
    @Config(shadows = BusyCamera.class)
    public void aCameraThatWillNotPreviewIsReleasedAndTheScreenEnds() {
        AmLivenessActivity activity = Robolectric.buildActivity(AmLivenessActivity.class).setup().get();
        StartHosts.surfaces(activity.getWindow().getDecorView());
        assertTrue(BusyCamera.last.isReleased());
        assertTrue(activity.isFinishing());
    }
}
