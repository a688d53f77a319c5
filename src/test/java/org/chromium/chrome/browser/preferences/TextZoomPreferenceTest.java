package org.chromium.chrome.browser.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import J.N;

import com.naver.whale.preferences.MainPreferencesWhaleTest;

import gen.base_module.R;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.accessibility.settings.ChromeAccessibilitySettingsDelegate;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.settings.SettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ProfilePrefs;
import unnamed.SettingsIntentFactory;
import unnamed.TextZoomLevels;

/** The text-zoom page: the slider stores the profile's zoom and scales the preview; reset goes back to 100%. */
@RunWith(RobolectricTestRunner.class)
public class TextZoomPreferenceTest {
    /** Settings, Accessibility: force zoom sets the profile's setting; the font size row opens this page. */
    @Test
    public void theAccessibilityPagesRowsSetForceZoomAndOpenTheTextZoom() {
        ChromeTabbedActivity main = Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        SettingsActivity settings = MainPreferencesWhaleTest.openSettingsPage(
                main, R.string.prefs_accessibility).get();
        ChromeAccessibilitySettingsDelegate.BooleanPreferenceDelegate forceZoom =
                new ChromeAccessibilitySettingsDelegate(ProfileManager.getLastUsedRegularProfile()).b();
        try {
            MainPreferencesWhaleTest.tapRow(settings, R.string.prefs_force_enable_zoom_title);
            assertTrue(forceZoom.getValue());
        } finally {
            forceZoom.setValue(false);
        }
        MainPreferencesWhaleTest.tapRow(settings, R.string.prefs_font_size_settings);
        assertTrue(settings.getMainFragment() instanceof TextZoomPreference);
    }

    @Test
    public void sliderStoresTheZoomAndResetRestoresIt() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class,
                SettingsIntentFactory.createIntent(RuntimeEnvironment.getApplication(),
                        TextZoomPreference.class.getName(), null)).setup().get();
        TextZoomPreference page = (TextZoomPreference) activity.getMainFragment();
        ProfilePrefs prefs = ProfilePrefs.forProfile(page.profile);
        // Nothing stored yet: the page opens at 100%.
        assertEquals(TextZoomLevels.toIndex(1f), page.zoomSeekBar.getProgress());

        page.zoomSeekBar.setProgress(TextZoomLevels.maxLevel);
        assertEquals(2f, N.FJO(0, prefs.nativePtr, prefs), 0f);
        assertEquals(page.defaultTextSize * 2f, page.previewText.getTextSize(), 0.01f);

        page.resetButton.performClick();
        assertEquals(1f, N.FJO(0, prefs.nativePtr, prefs), 0f);
        assertEquals(TextZoomLevels.toIndex(1f), page.zoomSeekBar.getProgress());
    }
}
