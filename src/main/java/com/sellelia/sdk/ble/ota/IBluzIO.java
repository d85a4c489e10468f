package com.sellelia.sdk.ble.ota;


/**
 * The byte stream the firmware update talks over.
 */
public interface IBluzIO {
    void write(byte[] bytes) throws Exception;

    int read(byte[] buffer, int offset, int count) throws Exception;

    int readInt() throws Exception;

    short readShort() throws Exception;

    int read() throws Exception;

    void flush() throws Exception;
}
