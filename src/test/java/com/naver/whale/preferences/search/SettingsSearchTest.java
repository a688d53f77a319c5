package com.naver.whale.preferences.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.RippleDrawable;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.preferences.MainPreferencesWhale;

import gen.base_module.R;

import java.time.Duration;
import java.util.List;

import org.chromium.chrome.browser.preferences.ScreenAppearancePreferences;
import org.chromium.chrome.browser.settings.SettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import unnamed.SettingsIntentFactory;

/** The settings list's search menu: typed words list the rows whose titles hold them, and a result opens its page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsSearchTest {
    private SettingsActivity activity;
    private MainPreferencesWhale list;
    private SearchView searchView;

    @Test
    public void aSearchListsTheMatchingRowsAndOpensTheChosenRowsPage() {
        openTheSearch();

        // A word nothing holds shows the empty message.
        type("zzqq");
        TextView empty = list.getView().findViewById(R.id.settings_search_empty_title);
        assertEquals(View.VISIBLE, list.getView().findViewById(R.id.settings_search_empty).getVisibility());
        assertEquals(activity.getString(R.string.search_empty_format, "zzqq"), empty.getText().toString());

        // A word of a row's title on the screen-appearance page lists that row, under its path.
        type("scroll");
        View row = rowWith(results(), R.id.settings_search_title, activity.getString(R.string.prefs_scroll_top_title));
        TextView path = row.findViewById(R.id.settings_search_breadcrumb);
        assertEquals(activity.getString(R.string.prefs_category_appearances) + " › "
                + activity.getString(R.string.prefs_screen_appearance), path.getText().toString());

        // The tap closes the search and opens the row's page, which takes the row and points it out.
        ScreenAppearancePreferences page = tap(row);
        assertTrue(searchView.isIconified());
        assertNull(page.getArguments().getString(SettingsHighlighter.HIGHLIGHT_KEY));
        assertRippled(rowWith(page.getListView(), android.R.id.title, activity.getString(R.string.prefs_scroll_top)));
    }

    @Test
    public void aRowDrawnByItsOwnLayoutIsPointedOutByItsKey() {
        // The address bar's position row has no title view: the page finds it by the key its view registered.
        openTheSearch();
        type("address bar position");
        ScreenAppearancePreferences page = tap(rowWith(results(), R.id.settings_search_title,
                activity.getString(R.string.prefs_location_bar_position)));
        RecyclerView rows = page.getListView();
        View positionRow = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i).findViewById(R.id.at_top_container) != null) positionRow = rows.getChildAt(i);
        }
        assertRippled(positionRow);
    }

    private void openTheSearch() {
        activity = Robolectric.buildActivity(SettingsActivity.class,
                SettingsIntentFactory.createIntent(RuntimeEnvironment.getApplication(), null, null))
                .setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        list = (MainPreferencesWhale) activity.getMainFragment();
        MenuItem search = list.searchMenuHelper.searchMenuItem;
        search.expandActionView();
        searchView = (SearchView) search.getActionView();
    }

    private void type(String query) {
        searchView.setQuery(query, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView results() {
        RecyclerView results = list.getView().findViewById(R.id.settings_search_recycler);
        assertEquals(View.VISIBLE, results.getVisibility());
        results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        results.layout(0, 0, 1080, 4000);
        return results;
    }

    private static View rowWith(RecyclerView rows, int textId, String text) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView view = rows.getChildAt(i).findViewById(textId);
            if (view != null && text.contentEquals(view.getText())) return rows.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    private ScreenAppearancePreferences tap(View result) {
        result.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The highlight comes a moment after the page shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return (ScreenAppearancePreferences) activity.getMainFragment();
    }

    private static void assertRippled(View row) {
        assertNotNull(row);
        Object overlay = ReflectionHelpers.getField(row.getOverlay(), "mOverlayViewGroup");
        List<?> drawables = ReflectionHelpers.getField(overlay, "mDrawables");
        assertTrue(drawables.get(0) instanceof RippleDrawable);
    }
}
