/*
 * Mutable face box given by its four edges, plus a six-float landmark array.
 */
package com.quatato.amlivenessmachine.detect;

public class FaceInfo {
    public float bottom;
    public float left;
    public float right;
    public float top;
    public float[] landmarks = new float[6];

    public FaceInfo() {
    }
}
