/*
 * Checks that the detector engine, fed only frames with no face, reports a timeout. A listener
 * keeps every step and result. The config gives the single action one second, and frames are fed
 * with real and main-looper time passing until the first result arrives.
 */
package com.quatato.amlivenessmachine.detect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import com.quatato.amlivenessmachine.Faces;
import com.quatato.amlivenessmachine.support.LivenessConfig;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LivenessDetectorTest {
    @Test(timeout = 30000)
    public void withNoFaceTheActionTimesOut() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<Integer> steps = new ArrayList<>();
        List<DetectionResult> results = new ArrayList<>();
        DetectorEngine engine = DetectorFactory.createEngine(1);
        engine.addListener(new DetectionListener() {
            @Override public void onAngle(float angle) {
            }

            @Override public void onStep(int step) {
                steps.add(step);
            }

            @Override public void onResult(DetectionResult result) {
                results.add(result);
            }

            @Override public void onFace(FaceInfo faceInfo) {
            }
        });
        LivenessConfig.initConfig(context, 118, 2, 1); // one second for the action
        // The frame size matches the test frames, 480 wide by 640 high.
        LivenessConfig.setFrameSize(480, 640);
        LivenessConfig.setDetectMode(0);
        engine.init(context, LivenessConfig.config);
        // The first frame goes through detectFrame and every later one through feedFrame.
        engine.detectFrame(Faces.none(), 480, 640);
        // This loop has no bound of its own; the 30-second timeout ends the test if no result ever
        // arrives.
        while (results.isEmpty()) {
            engine.feedFrame(Faces.none(), 480, 640);
            Thread.sleep(40);
            // idleFor runs whatever the main looper has due within the next 40 ms of Robolectric
            // time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
        }
        assertEquals(107, results.get(0).getCode());
        // The steps come in order: 105 first, then 118, the value passed to initConfig above.
        assertEquals(Arrays.asList(105, 118), steps);
    }
}
