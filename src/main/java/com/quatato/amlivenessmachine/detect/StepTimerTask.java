/*
 * Advances the detector held by a DetectHandler through its action list, one step per run. When no
 * actions remain it builds a final DetectionResult and sends it as MSG_COMPLETE: code 109 with
 * success false if the detector has no lastFrame, otherwise code 110 with success true. Otherwise
 * it makes the head action the current step, dispatches it to listeners, removes it and sends
 * MSG_DETECT_TIMER.
 */
package com.quatato.amlivenessmachine.detect;

import android.os.Message;

import java.util.TimerTask;

class StepTimerTask extends TimerTask {
    final DetectHandler detectHandler;

    StepTimerTask(DetectHandler detectHandler) {
        this.detectHandler = detectHandler;
    }

    @Override
    public void run() {
        if (this.detectHandler.detector.actions.size() < 1) {
            DetectionResult result = new DetectionResult();
            if (this.detectHandler.detector.lastFrame == null) {
                result.setCode(109);
                result.setSuccess(false);
                result.setStep(this.detectHandler.detector.currentStep);
            } else {
                result.setStep(this.detectHandler.detector.currentStep);
                result.setCode(110);
                result.setSuccess(true);
            }

            Message message = new Message();
            message.what = DetectHandler.MSG_COMPLETE;
            message.obj = result;
            // A TimerTask runs on the timer's thread; sending through the handler moves the result
            // onto the handler's looper thread.
            this.detectHandler.detector.handler.sendMessage(message);
        } else {
            this.detectHandler.detector.currentStep = this.detectHandler.detector.actions.get(0);
            this.detectHandler.detector.dispatchStep(this.detectHandler.detector.currentStep);
            this.detectHandler.detector.actions.remove(0);
            this.detectHandler.detector.handler.sendEmptyMessage(DetectHandler.MSG_DETECT_TIMER);
        }

    }
}
