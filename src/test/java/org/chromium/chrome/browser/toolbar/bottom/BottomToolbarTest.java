package org.chromium.chrome.browser.toolbar.bottom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import gen.base_module.R;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.tab.Tab;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        List<View> groups = new ArrayList<>();
        for (ViewGroup group : control.toolbarGroups) {
            if (group.getVisibility() != View.VISIBLE) continue;
            shown.add(control.findButton(group).getContentDescription().toString());
            groups.add(group);
        }
        assertEquals(List.of("Back", "Forward", "Home", "Tabs", "Menu"), shown);

        Tab tab = activity.getActivityTab();
        tab.loadUrl("https://example.com/b");
        groups.get(0).performClick();
        assertEquals("https://example.com/a", tab.getUrl().getSpec());
        groups.get(1).performClick();
        assertEquals("https://example.com/b", tab.getUrl().getSpec());
        groups.get(2).performClick();
        assertEquals(ChromeActivity.NTP_URL, tab.getUrl().getSpec());
        // A new page leaves nothing to go forward to.
        groups.get(1).performClick();
        assertEquals(ChromeActivity.NTP_URL, tab.getUrl().getSpec());
        assertEquals(1, activity.getTabModelSelector().getTotalTabCount());
    }
}
