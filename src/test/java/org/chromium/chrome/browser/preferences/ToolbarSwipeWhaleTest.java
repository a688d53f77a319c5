package org.chromium.chrome.browser.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.naver.whale.preferences.WhaleRadioPreferences;

import org.chromium.chrome.browser.settings.SettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.SettingsIntentFactory;

/** The toolbar swipe page: the picked option is what the toolbar's swipe reads. */
@RunWith(RobolectricTestRunner.class)
public class ToolbarSwipeWhaleTest {
    @Test
    public void pickingAnOptionStoresIt() {
        WhalePreferenceManager.getInstance().setToolbarSwipeOption(1);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class,
                SettingsIntentFactory.createIntent(RuntimeEnvironment.getApplication(),
                        ToolbarSwipeWhale.class.getName(), null)).setup().get();
        ToolbarSwipeWhale page = (ToolbarSwipeWhale) activity.getMainFragment();
        WhaleRadioPreferences quickBar = page.findPreference("use_quick_bar");
        WhaleRadioPreferences anotherTab = page.findPreference("move_to_another_tab");
        assertTrue(quickBar.checked);

        anotherTab.performClick();
        assertEquals(2, WhalePreferenceManager.getInstance().getToolbarSwipeOption());
        assertTrue(anotherTab.checked);
        assertFalse(quickBar.checked);
    }
}
