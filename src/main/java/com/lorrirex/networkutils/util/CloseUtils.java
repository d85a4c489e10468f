package com.lorrirex.networkutils.util;

import java.io.Closeable;
import java.io.IOException;

public final class CloseUtils {

    /**
     * Closes each non-null argument in order, ignoring failures.
     */
    public static void closeQuietly(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Closes a non-null argument; a failure is printed, not thrown.
     */
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
