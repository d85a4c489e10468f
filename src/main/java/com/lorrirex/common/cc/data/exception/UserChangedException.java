package com.lorrirex.common.cc.data.exception;

/** The signed-in user changed while a connector was talking to the server. */
public class UserChangedException extends Exception {
    public UserChangedException(String message) {
        super(message);
    }
}
