package com.lorrirex.common.cc.center;

import android.content.Context;

/**
 * Handles the packets of one message type and its commands; BaseCenterDispatcher loads it by class
 * name with its Context constructor.
 */
public abstract class BaseCenter<T> {
    private final Context mContext;

    public BaseCenter(Context context) {
        mContext = context;
    }

    protected Context getContext() {
        return mContext;
    }

    public abstract byte getMessageType();

    public abstract short[] getMessageCommands();

    public abstract void execute(T data);
}
