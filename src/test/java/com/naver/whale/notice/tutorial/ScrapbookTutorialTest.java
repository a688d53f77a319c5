package com.naver.whale.notice.tutorial;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.naver.whale.belli.ScrapbookMainFragment;
import com.naver.whale.belli.ScrapbookManager;
import com.naver.whale.notice.NoticeManager;
import com.naver.whale.notice.featured_item.FeaturedItem;
import com.naver.whale.widget.WhalePopupDialog;

import gen.base_module.R;

import java.time.Duration;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The host's scrapbook asks for its tutorial (pinch view) when shown: the popup shows over the
 * screen, the back press dismisses it, and it is not shown again.
 */
@RunWith(RobolectricTestRunner.class)
public class ScrapbookTutorialTest {
    private ActivityController<ChromeTabbedActivity> screen;

    /** The screen closes after the test: the panel it leaves open would keep the panels' shared visibility flag set. */
    @After
    public void closeTheScreen() {
        if (screen != null) screen.pause().stop().destroy();
    }

    /**
     * The tutorial list and the preferences' holder are once per process: put both as a fresh
     * install's first process has them.
     */
    @Before
    public void setUp() {
        freshProcess();
    }

    static void freshProcess() {
        WhalePreferenceManager preferences = WhalePreferenceManager.getInstance();
        preferences.setFeaturedItemShownCount(0);
        TutorialNoticeManager.featuredItems.clear();
        for (FeaturedItem item : new FeaturedItem[] {FeaturedItem.INSTALL_ALARM,
                FeaturedItem.MULTI_SEARCH_ENGINE, FeaturedItem.AD_BLOCK, FeaturedItem.PINCH_VIEW,
                FeaturedItem.TAB_ALARM, FeaturedItem.BROWSER_LOCK, FeaturedItem.TAB_CLOSE_NOTI}) {
            preferences.resetItemFlag(item.getPreferenceKey());
            TutorialNoticeManager.featuredItems.put(TutorialNoticeManager.featuredItems.size(), item);
        }
    }

    @Test
    public void theScrapbooksTutorialShowsOnceOverTheScreen() {
        screen = Robolectric.buildActivity(ChromeTabbedActivity.class).setup();
        ChromeTabbedActivity activity = screen.get();
        ScrapbookManager scrapbook = activity.getScrapbookManager();
        NoticeManager notices = activity.getNoticeManager();

        // The app menu's scrapbook row, as a tap on it hands it to the host.
        assertTrue(activity.onMenuOrKeyboardAction(R.id.scrapbook_menu_id, true));
        settle();
        assertTrue(scrapbook.instantPanelManager.getCurrentFragment() instanceof ScrapbookMainFragment);
        scrapbook.delegate.showNotice();
        settle();
        assertTrue(notices.isTutorialVisible());
        WhalePopupDialog popup = notices.tutorialNoticeManager.popupCoordinator.dialog;
        assertTrue(popup.isDialogShowing());

        activity.onBackPressed();
        settle();
        assertFalse(popup.isDialogShowing());
        assertFalse(activity.isFinishing());
        assertFalse(notices.isTutorialItemShowing(3));
        assertFalse(notices.tryShowTutorial(3));
    }

    /** Lets the popup's animations run to their end. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
