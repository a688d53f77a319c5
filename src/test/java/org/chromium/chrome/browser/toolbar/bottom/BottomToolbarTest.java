package org.chromium.chrome.browser.toolbar.bottom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.naver.whale.custom.feature.loader.FeatureLoaderSinceV21;

import gen.base_module.R;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabObserver;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.url.GURL;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The main screen's bottom toolbar: the current feature buttons, heard by the host activity. */
@RunWith(RobolectricTestRunner.class)
public class BottomToolbarTest {
    @Test
    public void bottomToolbarShowsTheFeaturesAndItsBackForwardAndHomeButtonsWork() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a"));
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class, link).setup().get();
        ControlViewForBrowsing control = activity.findViewById(R.id.browsingModeToolbar);
        assertTrue(control.isShown());
        List<String> shown = new ArrayList<>();
        List<View> icons = new ArrayList<>();
        for (ViewGroup group : control.toolbarGroups) {
            if (group.getVisibility() != View.VISIBLE) continue;
            shown.add(control.findButton(group).getContentDescription().toString());
            icons.add(control.findButton(group));
        }
        assertEquals(List.of("Back", "Forward", "Home", "Tabs", "Menu"), shown);

        // A finger on each icon (the tabs and menu icons: TabOverviewTest, AppMenuTest).
        Tab tab = activity.getActivityTab();
        tab.loadUrl("https://example.com/b");
        tap(icons.get(0));
        assertEquals("https://example.com/a", tab.getUrl().getSpec());
        tap(icons.get(1));
        assertEquals("https://example.com/b", tab.getUrl().getSpec());
        tap(icons.get(2));
        assertEquals(ChromeActivity.NTP_URL, tab.getUrl().getSpec());
        // A new page leaves nothing to go forward to.
        tap(icons.get(1));
        assertEquals(ChromeActivity.NTP_URL, tab.getUrl().getSpec());
        assertEquals(1, activity.getTabModelSelector().getTotalTabCount());
    }

    /** A finger's tap: down, then up, sent to the view's window at the view's centre. */
    public static void tap(View view) {
        touch(view, 50);
    }

    /** A finger held on the view's centre past the long-press timeout, then lifted. */
    public static void longPress(View view) {
        touch(view, ViewConfiguration.getLongPressTimeout() + 100);
    }

    /** The view is shown with a real size, its shown part on the phone's screen with its centre. */
    public static void assertOnScreen(View view) {
        int[] inWindow = new int[2];
        int[] onScreen = new int[2];
        view.getLocationInWindow(inWindow);
        view.getLocationOnScreen(onScreen);
        Rect shown = new Rect();
        String what = view + " " + view.getWidth() + "x" + view.getHeight() + " at " + onScreen[0] + "," + onScreen[1];
        assertTrue(what, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && view.getGlobalVisibleRect(shown));
        shown.offset(onScreen[0] - inWindow[0], onScreen[1] - inWindow[1]);
        DisplayMetrics screen = view.getResources().getDisplayMetrics();
        assertTrue(what + " shows " + shown,
                new Rect(0, 0, screen.widthPixels, screen.heightPixels).contains(shown)
                && shown.contains(onScreen[0] + view.getWidth() / 2, onScreen[1] + view.getHeight() / 2));
    }

    private static void touch(View view, long heldMs) {
        shadowOf(Looper.getMainLooper()).idle();
        assertOnScreen(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(heldMs));
        window.dispatchTouchEvent(
                MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The stored toolbar list and its cache outlive a test: each test starts from the defaults. */
    @Before
    @After
    public void clearStoredToolbar() {
        WhalePreferenceManager.getInstance().setLocationBarEmbeddedInToolbar(false);
        WhalePreferenceManager.getInstance().setToolbarSwipeOption(1);
        WhalePreferenceManager.getInstance().setToolbarSingleLineEnabled(false);
        WhalePreferenceManager.getInstance().setCustomFeature("", false);
        FeatureLoaderSinceV21.staticFeatures = null;
    }

    @Test
    public void addressBarEmbeddedInTheToolbarShowsThePageAndReloadsIt() {
        // Settings → Screen appearance → bottom, one line.
        WhalePreferenceManager.getInstance().setToolbarSingleLineEnabled(true);
        WhalePreferenceManager.getInstance().setLocationBarEmbeddedInToolbar(true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a"));
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class, link).setup().get();
        ControlViewForBrowsing control = activity.findViewById(R.id.browsingModeToolbar);
        LocationBarInBottom bar = activity.findViewById(R.id.location_bar_in_bottom);
        View topBar = activity.findViewById(R.id.url_bar);
        assertTrue(bar.isShown());
        assertFalse(topBar.isShown());
        assertEquals(control.locationBarContainer, bar.getParent().getParent());
        assertEquals("example.com/a", bar.urlBar.getText().toString());
        assertEquals(View.VISIBLE, bar.menuButton.getVisibility());

        Tab tab = activity.getActivityTab();
        int[] loads = {0};
        tab.addObserver(new TabObserver() {
            @Override
            public void onPageLoadFinished(Tab t, GURL url) {
                loads[0]++;
            }
        });
        assertEquals(View.VISIBLE, bar.reloadButton.getVisibility());
        bar.reloadButton.performClick();
        assertEquals(1, loads[0]);
        assertEquals("https://example.com/a", tab.getUrl().getSpec());
        assertFalse(tab.canGoBack());

        // A tap on the URL focuses the address bar, which shows at the top while it is edited.
        assertFalse(activity.getToolbarManager().isUrlBarFocused());
        bar.urlBarContainer.dispatchTouchEvent(MotionEvent.obtain(0, 0,
                MotionEvent.ACTION_DOWN, 10, 10, 0));
        bar.urlBarContainer.dispatchTouchEvent(MotionEvent.obtain(0, 50,
                MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(activity.getToolbarManager().isUrlBarFocused());
        assertTrue(topBar.isShown() && topBar.isFocused());
        topBar.clearFocus();
        assertFalse(topBar.isShown());

        // No reload for a search engine's results page nor for the new-tab page, which also shows
        // no URL and keeps the menu's place empty.
        tab.loadUrl("https://search.naver.com/search.naver?where=m&query=whale");
        assertEquals(View.GONE, bar.reloadButton.getVisibility());
        tab.loadUrl(ChromeActivity.NTP_URL);
        assertEquals(View.GONE, bar.reloadButton.getVisibility());
        assertEquals("", bar.urlBar.getText().toString());
        assertEquals(View.INVISIBLE, bar.menuButton.getVisibility());
    }

    @Test
    public void addressBarAtTheBottomShowsAboveTheButtons() {
        WhalePreferenceManager.getInstance().setToolbarSingleLineEnabled(true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a"));
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class, link).setup().get();
        ControlViewForBrowsing control = activity.findViewById(R.id.browsingModeToolbar);
        LocationBarInBottom bar = activity.findViewById(R.id.location_bar_in_bottom);
        View row = (View) bar.getParent().getParent();
        assertTrue(bar.isShown());
        assertEquals(R.id.location_bar_container_wrapper, row.getId());
        assertEquals(0, control.locationBarContainer.getChildCount());
        assertEquals("example.com/a", bar.urlBar.getText().toString());
        // The buttons sit below the bar, in a toolbar of both rows' height.
        View pager = activity.findViewById(R.id.toolbarPager);
        int barHeight = activity.getResources().getDimensionPixelSize(
                R.dimen.whale_toolbar_bottom_location_bar_container_height_with_shadow);
        assertEquals(barHeight, ((ViewGroup.MarginLayoutParams) pager.getLayoutParams()).topMargin);
        assertEquals(activity.getResources().getDimensionPixelSize(
                R.dimen.whale_toolbar_bottom_container_two_line_height),
                ((View) pager.getParent()).getLayoutParams().height);
    }

    /** A sideways fling over the bar: from x to the end point in four steps, 10 ms apart. */
    private static void fling(View bar, float fromX, float toX) {
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, y, 0));
        for (int i = 1; i <= 3; i++) {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 10 * i, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * i / 4, y, 0));
        }
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, toX, y, 0));
    }

    @Test
    public void swipingTheBottomAddressBarSwitchesTabs() {
        WhalePreferenceManager.getInstance().setToolbarSingleLineEnabled(true);
        WhalePreferenceManager.getInstance().setLocationBarEmbeddedInToolbar(true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a"));
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class, link).setup().get();
        Tab first = activity.getActivityTab();
        Tab second = activity.getTabCreator(false).createNewTab(
                new LoadUrlParams("https://example.com/b"), 0, null);
        LocationBarInBottom bar = activity.findViewById(R.id.location_bar_in_bottom);
        bar.layout(0, 0, 1000, 100);
        assertEquals("example.com/b", bar.urlBar.getText().toString());

        // The swipe is off by default: a fling leaves the tab.
        fling(bar, 800, 100);
        assertEquals(second, activity.getActivityTab());

        // Set to move between tabs: a fling to the right goes back to the previous tab and the bar
        // shows its page; one to the left goes on to the next; none goes past the last.
        WhalePreferenceManager.getInstance().setToolbarSwipeOption(2);
        fling(bar, 100, 800);
        assertEquals(first, activity.getActivityTab());
        assertEquals("example.com/a", bar.urlBar.getText().toString());
        fling(bar, 800, 100);
        assertEquals(second, activity.getActivityTab());
        fling(bar, 800, 100);
        assertEquals(second, activity.getActivityTab());
        assertEquals("example.com/b", bar.urlBar.getText().toString());
    }
}
