package org.chromium.chrome.browser.preferences;

import static org.junit.Assert.assertEquals;

import J.N;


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
