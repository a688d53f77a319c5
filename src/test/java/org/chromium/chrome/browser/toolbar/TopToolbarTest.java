package org.chromium.chrome.browser.toolbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;

import com.naver.whale.omnibox.UrlBarWhale;

import gen.base_module.R;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.tab.Tab;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen's top toolbar: its address bar shows the current page and loads a typed address. */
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
    }
}
