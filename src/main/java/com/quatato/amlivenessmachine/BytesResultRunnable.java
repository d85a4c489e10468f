package com.quatato.amlivenessmachine;

/**
 * Reads owner.callback when run, not when created, so it reaches whichever callback is set at that
 * moment.
 */
class BytesResultRunnable implements Runnable {
    final LivenessDetector owner;
    final byte[] first;
    final byte[] last;

    BytesResultRunnable(LivenessDetector owner, byte[] first, byte[] last) {
        this.owner = owner;
        this.first = first;
        this.last = last;
    }

    @Override
    public void run() {
        // first and last are passed in order as bytes and bestImage.
        owner.callback.onSuccess(first, last);
    }
}
