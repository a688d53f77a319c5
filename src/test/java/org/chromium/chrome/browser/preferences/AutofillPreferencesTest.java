package org.chromium.chrome.browser.preferences;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The autofill screen opens with its rows, and its saved-passwords row opens the autofill settings. */
@RunWith(RobolectricTestRunner.class)
public class AutofillPreferencesTest {
    @Test
    public void savedPasswordsOpensTheAutofillSettings() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        AutofillPreferences page = new AutofillPreferences();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page).commitNow();

        page.findPreference("saved_passwords").performClick();

        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_SET_AUTOFILL_SERVICE, intent.getAction());
        assertEquals("package:" + activity.getPackageName(), intent.getDataString());
    }
}
