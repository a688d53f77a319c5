package com.naver.whale.preferences.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.preferences.MainPreferencesWhale;

import gen.base_module.R;

import org.chromium.chrome.browser.preferences.ScreenAppearancePreferences;
import org.chromium.chrome.browser.settings.SettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.SettingsIntentFactory;

/** The settings list's search menu: typed words list the rows whose titles hold them, and a result opens its page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsSearchTest {
    @Test
    public void aSearchListsTheMatchingRowsAndOpensTheChosenRowsPage() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class,
                SettingsIntentFactory.createIntent(RuntimeEnvironment.getApplication(), null, null))
                .setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        MainPreferencesWhale page = (MainPreferencesWhale) activity.getMainFragment();
        MenuItem search = page.searchMenuHelper.searchMenuItem;
        assertNotNull(search);
        search.expandActionView();
        SearchView searchView = (SearchView) search.getActionView();

        // A word nothing holds shows the empty message.
        searchView.setQuery("zzqq", false);
        shadowOf(Looper.getMainLooper()).idle();
        TextView empty = page.getView().findViewById(R.id.settings_search_empty_title);
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.settings_search_empty).getVisibility());
        assertEquals(activity.getString(R.string.search_empty_format, "zzqq"), empty.getText().toString());

        // A word of a row's title on the screen-appearance page lists that row, under its path.
        searchView.setQuery("scroll", false);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView results = page.getView().findViewById(R.id.settings_search_recycler);
        assertEquals(View.VISIBLE, results.getVisibility());
        results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        results.layout(0, 0, 1080, 4000);
        View row = null;
        for (int i = 0; i < results.getChildCount(); i++) {
            TextView title = results.getChildAt(i).findViewById(R.id.settings_search_title);
            if (activity.getString(R.string.prefs_scroll_top_title).contentEquals(title.getText())) {
                row = results.getChildAt(i);
            }
        }
        assertNotNull(row);
        TextView path = row.findViewById(R.id.settings_search_breadcrumb);
        assertEquals(activity.getString(R.string.prefs_category_appearances) + " › "
                + activity.getString(R.string.prefs_screen_appearance), path.getText().toString());

        // The tap closes the search and opens the row's page, which is told the row to point out.
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getMainFragment() instanceof ScreenAppearancePreferences);
        assertEquals("scroll_top", activity.getMainFragment().getArguments()
                .getString(SettingsHighlighter.HIGHLIGHT_KEY));
        assertTrue(searchView.isIconified());
    }
}
