package org.chromium.chrome.browser.preferences;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.naver.whale.preferences.MainPreferencesWhaleTest;

import gen.base_module.R;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.settings.SettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import unnamed.ContextMenuStrings;

/** The settings list's help-center row opens the help centre of the user's country; the about page its terms. */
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

    /** Settings, About: the terms row opens the terms of the user's language (the global ones for English). */
    @Test
    public void theAboutPagesTermsRowOpensTheTermsOfTheUsersLanguage() {
        ChromeTabbedActivity main = Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        SettingsActivity settings = MainPreferencesWhaleTest.openSettingsPage(
                main, R.string.prefs_about_whale).get();
        MainPreferencesWhaleTest.tapRow(settings, R.string.prefs_terms_of_service_title);
        Intent terms = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals(settings.getString(R.string.url_terms_of_service_others), terms.getDataString());
    }

    @Test
    @Config(qualifiers = "en-rUS")
    public void otherCountriesOpenTheGlobalHelpCenter() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(app.getString(ContextMenuStrings.url_whale_help_center_global),
                clickHelpCenter().getDataString());
    }
}
