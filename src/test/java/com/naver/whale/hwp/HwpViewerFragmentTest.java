package com.naver.whale.hwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.naver.whale.instantpanel.InstantPanelManager;
import com.naver.whale.webview.FloatingTab;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** The HWP viewer in the side panel: a file opens in the panel's tab, which the viewer keeps for that file. */
@RunWith(RobolectricTestRunner.class)
public class HwpViewerFragmentTest {
    private ActivityController<ChromeTabbedActivity> screen;

    /** The screen closes after the test: the panel it leaves open would keep the panels' shared visibility flag set. */
    @After
    public void closeTheScreen() {
        if (screen != null) screen.pause().stop().destroy();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static String hwpFile(ChromeTabbedActivity activity, String name) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        return file.getAbsolutePath();
    }

    @Test
    public void aFileOpensInThePanelsTabAndAnotherFileGetsANewTab() throws Exception {
        screen = Robolectric.buildActivity(ChromeTabbedActivity.class).setup();
        ChromeTabbedActivity activity = screen.get();
        InstantPanelManager manager = activity.getInstantPanelManager();
        String report = hwpFile(activity, "report.hwp");

        // A phone opens the viewer's panel with the file (a tablet's side bar goes through
        // showHwpInPanel, which opens it the same way).
        HwpUtils.addHwpPanel(manager, report);
        idle();
        assertTrue(manager.isHwpViewerShown());
        HwpViewerFragment viewer = (HwpViewerFragment) manager.getCurrentFragment();
        FloatingTab tab = viewer.tab;
        // The viewer's tab is the one its handler keeps, shown in the panel's page view; the file
        // is the one the viewer shows.
        assertSame(HwpViewerTabLifeTimeHandler.getInstance().getTab(), tab);
        assertSame(viewer.contentView, tab.surfaceHolder);
        assertEquals(report, HwpViewerFragment.lastFilePath);
        assertEquals("report.hwp", HwpViewerFragment.lastFileName);

        // Another file while the viewer shows (what the side bar's showHwpInPanel asks of it)
        // opens in a tab of its own; the old one is gone.
        String memo = hwpFile(activity, "memo.hwp");
        viewer.openFile(memo, HwpUtils.getDisplayName(memo));
        idle();
        assertSame(viewer, manager.getCurrentFragment());
        assertNotSame(tab, viewer.tab);
        assertTrue(tab.isDestroyed());
        assertSame(HwpViewerTabLifeTimeHandler.getInstance().getTab(), viewer.tab);
        assertSame(viewer.contentView, viewer.tab.surfaceHolder);
        assertEquals("memo.hwp", HwpViewerFragment.lastFileName);
    }
}
