/*
 * Runnable that passes its stored message string unchanged to the owner's listener onMessage when
 * it runs.
 */
package com.quatato.amlivenessmachine;

class MessageResultRunnable implements Runnable {
    final LivenessDetector owner;
    final String message;

    MessageResultRunnable(LivenessDetector owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        owner.callback.onMessage(message);
    }
}
