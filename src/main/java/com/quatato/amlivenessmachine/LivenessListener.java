/*
 * Receives liveness results: error text, two byte arrays on success, and message strings.
 */
package com.quatato.amlivenessmachine;

public interface LivenessListener {
    void onError(String message);

    void onSuccess(byte[] bytes, byte[] bestImage);

    void onMessage(String code);
}
