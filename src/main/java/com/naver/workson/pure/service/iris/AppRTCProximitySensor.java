package com.naver.workson.pure.service.iris;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * The proximity sensor: near or far, with onChange run after each reading so the audio route can
 * follow (earpiece when near).
 */
public final class AppRTCProximitySensor implements SensorEventListener {
    public final Runnable onChange;
    public final SensorManager sensorManager;
    public final Sensor proximitySensor;
    public boolean lastStateReportIsNear;

    public AppRTCProximitySensor(Context context, Runnable onChange) {
        this.onChange = onChange;
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.proximitySensor = sensorManager != null ? sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY) : null;
    }

    public void stop() {
        if (sensorManager != null && proximitySensor != null) {
            sensorManager.unregisterListener(this, proximitySensor);
        }
    }

    public boolean sensorReportsNearState() {
        return lastStateReportIsNear;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        lastStateReportIsNear = event.values[0] < proximitySensor.getMaximumRange();
        if (onChange != null) {
            onChange.run();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
