/*
 * Immutable pair of the failed transfer's guid and the error text, both stored exactly as given,
 * null included.
 */
package com.lorrirex.common.file;

/** Sent with message 10100021 when a block fails. */
public class FileTransferError {
    private final String mGuid;
    private final String mMessage;

    public FileTransferError(String guid, String message) {
        mGuid = guid;
        mMessage = message;
    }

    public String getGuid() {
        return mGuid;
    }

    public String getMessage() {
        return mMessage;
    }
}
