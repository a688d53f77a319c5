package org.chromium.chrome.browser.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.preference.PreferenceFragmentCompat;

import org.chromium.chrome.browser.settings.SettingsActivity;
import org.chromium.components.browser_ui.settings.ChromeSwitchPreference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.SettingsIntentFactory;

/** The useful-features page, opened from the settings list: its close-tab notification switch is the app's setting. */
@RunWith(RobolectricTestRunner.class)
public class UsefulPreferencesTest {
    @Test
    public void theCloseTabNotificationSwitchStoresTheSetting() {
        SettingsActivity list = Robolectric.buildActivity(SettingsActivity.class,
                SettingsIntentFactory.createIntent(RuntimeEnvironment.getApplication(), null, null))
                .setup().get();
        ((PreferenceFragmentCompat) list.getMainFragment()).findPreference("usefulFeatures").performClick();
        Intent opened = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(UsefulPreferences.class.getName(),
                opened.getStringExtra(SettingsIntentFactory.EXTRA_SHOW_FRAGMENT));

        WhalePreferenceManager.getInstance().setCloseTabNotificationEnabled(false);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, opened).setup().get();
        UsefulPreferences page = (UsefulPreferences) activity.getMainFragment();
        ChromeSwitchPreference closeTabNotification = page.findPreference("close_tab_noti");
        assertFalse(closeTabNotification.isChecked());

        closeTabNotification.performClick();
        assertTrue(WhalePreferenceManager.getInstance().isCloseTabNotificationEnabled());
    }
}
