/*
 * Fires after the step time limit and, unless the step has already advanced or ended, posts a
 * failed result with code 107.
 */
package com.quatato.amlivenessmachine.detect;

import android.os.Message;

import java.util.TimerTask;

class TimeoutTask extends TimerTask {

    final DetectHandler handler;

    TimeoutTask(DetectHandler handler) {
        this.handler = handler;
    }


    @Override
    public void run() {
        if (handler.detector.pending || handler.detector.completed) {
            return;
        }

        DetectionResult result = new DetectionResult();
        result.setCode(107);
        result.setStep(handler.detector.currentStep);
        result.setSuccess(false);

        Message msg = new Message();
        msg.what = DetectHandler.MSG_COMPLETE;
        msg.obj = result;
        // Runs on the Timer thread, so the result goes through the handler to reach MSG_COMPLETE
        // on the handler's thread.
        handler.detector.handler.sendMessage(msg);
    }
}
