/*
 * Opens the target file and hands its stream to a PullTransport, which writes audio until it is
 * stopped. Stopping halts the transport first, then flushes and closes the stream.
 */
package com.dradato.util.record;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Records what its transport pulls into a file.
 */
public abstract class AbstractRecorder {
    protected final PullTransport pullTransport;
    protected final File file;
    private OutputStream outputStream;

    protected AbstractRecorder(PullTransport pullTransport, File file) {
        this.pullTransport = pullTransport;
        this.file = file;
    }

    public void startRecording() throws IOException {
        outputStream = new FileOutputStream(file);
        pullTransport.start(outputStream);
    }

    public void stopRecording() throws IOException {
        // The transport stops before the stream closes. The null check makes a stop without a
        // start, or a second stop, skip the stream.
        pullTransport.stop();
        if (outputStream != null) {
            outputStream.flush();
            outputStream.close();
            outputStream = null;
        }
    }
}
