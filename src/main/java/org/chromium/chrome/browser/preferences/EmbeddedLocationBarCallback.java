package org.chromium.chrome.browser.preferences;

import androidx.preference.Preference;

import org.chromium.components.browser_ui.settings.ChromeSwitchPreference;

/**
 * Runs when the screen-appearance page's reset dialog closes: the row that asked for the change
 * (0 the combined-toolbar switch, 1 the address-bar position row) and the position row show the
 * stored layout again, so a cancelled change leaves no trace.
 */
class EmbeddedLocationBarCallback implements Runnable {
    final ScreenAppearancePreferences page;
    final Preference row;
    final int type;

    EmbeddedLocationBarCallback(ScreenAppearancePreferences page, Preference row, int type) {
        this.page = page;
        this.row = row;
        this.type = type;
    }

    @Override
    public void run() {
        WhalePreferenceManager features = WhalePreferenceManager.getInstance();
        if (type == 0 && row instanceof ChromeSwitchPreference) {
            ((ChromeSwitchPreference) row).setChecked(features.isLocationBarEmbeddedInToolbar());
        }
        Preference position = page.findPreference("location_bar_position");
        if (position instanceof LocationBarPositionPreference) {
            ((LocationBarPositionPreference) position).pendingAtBottom = null;
            ((LocationBarPositionPreference) position).pendingOneLine = null;
            ((LocationBarPositionPreference) position).syncFromSettings();
        }
        page.updateDynamicPreferences();
    }
}
