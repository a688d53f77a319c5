package org.chromium.chrome.browser.toolbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.naver.whale.omnibox.UrlBarWhale;
import com.naver.whale.taboverview.OverviewLayout;

import gen.base_module.R;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.compositor.layouts.LayoutManagerChrome;
import org.chromium.chrome.browser.layouts.LayoutType;
import org.chromium.chrome.browser.tab.Tab;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The main screen's top toolbar: its address bar shows the current page and loads a typed address
 * or searches a typed word; its tab-stack button opens the tab overview.
 */
@RunWith(RobolectricTestRunner.class)
public class TopToolbarTest {
    @Test
    public void addressBarShowsThePageAndLoadsATypedAddressInTheCurrentTab() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/news"));
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class, link).setup().get();
        UrlBarWhale bar = activity.findViewById(R.id.url_bar);
        assertTrue(bar.isShown());
        assertEquals("example.com/news", bar.getText().toString());

        bar.requestFocus();
        assertTrue(activity.getToolbarManager().isUrlBarFocused());
        assertEquals("https://www.example.com/news", bar.getText().toString());
        bar.setText("example.org/a");
        bar.onEditorAction(EditorInfo.IME_ACTION_GO);

        Tab tab = activity.getActivityTab();
        assertEquals("http://example.org/a", tab.getUrl().getSpec());
        assertFalse(activity.getToolbarManager().isUrlBarFocused());
        assertEquals("example.org/a", bar.getText().toString());
        assertEquals(1, activity.getTabModelSelector().getTotalTabCount());

        // A word that is no address is searched on the default engine.
        bar.requestFocus();
        bar.setText("weather");
        bar.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("http://127.0.0.1:18080/search/naver?q=weather", tab.getUrl().getSpec());
    }

    @Test
    public void tabStackButtonOpensTheTabOverview() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/news"));
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class, link).setup().get();
        View button = activity.findViewById(R.id.tab_switcher_button);
        assertTrue(button.isShown());

        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LayoutManagerChrome layouts = (LayoutManagerChrome) activity.getLayoutManagerSupplier().get();
        assertEquals(LayoutType.TAB_SWITCHER, layouts.getActiveLayoutType());
        assertTrue(((OverviewLayout) layouts.I1()).popupWindow.isShowing());
    }
}
