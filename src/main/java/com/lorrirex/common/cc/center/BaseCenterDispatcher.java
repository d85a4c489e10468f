/*
 * Routes incoming data to handler objects (centers) chosen by a Command parsed from the data. At
 * construction, a subclass supplies center class names. Each name is instantiated by reflection
 * with the application context. It is then registered under every (message type, command) pair it
 * reports. Because this happens inside the base constructor, getCenterClassNames runs before any
 * subclass field initializers.
 */
package com.lorrirex.common.cc.center;

import android.content.Context;

import com.lorrirex.common.app.BaseApplication;
import com.lorrirex.common.data.entity.Command;
import com.lorrirex.common.log.Logger;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.List;

/**
 * Center dispatcher.<br/>
 */
@SuppressWarnings("javadoc")
public abstract class BaseCenterDispatcher {

    /** Log tag */
    private static final String TAG = "BaseCenterDispatcher";

    private BaseApplication mApp;
    /**
     * Filled once at construction and only read afterwards, by receive.
     */
    private HashMap<Command, BaseCenter> mCenterMap;


    public BaseCenterDispatcher(Context context) {
        mApp = (BaseApplication) context.getApplicationContext();

        LoadCenters();
    }


    protected final <T extends BaseApplication> T getApplication() {
        return (T) mApp;
    }


    /**
     * Dispatch the data to the center registered for its command.<br/>
     * @param data Data
     */
    public <T> void receive(T data) {
        if (data == null) {
        	Logger.w(TAG, "data is null");
            return;
        }

        // The subclass decides how to extract the key; null means the data cannot be routed, so it
        // is dropped with a warning.
        Command cmd = parseCenterCommand(data);
        if (cmd == null) {
        	Logger.w(TAG, "Center command not found: " + data);
            return;
        }

        BaseCenter center = mCenterMap.get(cmd);
        if (center != null) {
            center.execute(data);
        } else {
        	Logger.w(TAG, "center not found: " + cmd);
        }
    }


    /**
     * Parse center command.<br/>
     * If center command is not found from the data, return null.<br/>
     * @param data Data
     * @return Center command
     */
    protected abstract <T> Command parseCenterCommand(T data);

    /**
     * Get center class names.<br/>
     * @return Center class names
     */
    protected abstract List<String> getCenterClassNames();


    private void LoadCenters() {
        mCenterMap = new HashMap<Command, BaseCenter>();

        List<String> names = getCenterClassNames();
        // With no names the map stays empty, so every later receive logs center not found.
        if (names == null || names.isEmpty()) {
            return;
        }

        for (String name : names) {
            BaseCenter center = null;
            try {
                Class<?> cls = Class.forName(name);
                // Each center class needs a constructor taking a Context, and setAccessible lets
                // that constructor be non-public. Any failure in this block is logged and that
                // name is skipped.
                Constructor<?> cst = cls.getDeclaredConstructor(Context.class);
                cst.setAccessible(true);
                center = (BaseCenter) cst.newInstance(mApp);
            } catch (Exception exp) {
                Logger.e(TAG, "Failed to create center: " + name, exp);
            }

            if (center != null) {
                short[] scmds = center.getMessageCommands();
                if (scmds != null && scmds.length > 0) {
                    byte mt = center.getMessageType();
                    for (short scmd : scmds) {
                        Command command = new Command(mt, scmd);
                        // For an equal command, a center later in the name list replaces an
                        // earlier one.
                        mCenterMap.put(command, center); // 如果重复，将其覆盖
                    }
                }
            }
        }
    }

}
