package com.naver.whale.extensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.naver.whale.instantpanel.InstantPanelManager;
import com.naver.whale.sidebar.item.SidebarItemManager;
import com.naver.whale.webview.FloatingTab;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** An extension item of the side bar: its page opens in the panel, in a tab kept for the item. */
@RunWith(RobolectricTestRunner.class)
public class ExtensionsFragmentTest {
    private ActivityController<ChromeTabbedActivity> screen;

    /** The screen closes after the test: the panel it leaves open would keep the panels' shared visibility flag set. */
    @After
    public void closeTheScreen() {
        if (screen != null) screen.pause().stop().destroy();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void theItemsPageOpensInThePanelAndItsTabIsKeptForTheNextTime() {
        screen = Robolectric.buildActivity(ChromeTabbedActivity.class).setup();
        ChromeTabbedActivity activity = screen.get();
        InstantPanelManager panel = activity.getInstantPanelManager();
        ExtensionsManager extensions =
                new ExtensionsManager(panel, activity.getFullscreenManager());
        String url = SidebarItemManager.getInstance().getItem("papago").url;

        extensions.onExtensionItemSelected("papago");
        extensions.openExtensionsPanel();
        idle();
        ExtensionsFragment fragment = (ExtensionsFragment) panel.getCurrentFragment();
        FloatingTab tab = fragment.sidebarTab;
        assertSame(ExtensionsTabLifeCycleHandler.getInstance().getTab("papago"), tab);
        assertSame(fragment.contentView, tab.surfaceHolder);
        assertEquals(url, tab.getUrl().getSpec());
        // Loaded, the page shows; there is nothing to go back to yet.
        assertTrue(fragment.contentView.isShown());
        assertFalse(fragment.onBackPressed());

        // Closed and opened again, the item's tab comes back as it was.
        activity.onBackPressed();
        idle();
        assertFalse(panel.hasPanel());
        assertFalse(tab.isDestroyed());
        extensions.openExtensionsPanel();
        idle();
        ExtensionsFragment again = (ExtensionsFragment) panel.getCurrentFragment();
        assertNotSame(fragment, again);
        assertSame(tab, again.sidebarTab);
        assertSame(again.contentView, tab.surfaceHolder);
    }
}
