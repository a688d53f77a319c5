package org.chromium.chrome.browser.dom_distiller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import gen.base_module.R;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.components.dom_distiller.core.DistilledPagePrefs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The reader mode's appearance sheet over a page shown in reader mode: its choices of font, style
 * and size are the reader mode's settings, and its stop button shows the page again.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderModeAppearancePopupTest {
    @Test
    public void theSheetSetsTheReaderModesLookAndStopsIt() {
        ChromeTabbedActivity activity = Robolectric.buildActivity(ChromeTabbedActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/r"))).setup().get();
        activity.getReaderModeManager().activateReaderMode(activity.getActivityTab());
        ReaderModeAppearancePopup popup = new ReaderModeAppearancePopup();
        popup.show(activity.getSupportFragmentManager(), "appearance");
        shadowOf(Looper.getMainLooper()).idle();
        DistilledPagePrefs prefs =
                DomDistillerServiceFactory.c(ProfileManager.getLastUsedRegularProfile()).a();

        // Light and sans serif to begin with.
        ImageView light = popup.requireView().findViewById(R.id.style_light);
        ImageView sepia = popup.requireView().findViewById(R.id.style_sepia);
        assertNotNull(light.getDrawable());
        assertTrue(popup.requireView().findViewById(R.id.preview_sans_serif_root).isSelected());

        sepia.performClick();
        assertEquals(2, prefs.d());
        assertNull(light.getDrawable());
        assertTrue(sepia.isSelected());
        popup.requireView().findViewById(R.id.preview_serif_root).performClick();
        assertTrue(popup.requireView().findViewById(R.id.preview_serif_root).isSelected());
        TextView sansSerif = popup.requireView().findViewById(R.id.preview_sans_serif);
        assertEquals(0.38f, sansSerif.getAlpha(), 0.001f);

        SeekBar size = popup.requireView().findViewById(R.id.seekbar);
        shadowOf(size).getOnSeekBarChangeListener().onProgressChanged(size, 20, true);
        assertEquals(1.5f, prefs.c(), 0.001f);
        assertEquals("Text size 150%", size.getStateDescription().toString());

        popup.requireView().findViewById(R.id.reader_mode_stop_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://example.com/r", activity.getActivityTab().getUrl().getSpec());
        assertFalse(popup.isAdded());
        prefs.setFontScaling(1f);
    }
}
