package com.naver.whale.quicksearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.naver.whale.webview.FloatingTab;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.ui.base.WindowAndroid;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The quick-search panel's tab: the panel opens it on the new-tab page, a panel opened again in
 * the same activity takes the same tab, and the activity's end destroys it.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickSearchTabLifeTimeHandlerTest {
    @Test
    public void panelTabLivesWithItsActivity() {
        ActivityController<ChromeTabbedActivity> controller =
                Robolectric.buildActivity(ChromeTabbedActivity.class).setup();
        ChromeTabbedActivity activity = controller.get();
        QuickSearchTabLifeTimeHandler handler = QuickSearchTabLifeTimeHandler.getInstance();

        FloatingTab tab = handler.attachTab(activity, new WindowAndroid(activity), false);
        assertEquals("chrome-native://newtab/", tab.getUrl().getSpec());
        assertSame(tab, handler.attachTab(activity, new WindowAndroid(activity), false));

        controller.pause().stop().destroy();
        assertTrue(tab.isDestroyed());
        assertNull(handler.getTab());
    }
}
