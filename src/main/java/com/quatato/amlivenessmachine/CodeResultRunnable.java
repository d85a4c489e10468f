/*
 * Runnable that reports an error to the owner's listener, turning the stored code into text
 * through owner.getPromptText.
 */
package com.quatato.amlivenessmachine;

class CodeResultRunnable implements Runnable {
    final LivenessDetector owner;
    final int code;

    CodeResultRunnable(LivenessDetector owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void run() {
        owner.callback.onError(owner.getPromptText(code));
    }
}
