package com.quatato.amlivenessmachine.detect;

import android.os.Message;

import java.util.TimerTask;

/**
 * Advances the engine's action list and reports progress through the engine's handler.
 */
class StepTimerTask extends TimerTask {
    final DetectHandler detectHandler;

    StepTimerTask(DetectHandler detectHandler) {
        this.detectHandler = detectHandler;
    }

    @Override
    public void run() {
        // An empty list ends the run. It reports code 110 if a last frame exists and 109
        // otherwise, sent as message 205.
        if (this.detectHandler.engine.actions.size() < 1) {
            DetectionResult result = new DetectionResult();
            if (this.detectHandler.engine.lastFrame == null) {
                result.setCode(109);
                result.setSuccess(false);
                result.setStep(this.detectHandler.engine.currentStep);
            } else {
                result.setStep(this.detectHandler.engine.currentStep);
                result.setCode(110);
                result.setSuccess(true);
            }

            Message message = new Message();
            message.what = 205;
            message.obj = result;
            this.detectHandler.engine.handler.sendMessage(message);
        } else {
            // The head must be read and started before it is removed. Message 204 then signals
            // that the step changed.
            this.detectHandler.engine.currentStep = (Integer) this.detectHandler.engine.actions.get(0);
            this.detectHandler.engine.startAction(this.detectHandler.engine.currentStep);
            this.detectHandler.engine.actions.remove(0);
            this.detectHandler.engine.handler.sendEmptyMessage(204);
        }

    }
}
