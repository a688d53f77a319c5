package org.chromium.chrome.browser.preferences;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import unnamed.ContextMenuStrings;

/** The settings list's help-center row opens the help centre of the user's country. */
@RunWith(RobolectricTestRunner.class)
public class WhaleHelpCenterPreferencesTest {
    private static Intent clickHelpCenter() {
        Application app = RuntimeEnvironment.getApplication();
        new WhaleHelpCenterPreferences(app, null).performClick();
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    @Test
    @Config(qualifiers = "ko-rKR")
    public void koreaOpensTheKoreanHelpCenter() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = clickHelpCenter();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(app.getString(ContextMenuStrings.url_whale_help_center), intent.getDataString());
    }

    @Test
    @Config(qualifiers = "en-rUS")
    public void otherCountriesOpenTheGlobalHelpCenter() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(app.getString(ContextMenuStrings.url_whale_help_center_global),
                clickHelpCenter().getDataString());
    }
}
