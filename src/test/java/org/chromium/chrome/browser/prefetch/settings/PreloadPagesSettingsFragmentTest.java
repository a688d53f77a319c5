package org.chromium.chrome.browser.prefetch.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import J.N;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.components.browser_ui.widget.RadioButtonWithDescription;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ContextMenuIds;

/** The preloading page: picking an option stores the profile's preloading state and checks only it. */
@RunWith(RobolectricTestRunner.class)
public class PreloadPagesSettingsFragmentTest {
    @Test
    public void choosingAnOptionStoresIt() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        Profile profile = ProfileManager.getLastUsedRegularProfile();
        PreloadPagesSettingsFragment page = new PreloadPagesSettingsFragment();
        page.setProfile(profile);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page).commitNow();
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
