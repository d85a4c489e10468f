package com.lorrirex.common.data.exception;

/** A packet whose bytes cannot be parsed or written. */
public class InvalidPacketException extends Exception {
    public InvalidPacketException(String message) {
        super(message);
    }

    public InvalidPacketException(String message, Throwable cause) {
        super(message, cause);
    }

    public InvalidPacketException(Throwable cause) {
        super(cause);
    }
}
