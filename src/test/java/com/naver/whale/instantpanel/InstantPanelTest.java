package com.naver.whale.instantpanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.naver.whale.bookmarks.BookmarkPageOpenParams;
import com.naver.whale.bookmarks.WhaleBookmarkManager;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.ViewIds;

/** The side panel (the instant panel) over the main screen: it opens with a panel, and back closes it. */
@RunWith(RobolectricTestRunner.class)
public class InstantPanelTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static void openBookmarks(ChromeTabbedActivity activity) {
        WhaleBookmarkManager.showBookmarkPanel(activity.getInstantPanelManager(),
                activity.getActivityTab(), false, BookmarkPageOpenParams.EMPTY);
        idle();
    }

    /** A finger at height y on the panel's swipe layout, t ms into the gesture. */
    private static void touch(View layout, int action, float y, long t) {
        layout.dispatchTouchEvent(MotionEvent.obtain(0L, t, action, 100f, y, 0));
    }

    @Test
    public void bookmarksPanelOpensOverTheScreenAndBackClosesIt() {
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        InstantPanelManager manager = activity.getInstantPanelManager();
        View frame = activity.findViewById(ViewIds.instant_panel_fragment);
        assertEquals(View.GONE, frame.getVisibility());

        openBookmarks(activity);
        assertTrue(manager.isBookmarkPanelShown());
        assertEquals(View.VISIBLE, frame.getVisibility());
        View panel = manager.getPanelContainer().getPanelView();
        assertTrue(panel.isShown());
        // Slid into its place, the panel takes the back press.
        assertEquals(0f, panel.getTranslationY(), 0f);
        assertTrue(InstantPanelManager.isPanelVisible());
        assertTrue(manager.n1().get());

        activity.onBackPressed();
        idle();
        assertFalse(manager.hasPanel());
        assertFalse(manager.isBookmarkPanelShown());
        assertEquals(View.GONE, frame.getVisibility());
        assertFalse(InstantPanelManager.isPanelVisible());
        assertFalse(manager.n1().get());
    }

    @Test
    public void theSameItemAgainKeepsItsPanelAndANewTabClosesIt() {
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        InstantPanelManager manager = activity.getInstantPanelManager();
        openBookmarks(activity);
        InstantPanelContainer container = manager.getPanelContainer();
        Fragment content = manager.getCurrentFragment();
        assertNotNull(content);

        // Asked for again, the open item stays as it is.
        openBookmarks(activity);
        assertSame(container, manager.getPanelContainer());
        assertSame(content, manager.getCurrentFragment());

        // A tab opened while the panel shows closes it (a phone's panel).
        activity.openNewTab("https://example.com/", 0);
        idle();
        assertFalse(manager.hasPanel());
        assertEquals(View.GONE, activity.findViewById(ViewIds.instant_panel_fragment).getVisibility());
    }

    @Test
    public void draggingThePanelMovesItThenItSettlesBackOrCloses() {
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        InstantPanelManager manager = activity.getInstantPanelManager();
        openBookmarks(activity);
        InstantPanelContainer container = manager.getPanelContainer();
        View panel = container.getPanelView();
        View layout = container.swipeLayout;

        // Pulled down past the touch slop, the panel follows the finger.
        touch(layout, MotionEvent.ACTION_DOWN, 200f, 0L);
        touch(layout, MotionEvent.ACTION_MOVE, 230f, 20L);
        touch(layout, MotionEvent.ACTION_MOVE, 240f, 40L);
        assertEquals(40f, panel.getTranslationY(), 0f);
        // Held there and let go short of the settle threshold, it settles back into its place.
        touch(layout, MotionEvent.ACTION_MOVE, 240f, 500L);
        touch(layout, MotionEvent.ACTION_MOVE, 240f, 520L);
        touch(layout, MotionEvent.ACTION_UP, 240f, 540L);
        idle();
        assertEquals(0f, panel.getTranslationY(), 0f);
        assertTrue(manager.hasPanel());

        // Pulled far down and let go, it closes.
        touch(layout, MotionEvent.ACTION_DOWN, 200f, 1000L);
        touch(layout, MotionEvent.ACTION_MOVE, 230f, 1020L);
        touch(layout, MotionEvent.ACTION_MOVE, 500f, 1040L);
        assertEquals(300f, panel.getTranslationY(), 0f);
        touch(layout, MotionEvent.ACTION_UP, 500f, 1060L);
        idle();
        assertFalse(manager.hasPanel());
        assertEquals(View.GONE, activity.findViewById(ViewIds.instant_panel_fragment).getVisibility());
    }
}
