package org.chromium.chrome.browser.prefetch.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import J.N;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.settings.SettingsActivity;
import org.chromium.components.browser_ui.widget.RadioButtonWithDescription;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ContextMenuIds;
import unnamed.SettingsIntentFactory;

/** The preloading page, opened in the settings host: picking an option stores the profile's preloading state. */
@RunWith(RobolectricTestRunner.class)
public class PreloadPagesSettingsFragmentTest {
    @Test
    public void choosingAnOptionStoresIt() {
        Intent intent = SettingsIntentFactory.createIntent(RuntimeEnvironment.getApplication(),
                PreloadPagesSettingsFragment.class.getName(), null);
        SettingsActivity activity =
                Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        PreloadPagesSettingsFragment page = (PreloadPagesSettingsFragment) activity.getMainFragment();
        Profile profile = page.getProfile();
        RecyclerView list = page.getListView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        RadioButtonWithDescription standard = list.findViewById(ContextMenuIds.standard_preloading);
        RadioButtonWithDescription none = list.findViewById(ContextMenuIds.no_preloading);
        // Nothing stored: no preloading; the extended option is hidden, and nothing is managed.
        assertTrue(none.isChecked());
        assertEquals(View.GONE, list.findViewById(ContextMenuIds.extended_preloading).getVisibility());
        assertFalse(page.findPreference("managed_disclaimer_text").isVisible());

        standard.performClick();
        assertEquals(1, N.IO(3, profile));
        assertTrue(standard.isChecked());
        assertFalse(none.isChecked());

        none.performClick();
        assertEquals(0, N.IO(3, profile));
    }
}
