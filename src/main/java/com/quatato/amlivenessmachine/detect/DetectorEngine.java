/*
 * Contract for a liveness engine; LivenessDetector adds a listener, calls init with a config,
 * detectFrame on the first frame, feedFrame on later ones, and stop.
 */
package com.quatato.amlivenessmachine.detect;

import android.content.Context;

public interface DetectorEngine {
    void addListener(DetectionListener detectionListener);
    void removeListener(DetectionListener detectionListener);
    void init(Context context, DetectionConfig detectionConfig);
    void detectFrame(byte[] frame, int width, int height);
    void feedFrame(byte[] frame, int width, int height);
    void stop();
}
