package org.chromium.chrome.browser.preferences;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.naver.whale.preferences.WhaleRadioPreferences;
import com.naver.whale.preferences.WhaleRadioPreferencesGroup;
import com.naver.whale.preferences.WhaleTimePreferences;

import java.util.Locale;

import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.components.browser_ui.settings.ChromeSwitchPreference;
import org.chromium.chrome.browser.theme.WhaleThemeManager.DarkThemeMode;

import gen.base_module.R;
import unnamed.PreferenceEnvironment;
import unnamed.TitledFragment;
import unnamed.WhaleSettingsTheme;

/**
 * The dark-mode page: the settings list's "darkmode" row opens it, the settings search names it
 * and its rows (the first commit does not hold it; written from those rows and the managers).
 * The dark theme's switch; its mode (follow the system, always, by schedule, by the light sensor:
 * {@link DarkThemeMode}) while it is on; the schedule's begin and end in time mode; the dimming
 * overlay and the web pages' dark theme. Each change is stored and applied to the app at once.
 */
public class CustomNightModePreference extends PreferenceFragmentCompat
        implements TitledFragment, Preference.OnPreferenceClickListener {
    public final WhaleRadioPreferencesGroup modeGroup = new WhaleRadioPreferencesGroup();

    @Override
    public final PreferenceEnvironment getPageTitle() {
        return new PreferenceEnvironment(getString(R.string.prefs_night_mode_settings));
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        getActivity().setTitle(R.string.prefs_night_mode_settings);
        addPreferencesFromResource(R.xml.custom_night_mode_preferences);
        WhaleSettingsTheme.apply(this);
        WhalePreferenceManager prefs = WhalePreferenceManager.getInstance();

        Preference mainSwitch = findPreference("night_mode_switch");
        ((ChromeSwitchPreference) mainSwitch).setChecked(prefs.isUiDarkThemeEnabled());
        mainSwitch.setOnPreferenceChangeListener((preference, value) -> {
            prefs.setUiDarkThemeEnabled((Boolean) value);
            apply();
            return true;
        });
        String[] modeKeys = {"follow_system_radio", "night_always_radio", "time_mode_radio", "light_sensor_radio"};
        for (String key : modeKeys) modeGroup.add(findPreference(key));
        modeGroup.attachClickListener(this);
        modeGroup.select(findPreference(modeKeys[prefs.getDarkThemeMode()]));

        WhaleTimePreferences begin = findPreference("night_begin_time");
        showTime(begin, prefs.getBeginDarkThemeHour(), prefs.getBeginDarkThemeMinute());
        begin.timeListener = (view, hour, minute) -> {
            prefs.setBeginDarkThemeHour(hour);
            prefs.setBeginDarkThemeMinute(minute);
            showTime(begin, hour, minute);
            apply();
        };
        WhaleTimePreferences end = findPreference("night_end_time");
        showTime(end, prefs.getEndDarkThemeHour(), prefs.getEndDarkThemeMinute());
        end.timeListener = (view, hour, minute) -> {
            prefs.setEndDarkThemeHour(hour);
            prefs.setEndDarkThemeMinute(minute);
            showTime(end, hour, minute);
            apply();
        };

        ChromeSwitchPreference overlay = findPreference("auto_bright_night_mode_switch");
        overlay.setChecked(prefs.isOverlayForNightModeShown());
        overlay.setOnPreferenceChangeListener((preference, value) -> {
            prefs.setOverlayForNightModeShown((Boolean) value);
            apply();
            return true;
        });
        ChromeSwitchPreference webContents = findPreference("day_mode_web_contents_switch");
        webContents.setChecked(prefs.isWebContentsDarkThemeEnabled());
        webContents.setOnPreferenceChangeListener((preference, value) -> {
            prefs.setWebContentsDarkThemeEnabled((Boolean) value);
            apply();
            return true;
        });
        updateRows();
    }

    /** A mode's radio: stored, and the light sensor runs in its mode only. */
    @Override
    public final boolean onPreferenceClick(Preference preference) {
        WhalePreferenceManager.getInstance().setDarkThemeMode(
                modeGroup.preferences.indexOf((WhaleRadioPreferences) preference));
        if (WhalePreferenceManager.getInstance().getDarkThemeMode() == DarkThemeMode.LIGHT_SENSOR) {
            WhaleThemeManager.getInstance().startLightSensor();
        } else {
            WhaleThemeManager.getInstance().refreshLightSensorState();
        }
        apply();
        return true;
    }

    /** The rows that the stored setting shows, then the setting applied to the app (and this screen). */
    public final void apply() {
        updateRows();
        WhaleThemeManager.getInstance().applyNightModeToActivity(getActivity(), true, true, true, null);
    }

    public final void updateRows() {
        WhalePreferenceManager prefs = WhalePreferenceManager.getInstance();
        boolean on = prefs.isUiDarkThemeEnabled();
        boolean timeMode = prefs.getDarkThemeMode() == DarkThemeMode.TIME;
        findPreference("follow_system_radio").setVisible(on && WhaleThemeManager.isQOrLater());
        findPreference("night_always_radio").setVisible(on);
        findPreference("time_mode_radio").setVisible(on);
        findPreference("light_sensor_radio").setVisible(on && WhaleThemeManager.getInstance().isLightSensorDarkModeOn());
        findPreference("night_begin_time").setVisible(on && timeMode);
        findPreference("night_end_time").setVisible(on && timeMode);
        findPreference("auto_bright_night_mode_switch").setVisible(on);
        findPreference("day_mode_web_contents_switch").setVisible(on);
    }

    /** The row's time, where its picker opens and as its text (12-hour, as the picker shows it). */
    public static void showTime(WhaleTimePreferences row, int hour, int minute) {
        row.hour = hour;
        row.minute = minute;
        row.description = String.format(Locale.US, "%d:%02d %s",
                hour % 12 == 0 ? 12 : hour % 12, minute, hour < 12 ? "AM" : "PM");
        if (row.descriptionView != null) row.descriptionView.setText(row.description);
    }
}
