/*
 * Returns a new detect-package LivenessDetector for type 1 and null for any other type.
 */
package com.quatato.amlivenessmachine.detect;

public class DetectorFactory {

    public static DetectorEngine createEngine(int type) {
        if(1 == type) {
            return new LivenessDetector();
        }
        return null;
    }
}
