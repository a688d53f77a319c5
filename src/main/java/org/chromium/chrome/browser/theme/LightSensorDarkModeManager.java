/*
 * Decides dark or light from the ambient light sensor and asks WhaleThemeManager to refresh night
 * mode when the reading crosses a threshold that rises with screen brightness. The sensor listener
 * and a single Handler share lastDarkMode and pendingSwitch. A change of state is delayed by
 * CALLBACK_DELAY_MS, and a change back within that time cancels it. start registers the sensor and
 * an application state listener that unregisters the sensor when activities stop and registers it
 * again when they run.
 */
package org.chromium.chrome.browser.theme;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import org.chromium.base.ApplicationState;
import org.chromium.base.ApplicationStatus;
import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;

class LightSensorDarkModeManager implements ApplicationStatus.ApplicationStateListener {
    public static final float MAX_BRIGHTNESS = 255.0F;
    public static final float MID_BRIGHTNESS = MAX_BRIGHTNESS / 2.0F;
    /**
     * Created lazily by getInstance on its first call, and kept for later calls.
     */
    public static LightSensorDarkModeManager sInstance;
    //기본 밝기값
    public static final int BASE_THRESHOLD = 10;
    public static final int SENSOR_SAMPLING_PERIOD = 2000; // max report latency, us
    public static final int CALLBACK_DELAY_MS = 2000;

    /**
     * Stays null until a state is recorded; registerSensor and unregisterSensor set it from the
     * current night mode setting.
     */
    @Nullable
    public Boolean lastDarkMode = null;
    @Nullable
    public Runnable pendingSwitch = null;

    public boolean registered = false;
    public float lastLightLevel = -1F;
    /**
     * Built with no looper argument, so delayed switches run on the looper of the thread that
     * created the manager.
     */
    public Handler handler = new Handler();

    public SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            lastLightLevel = event.values[0];
            // Above half brightness the threshold grows from 10 toward 25; at brightness 191,
            // breadth = 191/255 - 0.5 ≈ 0.249, factor ≈ 1.75, threshold = 17 after truncation.
            int base_threshold = BASE_THRESHOLD;
            try {
                float bright = Settings.System.
                        getInt(ContextUtils.getApplicationContext().getContentResolver(),
                                Settings.System.SCREEN_BRIGHTNESS);
                /*
                        시스템 밝기가 절반을 넘으면 baseThreshold 값이 선형으로 증가:
                        시스템밝기 100%: 25(10 * 2.5)
                 */
                if (bright > MID_BRIGHTNESS) {
                    float breadth = bright / MAX_BRIGHTNESS - 0.5F;
                    float factor = 1.0F + breadth * 3.0F;
                    base_threshold = (int) (BASE_THRESHOLD * factor);
                }
            } catch (Settings.SettingNotFoundException e) {
            }
            boolean isDark = lastLightLevel < base_threshold;
            // With no recorded state, the first reading is stored and applied at once, without the
            // delay.
            if (lastDarkMode == null) {
                lastDarkMode = isDark;
                WhaleThemeManager.getInstance().refreshNightMode();
            } else if (isDark != lastDarkMode) {
                lastDarkMode = isDark;
                // Any switch already waiting is cancelled, so flipping back within the delay
                // leaves the theme unchanged.
                if (pendingSwitch != null) {
                    handler.removeCallbacks(pendingSwitch);
                    pendingSwitch = null;
                }
                // A switch is scheduled only when the new state differs from the theme already
                // shown.
                if (isDark != WhaleThemeManager.getInstance().isNightModeEnabled()) {
                    pendingSwitch = createSwitchRunnable();
                    handler.postDelayed(pendingSwitch, CALLBACK_DELAY_MS);
                }
            }
        }
    };

    public LightSensorDarkModeManager() {}

    @NonNull
    public final Runnable createSwitchRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                WhaleThemeManager.getInstance().refreshNightMode();
            }
        };
    }

    public float getLightLevel() {
        return lastLightLevel;
    }

    public boolean isDarkMode() {
        if (lastDarkMode == null) {
            return false;
        }
        return lastDarkMode.booleanValue();
    }

    public boolean hasLightSensor() {
        Object sensorService = ContextUtils.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        if (sensorService instanceof SensorManager) {
            SensorManager sensorManager = (SensorManager) sensorService;
            List<Sensor> lights = sensorManager.getSensorList(Sensor.TYPE_LIGHT);
            // Returns true when at least one TYPE_LIGHT sensor is listed.
            if ((lights != null) && (lights.size() > 0)) {
                return true;
            }
        }
        return false;
    }

    public void start() {
        registerSensor();
        ApplicationStatus.registerApplicationStateListener(this);
    }

    @Override
    public void onApplicationStateChange(int newState) {
        // Only reacts when the UI dark theme preference is on and the dark theme mode equals 3;
        // otherwise the sensor stays in whatever state it is in.
        if (WhalePreferenceManager.getInstance().isUiDarkThemeEnabled()
                && WhalePreferenceManager.getInstance().getDarkThemeMode() == 3) {
            if (newState == ApplicationState.HAS_STOPPED_ACTIVITIES) {
                unregisterSensor();
            } else if (newState == ApplicationState.HAS_RUNNING_ACTIVITIES) {
                registerSensor();
            }
        }
    }

    public final void registerSensor() {
        // The registered flag makes repeated calls no-ops, so the listener is never registered
        // twice.
        if (!registered) {
            Object sensorService = ContextUtils.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
            if (sensorService instanceof SensorManager) {
                SensorManager sensorManager = (SensorManager) sensorService;
                List<Sensor> lights = sensorManager.getSensorList(Sensor.TYPE_LIGHT);
                // Records the current night mode first, so the first reading is compared against
                // what is shown and does not go through the null branch.
                lastDarkMode = WhaleThemeManager.getInstance().isNightModeEnabled();
                if ((lights != null) && (lights.size() > 0)) {
                    // Only the first light sensor in the list is used; the last argument is the
                    // maximum report latency.
                    Sensor light = lights.get(0);
                    boolean result = sensorManager.registerListener(sensorListener, light,
                            SensorManager.SENSOR_DELAY_NORMAL, SENSOR_SAMPLING_PERIOD);
                    // The flag is set only when the framework accepts the listener, so a failed
                    // registration is tried again on the next call.
                    if (result) {
                        registered = true;
                    }
                }
            }
        }
    }

    public static LightSensorDarkModeManager getInstance() {
        if (sInstance == null) {
            sInstance = new LightSensorDarkModeManager();
        }
        return sInstance;
    }

    public void stop() {
        unregisterSensor();
        ApplicationStatus.unregisterApplicationStateListener(this);
    }

    public final void unregisterSensor() {
        if (registered && sensorListener != null) {
            Object sensorService = ContextUtils.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
            if (sensorService instanceof SensorManager) {
                // A waiting switch is dropped before unregistering, so the theme does not change
                // after the sensor stops.
                if (pendingSwitch != null) {
                    handler.removeCallbacks(pendingSwitch);
                }
                SensorManager sensorManager = (SensorManager) sensorService;
                sensorManager.unregisterListener(sensorListener);
                registered = false;
                // Resetting to the current night mode means the next registration starts from the
                // theme that is actually shown.
                lastDarkMode = WhaleThemeManager.getInstance().isNightModeEnabled();
            }
        }
    }
}
