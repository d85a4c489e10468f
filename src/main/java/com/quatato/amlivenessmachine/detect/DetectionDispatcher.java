/*
 * Fans detection events out to registered listeners: each dispatch method walks the list in the
 * order listeners were added and calls the matching callback on every one. addListener2 rejects
 * null with a NullPointerException and ignores a listener already present, so a listener gets one
 * call per event; removeListener2 drops it.
 */
package com.quatato.amlivenessmachine.detect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DetectionDispatcher {
    private List<DetectionListener> listeners = new ArrayList<>();

    public DetectionDispatcher() {
    }

    public void dispatchAngle(float angle) {
        Iterator<DetectionListener> iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            DetectionListener listener = iterator.next();
            listener.onAngle(angle);
        }

    }

    public void dispatchStep(int step) {
        Iterator<DetectionListener> iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            DetectionListener listener = iterator.next();
            listener.onStep(step);
        }

    }

    public void dispatchResult(DetectionResult result) {
        Iterator<DetectionListener> iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            DetectionListener listener = iterator.next();
            listener.onResult(result);
        }

    }

    public void dispatchFace(FaceInfo faceInfo) {
        Iterator<DetectionListener> iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            DetectionListener listener = iterator.next();
            listener.onFace(faceInfo);
        }

    }

    public synchronized void addListener2(DetectionListener listener) {
        if (listener == null) {
            throw new NullPointerException();
        } else {
            // Duplicates are found with equals, so a distinct instance that is equal to a
            // registered one is not added.
            if (!this.listeners.contains(listener)) {
                this.listeners.add(listener);
            }

        }
    }

    public synchronized void removeListener2(DetectionListener listener) {
        // Removing a listener that was never added leaves the list unchanged.
        this.listeners.remove(listener);
    }
}
