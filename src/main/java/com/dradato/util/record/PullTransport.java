package com.dradato.util.record;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Pulls audio from its source and writes it to the recorder's stream until stopped.
 */
public interface PullTransport {
    void start(OutputStream outputStream) throws IOException;

    void stop();
}
