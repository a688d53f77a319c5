/*
 * Switches the camera torch on in dim light and off in bright light while light sensing is
 * running. startLightSensing registers this object as a listener only if auto torch is enabled in
 * CameraSettings and the device has a light sensor. stopLightSensing unregisters it. Readings
 * arrive in onSensorChanged, and each torch change is posted to a Handler bound to the thread that
 * built this object, so CameraManager.setTorch runs on that thread.
 */
package com.naver.whale.quicksearch.zxing.android;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

import com.naver.whale.quicksearch.barcodescanner.camera.CameraManager;
import com.naver.whale.quicksearch.barcodescanner.camera.CameraSettings;

/**
 * Light Sensor ON/OFF 기능 제공
 */
public final class AmbientLightManager implements SensorEventListener {
    /**
     * Between 45 and 450 lux nothing changes, so the torch keeps its last state. After dark, a
     * reading of 100 lux leaves it on, which stops it toggling around a single threshold.
     */
    public static final float LOW_LIGHT_LUX = 45.0f;
    public static final float HIGH_LIGHT_LUX = 450.0f;

    public Context context;
    public CameraManager cameraManager;
    public Sensor lightSensor;
    public Handler handler;

    public CameraSettings cameraSettings;

    public AmbientLightManager(Context context, CameraManager cameraManager, CameraSettings cameraSettings) {
        this.context = context;
        this.cameraManager = cameraManager;
        this.cameraSettings = cameraSettings;

        this.handler = new Handler();
    }

    public final void setTorchEnabled(final boolean enabled) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                cameraManager.setTorch(enabled);
            }
        });
    }

    public void startLightSensing() {
        if (cameraSettings.isAutoTorchEnabled()) {
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            if (lightSensor != null) {
                sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    public void stopLightSensing() {
        if (lightSensor != null) {
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            sensorManager.unregisterListener(this);
            // Clearing the field marks sensing as stopped, so a second call to stop does nothing.
            lightSensor = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // For a TYPE_LIGHT event, values[0] is the ambient level in lux. For example, 30 turns the
        // torch on and 600 turns it off.
        float ambientLightLux = sensorEvent.values[0];
        if (cameraManager != null) {
            if (ambientLightLux <= LOW_LIGHT_LUX) {
                setTorchEnabled(true);
            } else if (ambientLightLux >= HIGH_LIGHT_LUX) {
                setTorchEnabled(false);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }
}
