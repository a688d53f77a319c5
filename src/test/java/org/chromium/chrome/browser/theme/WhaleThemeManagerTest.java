package org.chromium.chrome.browser.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import androidx.appcompat.app.AppCompatDelegate;

import com.naver.whale.download.ui.DirectoryExplorerActivity;

import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.theme.WhaleThemeManager.DarkThemeMode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The dark theme setting: applied to the app, told to listeners, followed by the screens. */
@RunWith(RobolectricTestRunner.class)
public class WhaleThemeManagerTest {
    private WhalePreferenceManager mPrefs;
    private WhaleThemeManager mTheme;

    @Before
    public void setUp() {
        mPrefs = WhalePreferenceManager.getInstance();
        mTheme = WhaleThemeManager.getInstance();
        mTheme.initialize();
        mPrefs.setUiDarkThemeEnabled(false);
        mTheme.refreshNightMode();
    }

    @After
    public void tearDown() {
        mPrefs.setUiDarkThemeEnabled(false);
        mTheme.refreshNightMode();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
    }

    @Test
    public void darkThemeReachesListenersAndScreens() {
        List<Boolean> told = new ArrayList<>();
        WhaleThemeManager.NightModeListener listener = told::add;
        mTheme.addNightModeListener(listener);

        mPrefs.setUiDarkThemeEnabled(true);
        mPrefs.setDarkThemeMode(DarkThemeMode.ALWAYS);
        mTheme.refreshNightMode();
        mTheme.refreshNightMode();
        mTheme.removeNightModeListener(listener);

        assertEquals(List.of(true), told);
        assertTrue(mTheme.isNightModeEnabled());
        assertEquals(mTheme.getNightBackgroundColor(), mTheme.getCurrentBackgroundColor());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // The download folder chooser follows the applied mode when it opens.
        ActivityController<DirectoryExplorerActivity> controller = Robolectric.buildActivity(DirectoryExplorerActivity.class,
                        new Intent(RuntimeEnvironment.getApplication(), DirectoryExplorerActivity.class)
                                .putExtra("com.naver.whale.download.current_path", "/storage/emulated/0/Download")
                                .putExtra("com.naver.whale.download.internal_default_path", "/storage/emulated/0/Download")
                                .putExtra("com.naver.whale.download.external_default_path", "/storage/sdcard1/Download"))
                .setup();
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                controller.get().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        controller.pause().stop().destroy();
    }

    @Test
    public void theScheduleDecidesInTimeMode() {
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY);
        mPrefs.setUiDarkThemeEnabled(true);
        mPrefs.setDarkThemeMode(DarkThemeMode.TIME);

        // Night began an hour ago and ends in an hour (across midnight as well).
        schedule((hour + 23) % 24, (hour + 1) % 24);
        mTheme.refreshNightMode();
        assertTrue(mTheme.isNightModeEnabled());

        // Night is still to come.
        schedule((hour + 1) % 24, (hour + 2) % 24);
        mTheme.refreshNightMode();
        assertFalse(mTheme.isNightModeEnabled());
    }

    @Test
    public void aDarkRoomTurnsTheLightSensorModeDark() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        shadowSensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT));
        mPrefs.setUiDarkThemeEnabled(true);
        mPrefs.setDarkThemeMode(DarkThemeMode.LIGHT_SENSOR);
        assertTrue(mTheme.isLightSensorDarkModeOn());
        mTheme.startLightSensor();
        try {
            SensorEvent dark = SensorEventBuilder.newBuilder(
                    sensors.getDefaultSensor(Sensor.TYPE_LIGHT), new float[] {2f}).build();
            shadowSensors.sendSensorEventToListeners(dark);
            assertFalse(mTheme.isNightModeEnabled());
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertTrue(mTheme.isNightModeEnabled());
        } finally {
            mTheme.refreshLightSensorState();
        }
    }

    private void schedule(int beginHour, int endHour) {
        mPrefs.setBeginDarkThemeHour(beginHour);
        mPrefs.setBeginDarkThemeMinute(0);
        mPrefs.setEndDarkThemeHour(endHour);
        mPrefs.setEndDarkThemeMinute(0);
    }
}
