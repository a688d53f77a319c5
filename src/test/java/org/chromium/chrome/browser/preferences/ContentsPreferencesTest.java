package org.chromium.chrome.browser.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.settings.SettingsActivity;
import org.chromium.components.browser_ui.settings.ChromeSwitchPreference;
import org.chromium.components.prefs.PrefService;
import org.chromium.components.user_prefs.UserPrefs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.SettingsIntentFactory;

/** The contents page, opened from the settings list: its autoplay switch is the inverse of the profile's autoplay pref. */
@RunWith(RobolectricTestRunner.class)
public class ContentsPreferencesTest {
    @Test
    public void theAutoplaySwitchBlocksAutoplay() {
        SettingsActivity list = Robolectric.buildActivity(SettingsActivity.class,
                SettingsIntentFactory.createIntent(RuntimeEnvironment.getApplication(), null, null))
                .setup().get();
        ((androidx.preference.PreferenceFragmentCompat) list.getMainFragment())
                .findPreference("whale_content_settings").performClick();
        Intent opened = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(ContentsPreferences.class.getName(),
                opened.getStringExtra(SettingsIntentFactory.EXTRA_SHOW_FRAGMENT));

        PrefService prefs = UserPrefs.get(ProfileManager.getLastUsedRegularProfile());
        prefs.setBoolean("mobile.media_autoplay.enabled", true);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, opened).setup().get();
        ContentsPreferences page = (ContentsPreferences) activity.getMainFragment();
        ChromeSwitchPreference autoplay = page.findPreference("media_autoplay");
        assertFalse(autoplay.isChecked());

        autoplay.performClick();
        assertTrue(autoplay.isChecked());
        assertFalse(prefs.getBoolean("mobile.media_autoplay.enabled"));
    }
}
