/*
 * Callbacks an engine delivers for angle, step, result and face events.
 */
package com.quatato.amlivenessmachine.detect;

public interface DetectionListener {
    void onAngle(float angle);

    void onStep(int step);

    void onResult(DetectionResult result);

    void onFace(FaceInfo faceInfo);
}
