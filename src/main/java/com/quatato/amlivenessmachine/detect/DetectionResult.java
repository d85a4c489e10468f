/*
 * Carries one detection outcome: a code, a success flag, the step it ended on and an optional
 * bitmap.
 */
package com.quatato.amlivenessmachine.detect;

import android.graphics.Bitmap;

import java.io.Serializable;

public class DetectionResult implements Serializable {
    private Bitmap bitmap;
    private boolean success;
    /**
     * LivenessDetector treats code 110 as a passed action and any other code as a failure.
     */
    private int code;
    private int step;

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
