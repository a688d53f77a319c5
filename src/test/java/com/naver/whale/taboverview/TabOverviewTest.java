package com.naver.whale.taboverview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.custom.feature.loader.FeatureLoaderSinceV21;

import gen.base_module.R;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.compositor.layouts.LayoutManagerChrome;
import org.chromium.chrome.browser.layouts.LayoutType;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.chrome.browser.toolbar.bottom.BottomToolbarTest;
import org.chromium.chrome.browser.toolbar.bottom.ControlViewForBrowsing;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The bottom toolbar's tabs button opens the tab overview: the open tabs, to select or close. */
@RunWith(RobolectricTestRunner.class)
public class TabOverviewTest {
    @Before
    @After
    public void clearStoredToolbar() {
        WhalePreferenceManager.getInstance().setCustomFeature("", false);
        FeatureLoaderSinceV21.staticFeatures = null;
        // The overview's mode outlives a test in the preference manager: each starts simple.
        WhalePreferenceManager.getInstance().setCustomOverviewSimple(true);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static View tabsButton(ChromeTabbedActivity activity) {
        ControlViewForBrowsing control = activity.findViewById(R.id.browsingModeToolbar);
        for (ViewGroup group : control.toolbarGroups) {
            if (group.getVisibility() == View.VISIBLE
                    && "Tabs".contentEquals(control.findButton(group).getContentDescription())) {
                return control.findButton(group);
            }
        }
        throw new AssertionError("no tabs button");
    }

    private static OverviewLayout openOverview(ChromeTabbedActivity activity) {
        BottomToolbarTest.tap(tabsButton(activity));
        idle();
        LayoutManagerChrome layoutManager =
                (LayoutManagerChrome) activity.getLayoutManagerSupplier().get();
        assertEquals(LayoutType.TAB_SWITCHER, layoutManager.getActiveLayoutType());
        OverviewLayout overview = (OverviewLayout) layoutManager.I1();
        assertTrue(overview.popupWindow.isShowing());
        return overview;
    }

    private static List<String> shownTitles(RecyclerView grid) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView title = grid.getChildAt(i).findViewById(R.id.tv_tab_item_title);
            titles.add(title.getText().toString());
        }
        return titles;
    }

    @Test
    public void tabsButtonOpensTheOverviewWhereATabIsSelectedAndAnotherClosed() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a"));
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class, link).setup().get();
        Tab first = activity.getActivityTab();
        activity.openNewTab("https://example.com/b", 0);
        assertEquals("https://example.com/b", activity.getActivityTab().getUrl().getSpec());

        OverviewLayout overview = openOverview(activity);
        OverviewGridView page = (OverviewGridView) overview.overviewView.pageAdapter.getPageView(0);
        assertNotNull(page);
        RecyclerView grid = page.findViewById(R.id.recycler_view_grid);
        assertEquals(List.of("https://example.com/a", "https://example.com/b"), shownTitles(grid));

        // A tap on the first tab selects it and closes the overview.
        grid.getChildAt(0).performClick();
        idle();
        assertFalse(overview.popupWindow.isShowing());
        assertEquals(first, activity.getActivityTab());

        // Its close button closes the second tab.
        overview = openOverview(activity);
        page = (OverviewGridView) overview.overviewView.pageAdapter.getPageView(0);
        grid = page.findViewById(R.id.recycler_view_grid);
        grid.getChildAt(1).findViewById(R.id.tab_item_close_container).performClick();
        idle();
        assertEquals(1, activity.getTabModelSelector().getModel(false).getCount());
        assertEquals(List.of("https://example.com/a"), shownTitles(grid));
    }

    @Test
    public void overviewOpensANewTabAndClosesAllTabs() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a"));
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class, link).setup().get();
        activity.openNewTab("https://example.com/b", 0);

        // The new-tab button opens the new-tab page in a new tab and closes the overview.
        OverviewLayout overview = openOverview(activity);
        overview.overviewView.findViewById(R.id.btn_new_tab_bottom).performClick();
        idle();
        assertFalse(overview.popupWindow.isShowing());
        assertEquals(3, activity.getTabModelSelector().getModel(false).getCount());
        assertEquals(ChromeActivity.NTP_URL, activity.getActivityTab().getUrl().getSpec());

        // Close all asks first; once confirmed the tabs close and a new-tab page takes their place.
        overview = openOverview(activity);
        overview.overviewView.findViewById(R.id.btn_close_all_bottom).performClick();
        idle();
        AlertDialog dialog = overview.overviewView.closeAllDialog;
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(overview.popupWindow.isShowing());
        assertEquals(1, activity.getTabModelSelector().getModel(false).getCount());
        assertEquals(ChromeActivity.NTP_URL, activity.getActivityTab().getUrl().getSpec());
    }

    @Test
    public void recentTabsListTheClosedTabAndReopenIt() {
        // As on a phone, a drawable that is no image file decodes to null (each row starts with the default favicon).
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a"));
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class, link).setup().get();
        activity.openNewTab("https://example.com/closed", 0);
        OverviewLayout overview = openOverview(activity);
        OverviewGridView page = (OverviewGridView) overview.overviewView.pageAdapter.getPageView(0);
        RecyclerView grid = page.findViewById(R.id.recycler_view_grid);
        grid.getChildAt(1).findViewById(R.id.tab_item_close_container).performClick();
        idle();

        overview.overviewView.findViewById(R.id.btn_device_bottom).performClick();
        idle();
        com.naver.whale.recentcontent.RecentContentView recent =
                overview.overviewView.recentContentViewController.recentContentView;
        assertTrue(recent.isShown());
        RecyclerView cards = recent.findViewById(R.id.overview_recent_content_recycler);
        RecyclerView rows = cards.getChildAt(0).findViewById(R.id.overview_recent_tab_recycler);
        TextView row = rows.getChildAt(0).findViewById(R.id.tv_device_row_item_title);
        assertEquals("https://example.com/closed", row.getText().toString());
        rows.getChildAt(0).performClick();
        idle();
        assertFalse(overview.popupWindow.isShowing());
        assertEquals("https://example.com/closed", activity.getActivityTab().getUrl().getSpec());
    }

    @Test
    public void secretTabsShowOnTheSecondPage() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a"));
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class, link).setup().get();
        activity.getTabCreator(true).launchUrl("https://example.com/secret", 0);
        OverviewLayout overview = openOverview(activity);
        assertEquals(1, overview.overviewView.getCurrentPage());
        OverviewGridView page = (OverviewGridView) overview.overviewView.pageAdapter.getPageView(1);
        RecyclerView grid = page.findViewById(R.id.recycler_view_grid);
        assertEquals(List.of("https://example.com/secret"), shownTitles(grid));
        grid.getChildAt(0).performClick();
        idle();
        assertFalse(overview.popupWindow.isShowing());
        assertTrue(activity.getActivityTab().isIncognito());
    }

    @Test
    public void modeButtonSwitchesBetweenTheRowAndTheGrid() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a"));
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class, link).setup().get();
        OverviewLayout overview = openOverview(activity);
        OverviewGridView page = (OverviewGridView) overview.overviewView.pageAdapter.getPageView(0);
        View row = page.findViewById(R.id.recycler_view_linear);
        View grid = page.findViewById(R.id.recycler_view_grid);
        // The simple view shows the tabs in a row, the full view in a grid.
        assertTrue(overview.overviewView.isSimpleOverview);
        assertEquals(View.VISIBLE, row.getVisibility());
        overview.overviewView.findViewById(R.id.btn_mode_change_top).performClick();
        idle();
        assertFalse(overview.overviewView.isSimpleOverview);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.INVISIBLE, row.getVisibility());
    }

    /** A finger held on the card past the long-press timeout, moved a little past the target's place, and lifted. */
    private static void drag(View from, View to) {
        BottomToolbarTest.assertOnScreen(from);
        int[] at = new int[2];
        from.getLocationInWindow(at);
        float x = at[0] + from.getWidth() / 2f;
        float y = at[1] + from.getHeight() / 2f;
        float dx = to.getLeft() - from.getLeft();
        float dy = to.getTop() - from.getTop();
        dx += Math.signum(dx) * from.getWidth() / 4f;
        dy += Math.signum(dy) * from.getHeight() / 4f;
        View window = from.getRootView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int step = 1; step <= 4; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_MOVE, x + dx * step / 4, y + dy * step / 4, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
        window.dispatchTouchEvent(MotionEvent.obtain(
                down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        idle();
    }

    @Test
    public void aCardDraggedOntoTheNextMovesItsTabOnePlace() {
        WhalePreferenceManager.getInstance().setCustomOverviewSimple(false);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a"));
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class, link).setup().get();
        activity.openNewTab("https://example.com/b", 0);
        activity.openNewTab("https://example.com/c", 0);
        OverviewLayout overview = openOverview(activity);
        OverviewGridView page = (OverviewGridView) overview.overviewView.pageAdapter.getPageView(0);
        RecyclerView grid = page.findViewById(R.id.recycler_view_grid);

        drag(grid.getChildAt(0), grid.getChildAt(1));
        TabModel tabs = activity.getTabModelSelector().getModel(false);
        List<String> order = new ArrayList<>();
        for (int i = 0; i < tabs.getCount(); i++) order.add(tabs.getTabAt(i).getUrl().getSpec());
        assertEquals(List.of("https://example.com/b", "https://example.com/a", "https://example.com/c"), order);
        assertEquals(order, shownTitles(grid));
    }
}
