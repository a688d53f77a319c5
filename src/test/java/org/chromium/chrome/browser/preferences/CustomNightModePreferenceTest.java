package org.chromium.chrome.browser.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceFragmentCompat;

import com.naver.whale.preferences.WhaleRadioPreferences;
import com.naver.whale.widget.SpinnerTimePickerDialog;

import java.util.Calendar;

import org.chromium.chrome.browser.settings.SettingsActivity;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.chrome.browser.theme.WhaleThemeManager.DarkThemeMode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.SettingsIntentFactory;

/**
 * The dark-mode page, opened from the settings list: the dark theme turned on on a schedule, and a
 * start time picked in its dialog that puts now inside the schedule turns the app dark.
 * (In the theme test's JVM: the night mode is process-wide.)
 */
@RunWith(RobolectricTestRunner.class)
public class CustomNightModePreferenceTest {
    private final WhalePreferenceManager mPrefs = WhalePreferenceManager.getInstance();
    private final int mHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

    @Before
    public void setUp() {
        WhaleThemeManager.getInstance().initialize();
        mPrefs.setUiDarkThemeEnabled(false);
        mPrefs.setDarkThemeMode(DarkThemeMode.TIME);
        // Night is still to come: from in an hour to in two.
        mPrefs.setBeginDarkThemeHour((mHour + 1) % 24);
        mPrefs.setBeginDarkThemeMinute(0);
        mPrefs.setEndDarkThemeHour((mHour + 2) % 24);
        mPrefs.setEndDarkThemeMinute(0);
        WhaleThemeManager.getInstance().refreshNightMode();
    }

    @After
    public void tearDown() {
        mPrefs.setUiDarkThemeEnabled(false);
        WhaleThemeManager.getInstance().refreshNightMode();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
    }

    @Test
    public void aScheduleStartingEarlierTurnsTheAppDark() {
        SettingsActivity list = Robolectric.buildActivity(SettingsActivity.class,
                SettingsIntentFactory.createIntent(RuntimeEnvironment.getApplication(), null, null))
                .setup().get();
        ((PreferenceFragmentCompat) list.getMainFragment()).findPreference("darkmode").performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(CustomNightModePreference.class.getName(),
                opened.getStringExtra(SettingsIntentFactory.EXTRA_SHOW_FRAGMENT));
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, opened).setup().get();
        CustomNightModePreference page = (CustomNightModePreference) activity.getMainFragment();
        assertFalse(page.findPreference("time_mode_radio").isVisible());

        page.findPreference("night_mode_switch").performClick();
        assertTrue(mPrefs.isUiDarkThemeEnabled());
        assertTrue(((WhaleRadioPreferences) page.findPreference("time_mode_radio")).checked);
        assertTrue(page.findPreference("night_begin_time").isVisible());
        assertFalse(WhaleThemeManager.getInstance().isNightModeEnabled());

        page.findPreference("night_begin_time").performClick();
        SpinnerTimePickerDialog picker = (SpinnerTimePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals((mHour + 1) % 24, (int) picker.timePicker.getCurrentHour());
        picker.timePicker.setCurrentHour((mHour + 23) % 24);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals((mHour + 23) % 24, mPrefs.getBeginDarkThemeHour());
        assertTrue(WhaleThemeManager.getInstance().isNightModeEnabled());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
