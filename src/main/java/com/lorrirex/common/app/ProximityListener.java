/*
 * Wraps the device's default proximity sensor and reports whether an object is far or near.
 * registerListener and unRegisterListener attach and detach this object. onSensorChanged drops any
 * event that is not a proximity event, arrives with no callback set, is not wanted by the
 * callback, or comes within 200 ms of the last accepted event. Otherwise it calls onProximity, and
 * readings at or above the sensor's maximum range count as far.
 */
package com.lorrirex.common.app;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.lorrirex.common.log.Logger;

public class ProximityListener implements SensorEventListener {

    private static final String TAG = "ProximityListener";

    public interface OnProximityListener {

        void onProximity(Boolean isFar);

        boolean onNeedSensorChangedValues();

    }

    private Context mContext;

    private SensorManager mSensorManager;

    private Sensor mProximitySensor;

    private OnProximityListener mOnProximityListener;

    private static final int UPTATE_INTERVAL_TIME = 200;
    
    /**
     * Starts at 0, so the first event always passes the interval check.
     */
    private long mLastUpdateTime;

    public ProximityListener(Context context) {
        mContext = context;
        init();
    }

    private void init() {
        mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager != null) {
            mProximitySensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        }
    }

    public void registerListener() {
        // Without a proximity sensor, mProximitySensor stays null and registering or unregistering
        // does nothing.
        if (mProximitySensor != null) {
            mSensorManager.registerListener(this, mProximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void unRegisterListener() {
        if (mProximitySensor != null) {
            mSensorManager.unregisterListener(this, mProximitySensor);
        }
    }

    public void setOnProximityListener(OnProximityListener onProximityListener) {
        mOnProximityListener = onProximityListener;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event == null || event.sensor == null
                || event.sensor.getType() != Sensor.TYPE_PROXIMITY) {
            Logger.e(TAG, "It's may some error on SensorEvent or Mobile Device.");
            return;
        } else if (mOnProximityListener == null) {
            Logger.e(TAG, "ProximityListener's OnProximityListener method must be invoked.");
            return;
        } else if (!mOnProximityListener.onNeedSensorChangedValues()) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Throttle example: after an accepted event at 1000 ms, one at 1150 ms is dropped. The
        // timestamp updates only for accepted events.
        if (currentTimeMillis - mLastUpdateTime < UPTATE_INTERVAL_TIME) {
            return;
        }
        mLastUpdateTime = currentTimeMillis;
        // Example: with a maximum range of 5, a reading of 5 gives onProximity(true) and a reading
        // of 0 gives onProximity(false).
        if (event.values[0] >= mProximitySensor.getMaximumRange()) {
            mOnProximityListener.onProximity(true);
        } else {
            mOnProximityListener.onProximity(false);
        }
    }
}
