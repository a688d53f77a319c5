package com.naver.whale.bottomlayout.textzoom;

import static org.junit.Assert.assertEquals;

import J.N;

import androidx.appcompat.app.AppCompatActivity;

import org.chromium.base.library_loader.LibraryLoader;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ColorResourceIds;
import unnamed.ProfilePrefs;
import unnamed.TextZoomLevels;

/** The text-zoom sheet: its slider sets the profile's page zoom; reset goes back to 100%; a theme change redraws it. */
@RunWith(RobolectricTestRunner.class)
public class TextZoomPopupTest {
    @Test
    public void sliderSetsThePageZoom() {
        LibraryLoader.getInstance().ensureInitialized();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TextZoomPopup popup = new TextZoomPopup();
        popup.show(activity.getSupportFragmentManager(), "TextZoomPopup");
        ShadowLooper.idleMainLooper();
        ProfilePrefs prefs = ProfilePrefs.forProfile(ProfileManager.getLastUsedRegularProfile());
        assertEquals(TextZoomLevels.toIndex(1f), popup.seekBar.getProgress());

        popup.seekBar.setProgress(TextZoomLevels.maxLevel);
        assertEquals(2f, N.FJO(0, prefs.nativePtr, prefs), 0f);

        popup.resetButton.performClick();
        assertEquals(1f, N.FJO(0, prefs.nativePtr, prefs), 0f);
        assertEquals(TextZoomLevels.toIndex(1f), popup.seekBar.getProgress());

        // The theme turning dark while the sheet shows redraws it from the theme's resources.
        popup.onNightModeChanged(true);
        assertEquals(activity.getColor(ColorResourceIds.new_era_font_size_percentage_text_color),
                popup.title.getCurrentTextColor());
    }
}
