package org.chromium.chrome.browser.gesturenav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import gen.base_module.R;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.toolbar.bottom.BottomToolbarTest;
import org.chromium.chrome.browser.toolbar.bottom.ControlViewForBrowsing;
import org.chromium.content_public.browser.NavigationEntry;
import org.chromium.content_public.browser.NavigationHistory;
import org.chromium.url.GURL;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/** The back-swipe history sheet: it lists the pages behind and goes to the one picked. */
@RunWith(RobolectricTestRunner.class)
public class HistorySheetTest {
    @Test
    public void longPressOnBackListsTheTabsPagesAndATapGoesThere() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a"));
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class, link).setup().get();
        Tab tab = activity.getActivityTab();
        tab.loadUrl("https://example.com/b");
        tab.loadUrl("https://example.com/c");
        ControlViewForBrowsing control = activity.findViewById(R.id.browsingModeToolbar);
        View back = null;
        for (ViewGroup group : control.toolbarGroups) {
            if (group.getVisibility() == View.VISIBLE && back == null) back = control.findButton(group);
        }
        assertEquals("Back", back.getContentDescription().toString());

        // A finger held on the back icon.
        BottomToolbarTest.longPress(back);
        PopupWindow popup = Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView list = popup.getContentView().findViewById(R.id.history_list);
        HistorySheet.HistorySheetListAdapter adapter =
                (HistorySheet.HistorySheetListAdapter) list.getAdapter();
        // The pages behind, nearest first, then the history page.
        List<String> titles = new ArrayList<>();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            HistorySheet.HistoryRowViewHolder row = adapter.onCreateViewHolder(list, 0);
            adapter.onBindViewHolder(row, i);
            titles.add(row.titleView.getText().toString());
            rows.add(row.itemView);
        }
        assertEquals(List.of("https://example.com/b", "https://example.com/a", "History"), titles);

        rows.get(1).performClick();
        assertEquals("https://example.com/a", tab.getUrl().getSpec());
        assertTrue(tab.canGoForward());
        assertFalse(popup.isShowing());
    }

    @Test
    public void sheetListsThePagesBehindAndGoesToAPickedOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout anchor = new FrameLayout(activity);
        activity.setContentView(anchor);
        HistorySheet sheet = HistorySheet.create(activity, anchor,
                ProfileManager.getLastUsedRegularProfile(), () -> new Rect(0, 0, 1080, 1920));
        NavigationHistory history = new NavigationHistory();
        List<Integer> wentTo = new ArrayList<>();
        sheet.h(new NavigationSheet.Delegate() {
            @Override
            public NavigationHistory a(boolean forward, boolean isOffTheRecord) {
                return history;
            }

            @Override
            public void b(int index) {
                wentTo.add(index);
            }
        });

        assertFalse(sheet.j(false, false));
        assertFalse(sheet.mPopup.isShowing());

        history.addEntry(new NavigationEntry(2, new GURL("https://news.example/today"), "Today"));
        history.addEntry(new NavigationEntry(1, new GURL("https://news.example/"), "News"));
        assertTrue(sheet.j(false, false));
        assertTrue(sheet.mPopup.isShowing());

        RecyclerView list = sheet.mPopup.getContentView().findViewById(R.id.history_list);
        HistorySheet.HistorySheetListAdapter adapter =
                (HistorySheet.HistorySheetListAdapter) list.getAdapter();
        assertEquals(2, adapter.getItemCount());
        HistorySheet.HistoryRowViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals("News", row.titleView.getText().toString());
        row.itemView.performClick();
        assertEquals(List.of(1), wentTo);
        assertFalse(sheet.mPopup.isShowing());
    }
}
