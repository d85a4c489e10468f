/*
 * Wraps the device's default ambient light sensor. The constructor looks it up, and
 * registerListener and unRegisterListener attach and detach this object. onSensorChanged accepts a
 * reading only when the event is a light event, a callback is set, the callback asks for values,
 * and at least 200 ms have passed since the last accepted reading. The accepted value is stored in
 * mLastLightValue. setOnLightListener must be called before any readings are processed.
 */
package com.lorrirex.common.app;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.lorrirex.common.log.Logger;

public class LightListener implements SensorEventListener {

    private static final String TAG = "LightListener";

    public interface OnLightListener {

        void onLight(Boolean isDark);

        boolean onNeedSensorChangedValues();

    }

    private Context mContext;

    private SensorManager mSensorManager;

    private Sensor mLightSensor;

    private OnLightListener mOnLightListener;

    /**
     * A value of -1 marks that no reading has been taken yet; the first accepted reading only
     * fills it in.
     */
    private float mLastLightValue = -1;
    
    private static final int UPTATE_INTERVAL_TIME = 200;
    
    /**
     * Starts at 0, so the first event always passes the interval check.
     */
    private long mLastUpdateTime;

    public LightListener(Context context) {
        mContext = context;
        init();
    }

    private void init() {
        mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager != null) {
            mLightSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        }
    }

    public void registerListener() {
        // Devices without a light sensor leave mLightSensor null, which makes both register and
        // unregister no-ops.
        if (mLightSensor != null) {
            mSensorManager.registerListener(this, mLightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void unRegisterListener() {
        if (mLightSensor != null) {
            mSensorManager.unregisterListener(this, mLightSensor);
        }
    }

    public void setOnLightListener(OnLightListener onLightListener) {
        mOnLightListener = onLightListener;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event == null || event.sensor == null
                || event.sensor.getType() != Sensor.TYPE_LIGHT) {
            Logger.e(TAG, "It's may some error on SensorEvent or Mobile Device.");
            return;
        } else if (mOnLightListener == null) {
            Logger.e(TAG, "LightListener's OnLightListener method must be invoked.");
            return;
        } else if (!mOnLightListener.onNeedSensorChangedValues()) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Throttle example: if the last accepted event was at 1000 ms, an event at 1150 ms is
        // dropped and one at 1200 ms is kept.
        if (currentTimeMillis - mLastUpdateTime < UPTATE_INTERVAL_TIME) {
            return;
        }
        mLastUpdateTime = currentTimeMillis;
        float lightValue = event.values[0];
        if(mLastLightValue == -1){
            mLastLightValue = lightValue;
            return;
        }
        mLastLightValue = lightValue;
    }
}
