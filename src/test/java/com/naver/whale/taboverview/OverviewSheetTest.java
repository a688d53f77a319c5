package com.naver.whale.taboverview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.naver.whale.custom.feature.FeatureResource;
import com.naver.whale.widget.FeatureTintedButton;

import gen.base_module.R;

import java.time.Duration;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;
import org.chromium.chrome.browser.toolbar.bottom.ControlViewForBrowsing;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The tab list's popup: a long press on the bottom toolbar's Tabs button, then its four rows. */
@RunWith(RobolectricTestRunner.class)
public class OverviewSheetTest {
    /** A finger on the view's middle, sent to its window. */
    private static void tap(View view) {
        assertTrue(view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        touch(view, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, false);
    }

    /** A finger at a point of the view's window; held for a long press. */
    private static void touch(View view, float x, float y, boolean hold) {
        View window = view.getRootView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        if (hold) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        }
        long up = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The bottom toolbar's slot of a feature's button. */
    private static ViewGroup toolbarSlot(ChromeTabbedActivity activity, FeatureResource resource) {
        ControlViewForBrowsing control = activity.findViewById(R.id.browsingModeToolbar);
        for (ViewGroup group : control.toolbarGroups) {
            FeatureTintedButton button = control.findButton(group);
            if (group.getVisibility() == View.VISIBLE && button != null && button.getFeatureData() != null
                    && button.getFeatureData().getResource() == resource) {
                return group;
            }
        }
        return null;
    }

    /** A long press on the Tabs button opens the popup. */
    private static PopupWindow longPressTabs(ChromeTabbedActivity activity) {
        ViewGroup tabs = toolbarSlot(activity, FeatureResource.TAB_LIST);
        ControlViewForBrowsing control = activity.findViewById(R.id.browsingModeToolbar);
        // Held on the slot beside the icon: the icon's tooltip takes a long press on the icon.
        int[] slot = new int[2];
        int[] icon = new int[2];
        tabs.getLocationInWindow(slot);
        control.findButton(tabs).getLocationInWindow(icon);
        assertTrue(icon[0] > slot[0]);
        touch(tabs, (slot[0] + icon[0]) / 2f, slot[1] + tabs.getHeight() / 2f, true);
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // On the phone's screen, whole.
        View sheet = popup.getContentView();
        int[] on = new int[2];
        sheet.getLocationOnScreen(on);
        assertTrue(on[0] >= 0 && on[0] + sheet.getWidth() <= activity.getResources().getDisplayMetrics().widthPixels);
        assertTrue(on[1] >= 0 && on[1] + sheet.getHeight() <= activity.getResources().getDisplayMetrics().heightPixels);
        return popup;
    }

    /** Opens the popup from the Tabs button and taps one of its rows. */
    private static void tapRow(ChromeTabbedActivity activity, int row) {
        PopupWindow popup = longPressTabs(activity);
        tap(popup.getContentView().findViewById(row));
        assertFalse(popup.isShowing());
    }

    /** The regular tab shows again, and the toolbar acts: Menu opens the menu, Tabs the popup. */
    private static void assertRegularTabShows(ChromeTabbedActivity activity, Tab regular) {
        assertFalse(activity.getTabModelSelector().isIncognitoSelected());
        assertSame(regular, activity.getActivityTab());
        assertTrue(regular.d().isShown());
        ControlViewForBrowsing control = activity.findViewById(R.id.browsingModeToolbar);
        tap(control.findButton(toolbarSlot(activity, FeatureResource.MENU)));
        assertTrue(activity.getAppMenuHandler().isMenuShowing());
        activity.getAppMenuHandler().dismissMenu();
        longPressTabs(activity).dismiss();
    }

    @Test
    public void eachRowOfTheTabListPopupActsOnTheTabs() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a"));
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class, link).setup().visible().get();
        TabModelSelector tabs = activity.getTabModelSelector();
        Tab first = activity.getActivityTab();

        tapRow(activity, R.id.overview_sheet_add_tab);
        assertEquals(2, tabs.getModel(false).getCount());
        assertEquals("chrome-native://newtab/", activity.getActivityTab().getUrl().getSpec());

        tapRow(activity, R.id.overview_sheet_close_tab);
        assertEquals(1, tabs.getModel(false).getCount());
        assertSame(first, activity.getActivityTab());

        tapRow(activity, R.id.overview_sheet_add_incognito_tab);
        assertTrue(tabs.isIncognitoSelected());
        assertEquals(1, tabs.getModel(true).getCount());
        assertTrue(activity.getActivityTab().isIncognito());

        // Close all asks first; confirmed, the secret tabs close, no new one opens and the regular
        // tab shows again.
        tapRow(activity, R.id.overview_sheet_close_all_tab);
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        tap(ask.getButton(AlertDialog.BUTTON_POSITIVE));
        assertFalse(ask.isShowing());
        assertEquals(0, tabs.getModel(true).getCount());
        assertEquals(1, tabs.getModel(false).getCount());
        assertRegularTabShows(activity, first);
    }

    @Test
    public void closingTheLastSecretTabAloneShowsTheRegularTabs() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a"));
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class, link).setup().visible().get();
        Tab first = activity.getActivityTab();
        tapRow(activity, R.id.overview_sheet_add_incognito_tab);
        tapRow(activity, R.id.overview_sheet_close_tab);
        assertRegularTabShows(activity, first);
    }
}
