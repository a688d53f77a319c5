package com.naver.whale.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.custom.feature.CustomFeatureManager;
import com.naver.whale.custom.feature.loader.FeatureLoaderSinceV21;

import gen.base_module.R;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.document.ChromeLauncherActivity;
import org.chromium.chrome.browser.history.BrowsingHistoryBridge;
import org.chromium.chrome.browser.history.HistoryManagerUtils;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.chrome.browser.toolbar.bottom.ControlViewForBrowsing;
import org.chromium.url.GURL;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The history screen, opened from the toolbar's history button: it lists the pages the tabs
 * loaded, newest first, and opens a picked one in the browser; a search lists the pages whose address or title
 * holds the text; selected pages are deleted from the history.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityWhaleTest {
    @Test
    public void listsTheVisitedPagesAndOpensOne() {
        // The toolbar holds the history button (the toolbar editor saves such a list).
        CustomFeatureManager features = new CustomFeatureManager(false);
        features.saveFeatures(features.getTabletToolbarFeatures(),
                CustomFeatureManager.toFeatures(Arrays.asList(17, 9, 21, 20)));
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://first.example/a"));
        ChromeTabbedActivity browser =
                Robolectric.buildActivity(ChromeTabbedActivity.class, link).setup().get();
        browser.getActivityTab().loadUrl("https://second.example/b");

        ControlViewForBrowsing control = browser.findViewById(R.id.browsingModeToolbar);
        View historyButton = null;
        for (ViewGroup group : control.toolbarGroups) {
            if (group.getVisibility() == View.VISIBLE && "History".contentEquals(
                    control.findButton(group).getContentDescription())) {
                historyButton = group;
            }
        }
        historyButton.performClick();
        Intent intent = Shadows.shadowOf(browser).getNextStartedActivity();
        assertEquals(HistoryActivityWhale.class.getName(), intent.getComponent().getClassName());
        HistoryActivityWhale activity = historyScreen(intent);

        RecyclerView list = list(activity);
        List<String> titles = titles(list);
        int second = titles.indexOf("https://second.example/b");
        int first = titles.indexOf("https://first.example/a");
        assertTrue(titles.toString(), second >= 0 && first > second);

        rowWithTitle(list, "https://first.example/a").performClick();

        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ChromeLauncherActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://first.example/a", opened.getDataString());
        assertTrue(activity.isFinishing());
    }

    /** The history screens opened here; each listens to the process-wide theme manager until destroyed. */
    private static final List<ActivityController<HistoryActivityWhale>> sScreens = new ArrayList<>();

    private static HistoryActivityWhale historyScreen(Intent intent) {
        ActivityController<HistoryActivityWhale> screen =
                Robolectric.buildActivity(HistoryActivityWhale.class, intent).setup();
        sScreens.add(screen);
        return screen.get();
    }

    /** The stored toolbar list and its cache outlive a test, and so would the screens' night-mode listeners. */
    @After
    public void clearStoredToolbar() {
        WhalePreferenceManager.getInstance().setCustomFeature("", false);
        FeatureLoaderSinceV21.staticFeatures = null;
        for (ActivityController<HistoryActivityWhale> screen : sScreens) screen.pause().stop().destroy();
        sScreens.clear();
    }

    @Test
    public void deletesTheSelectedPages() {
        TabImpl tab = new TabImpl(RuntimeEnvironment.getApplication(), false);
        tab.loadUrl("https://keep.example/");
        tab.loadUrl("https://drop.example/");

        HistoryActivityWhale activity = open(tab);
        RecyclerView list = list(activity);
        View footer = activity.findViewById(R.id.selectable_footer);
        View delete = activity.findViewById(R.id.selection_delete);
        assertEquals(View.GONE, footer.getVisibility());

        rowWithTitle(list, "https://drop.example/").performLongClick();
        layOut(list);
        assertEquals(View.VISIBLE, footer.getVisibility());
        assertTrue(delete.isEnabled());
        delete.performClick();
        layOut(list);

        List<String> titles = titles(list);
        assertFalse(titles.toString(), titles.contains("https://drop.example/"));
        assertTrue(titles.contains("https://keep.example/"));
        assertEquals(View.GONE, footer.getVisibility());
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

        // The history itself lost the page: a screen opened again does not list it.
        HistoryActivityWhale again = open(tab);
        assertFalse(titles(list(again)).contains("https://drop.example/"));
    }

    @Test
    public void searchListsTheMatchingPages() {
        TabImpl tab = new TabImpl(RuntimeEnvironment.getApplication(), false);
        tab.loadUrl("https://news.example/today");
        tab.loadUrl("https://mail.example/inbox");
        // A title that grows when lower-cased (the dotted capital I) is highlighted in place.
        BrowsingHistoryBridge.recordVisit(new GURL("https://tr.example/"), "İstanbul news");

        HistoryActivityWhale activity = open(tab);
        ((EditText) activity.findViewById(R.id.history_search_text)).setText("NEWS");
        RecyclerView list = list(activity);

        List<String> titles = titles(list);
        assertTrue(titles.toString(), titles.contains("https://news.example/today"));
        assertTrue(titles.contains("İstanbul news"));
        assertFalse(titles.contains("https://mail.example/inbox"));

        ((EditText) activity.findViewById(R.id.history_search_text)).setText("nothing.example");
        layOut(list);
        assertTrue(titles(list).isEmpty());
        TextView empty = activity.findViewById(R.id.empty_view);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("No history found", empty.getText().toString());
    }

    /** Opens the history the way the address bar's menu does (its delegate's call), from a screen. */
    private static HistoryActivityWhale open(TabImpl tab) {
        Activity browser = Robolectric.buildActivity(Activity.class).setup().get();
        HistoryManagerUtils.b(browser, tab, Profile.getLastUsedRegularProfile());
        Intent intent = Shadows.shadowOf(browser).getNextStartedActivity();
        assertNotNull(intent);
        return historyScreen(intent);
    }

    private static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        layOut(list);
        return list;
    }

    private static void layOut(RecyclerView list) {
        ShadowLooper.idleMainLooper();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child instanceof HistoryItemViewWhale) {
                titles.add(((TextView) child.findViewById(R.id.title)).getText().toString());
            }
        }
        return titles;
    }

    private static View rowWithTitle(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child instanceof HistoryItemViewWhale
                    && title.equals(((TextView) child.findViewById(R.id.title)).getText().toString())) {
                return child;
            }
        }
        throw new AssertionError("no row " + title + " in " + titles(list));
    }
}
