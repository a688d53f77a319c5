package org.chromium.chrome.browser.preferences;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.provider.Settings;


import org.chromium.chrome.browser.settings.SettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.SettingsIntentFactory;

/** The autofill screen opens with its rows, and its saved-passwords row opens the autofill settings. */
@RunWith(RobolectricTestRunner.class)
public class AutofillPreferencesTest {
    @Test
    public void savedPasswordsOpensTheAutofillSettings() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class,
                SettingsIntentFactory.createIntent(RuntimeEnvironment.getApplication(),
                        AutofillPreferences.class.getName(), null)).setup().get();
        AutofillPreferences page = (AutofillPreferences) activity.getMainFragment();

        page.findPreference("saved_passwords").performClick();

        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_SET_AUTOFILL_SERVICE, intent.getAction());
        assertEquals("package:" + activity.getPackageName(), intent.getDataString());
    }
}
