package org.chromium.chrome.browser.prefetch.settings;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.MenuItem;


import org.chromium.chrome.browser.settings.SettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;

import unnamed.ContextMenuIds;
import unnamed.ContextMenuStrings;
import unnamed.SettingsIntentFactory;

/** The preloading page's help item opens the help centre of the user's country. */
@RunWith(RobolectricTestRunner.class)
public class StandardPreloadingSettingsFragmentTest {
    @Test
    @Config(qualifiers = "ko-rKR")
    public void helpItemOpensTheHelpCenter() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class,
                SettingsIntentFactory.createIntent(RuntimeEnvironment.getApplication(),
                        StandardPreloadingSettingsFragment.class.getName(), null)).setup().get();
        StandardPreloadingSettingsFragment page = (StandardPreloadingSettingsFragment) activity.getMainFragment();
        assertEquals(activity.getString(ContextMenuStrings.prefs_section_preload_pages_title),
                page.getPageTitle().get());

        RoboMenu menu = new RoboMenu(activity);
        page.onCreateOptionsMenu(menu, null);
        MenuItem help = menu.findItem(ContextMenuIds.menu_id_targeted_help);
        page.onOptionsItemSelected(help);

        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(activity.getString(ContextMenuStrings.url_whale_help_center), intent.getDataString());
    }
}
