package com.naver.whale.quicksearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import com.naver.whale.omnibox.UrlBarWhale;
import com.naver.whale.webview.FloatingTab;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The quick-search panel opens its search in the panel's own tab; a scanned code's text (the code
 * search's result) and a query typed into the panel's address bar open there too.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickSearchMainFragmentTest {
    @Test
    public void searchesOpenInThePanelsTab() {
        ActivityController<ChromeTabbedActivity> controller =
                Robolectric.buildActivity(ChromeTabbedActivity.class).setup();
        ChromeTabbedActivity activity = controller.get();
        QuickSearchMainFragment fragment = QuickSearchMainFragment.newInstance(
                14, "https://search.example/?q=whale", null, 0, null);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();

        FloatingTab tab = QuickSearchTabLifeTimeHandler.getInstance().getTab();
        assertEquals("https://search.example/?q=whale", tab.getUrl().getSpec());
        assertTrue(fragment.isShowing());

        // The code search hands back the scanned text; a result of another request is not its.
        assertFalse(fragment.handleActivityResult("https://qr.example/menu", 11));
        assertTrue(fragment.handleActivityResult("https://qr.example/menu", 12));
        assertEquals("https://qr.example/menu", tab.getUrl().getSpec());

        UrlBarWhale urlBar = fragment.mUrlBar;
        urlBar.setText("news.example");
        urlBar.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertTrue(tab.getUrl().getSpec().startsWith("http://news.example"));
        assertTrue(tab.canGoBack());

        controller.pause().stop().destroy();
    }
}
