package com.naver.whale.extratools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.naver.whale.instantpanel.InstantPanelManager;
import com.naver.whale.lifecycle.TabLifeCycleHandler;
import com.naver.whale.sidebar.BottomSidebarController;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import unnamed.R;

/** The extra tools from the main screen's bottom side bar: a tool opens in the tools panel, another one in the same tab, and back goes back to the first. */
@RunWith(RobolectricTestRunner.class)
public class ExtraToolsMainFragmentTest {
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
    public void aToolOpensInThePanelAndAnotherToolLoadsInTheSameTab() {
        screen = Robolectric.buildActivity(ChromeTabbedActivity.class).setup();
        ChromeTabbedActivity activity = screen.get();
        InstantPanelManager panel = activity.getInstantPanelManager();
        // The phone's bottom side bar, as the host makes it.
        BottomSidebarController bar = (BottomSidebarController) activity.getSidebarController();

        bar.onItemClicked("papago");
        idle();
        assertTrue(panel.isExtraToolsShown());
        ExtraToolsMainFragment tools = (ExtraToolsMainFragment) panel.getCurrentFragment();
        assertEquals(0, tools.tabLayout.getSelectedTabPosition());
        ExtraToolsContentViewFragment content = tools.getContentFragment();
        assertNotNull(content.tab);
        // The page shows in the session's tab, in the content's page view.
        assertSame(TabLifeCycleHandler.getInstance().getTab(), content.tab);
        assertSame(content.contentView, content.tab.surfaceHolder);
        assertEquals(activity.getString(R.string.extra_tools_url_papago), content.tab.getUrl().getSpec());
        assertTrue(content.contentView.isShown());

        // Another tool of the bar while the panel shows: its tab is selected and its page loads in
        // the same content.
        bar.onItemClicked("exchange");
        idle();
        assertSame(tools, panel.getCurrentFragment());
        assertEquals(1, tools.tabLayout.getSelectedTabPosition());
        assertSame(content, tools.getContentFragment());
        assertTrue(content.tab.getUrl().getSpec().contains("/extra_tools/exchange?"));

        // Back goes back to the page before, in the panel.
        activity.onBackPressed();
        idle();
        assertTrue(panel.isExtraToolsShown());
        assertEquals(activity.getString(R.string.extra_tools_url_papago), content.tab.getUrl().getSpec());
    }
}
