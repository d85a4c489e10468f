package com.quatato.amlivenessmachine;

/**
 * Reads owner.callback when run, not when created, so it reaches whichever callback is set at that
 * moment.
 */
class BytesResultRunnable implements Runnable {
    final LivenessDetector owner;
    final byte[] data;
    final byte[] signature;

    BytesResultRunnable(LivenessDetector owner, byte[] data, byte[] signature) {
        this.owner = owner;
        this.data = data;
        this.signature = signature;
    }

    @Override
    public void run() {
        // data and signature are passed in order as bytes and bestImage.
        owner.callback.onSuccess(data, signature);
    }
}
