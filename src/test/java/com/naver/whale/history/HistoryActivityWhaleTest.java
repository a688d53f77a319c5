package com.naver.whale.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gen.base_module.R;

import org.chromium.chrome.browser.document.ChromeLauncherActivity;
import org.chromium.chrome.browser.history.HistoryManagerUtils;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.TabImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The history screen, opened as the browser opens it: it lists the pages the tabs loaded, newest
 * first, and opens a picked one in the browser; selected pages are deleted from the history.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityWhaleTest {
    @Test
    public void listsTheVisitedPagesAndOpensOne() {
        TabImpl tab = new TabImpl(RuntimeEnvironment.getApplication(), false);
        tab.loadUrl("https://first.example/a");
        tab.loadUrl("https://second.example/b");

        HistoryActivityWhale activity = open(tab);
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

    /** Opens the history the way the address bar's menu does, from the browser's activity. */
    private static HistoryActivityWhale open(TabImpl tab) {
        Activity browser = Robolectric.buildActivity(Activity.class).setup().get();
        HistoryManagerUtils.b(browser, tab, Profile.getLastUsedRegularProfile());
        Intent intent = Shadows.shadowOf(browser).getNextStartedActivity();
        assertNotNull(intent);
        return Robolectric.buildActivity(HistoryActivityWhale.class, intent).setup().get();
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
