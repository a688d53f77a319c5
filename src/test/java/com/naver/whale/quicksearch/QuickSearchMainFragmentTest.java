package com.naver.whale.quicksearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.naver.whale.omnibox.UrlBarWhale;
import com.naver.whale.webview.FloatingTab;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.toolbar.bottom.BottomToolbarTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;

/**
 * The quick-search panel opens its search in the panel's own tab; a scanned code's link (the code
 * search's result) and a query typed into the panel's address bar open there too.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickSearchMainFragmentTest {
    @Test
    public void searchesOpenInThePanelsTab() {
        ActivityController<ChromeTabbedActivity> controller =
                Robolectric.buildActivity(ChromeTabbedActivity.class).setup();
        ChromeTabbedActivity activity = controller.get();
        // The panel as the app menu's row and a page's selection open it.
        activity.getQuickSearchManager().startSearch(14, "https://search.example/?q=whale");
        ShadowLooper.idleMainLooper();
        QuickSearchMainFragment fragment =
                (QuickSearchMainFragment) activity.getInstantPanelManager().getCurrentFragment();

        FloatingTab tab = QuickSearchTabLifeTimeHandler.getInstance().getTab();
        assertEquals("https://search.example/?q=whale", tab.getUrl().getSpec());
        assertTrue(fragment.isShowing());

        // The camera button starts the code search; the scanned link comes back and opens in the panel.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        BottomToolbarTest.tap(fragment.mImageSearchButton);
        IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CodeSearchActivity.class.getName(), scan.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("url", "https://qr.example/menu"));
        assertEquals("https://qr.example/menu", tab.getUrl().getSpec());
        // A result of another request is not the code search's.
        assertFalse(fragment.handleActivityResult("https://qr.example/other", 11));

        UrlBarWhale urlBar = fragment.mUrlBar;
        urlBar.setText("news.example");
        urlBar.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertTrue(tab.getUrl().getSpec().startsWith("http://news.example"));
        assertTrue(tab.canGoBack());

        controller.pause().stop().destroy();
    }
}
