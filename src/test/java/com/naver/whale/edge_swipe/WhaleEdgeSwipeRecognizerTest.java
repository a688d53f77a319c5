package com.naver.whale.edge_swipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.naver.whale.preferences.MainPreferencesWhaleTest;

import gen.base_module.R;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.settings.SettingsActivity;
import org.chromium.chrome.browser.tab.Tab;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Edge swipes: a drag that starts at the screen's edge becomes a swipe, one in the middle doesn't. */
@RunWith(RobolectricTestRunner.class)
public class WhaleEdgeSwipeRecognizerTest {
    private final List<String> calls = new ArrayList<>();

    private final WhaleEdgeSwipeHandler handler = new WhaleEdgeSwipeHandler() {
        @Override
        public boolean canSwipeTo(WhaleScrollDirection direction) {
            return true;
        }

        @Override
        public void onSwipeBegin(WhaleScrollDirection direction, float x, float y) {
            calls.add("begin " + direction);
        }

        @Override
        public void onSwipeScroll(float dx, float dy, float tx, float ty, float downDiffPosX,
                float downDiffPosY) {}

        @Override
        public boolean onSwipeFling(float vx, float vy, float dx, float dy) {
            return false;
        }

        @Override
        public void onSwipeEnd() {
            calls.add("end");
        }

        @Override
        public void onSwipeInterrupted() {
            calls.add("interrupted");
        }
    };

    /** A finger's drag, each of its events handed to the target. */
    private static void drag(Predicate<MotionEvent> target, float fromX, float toX, float y) {
        long down = SystemClock.uptimeMillis();
        target.test(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, y, 0));
        for (int i = 1; i <= 5; i++) {
            float x = fromX + (toX - fromX) * i / 5;
            target.test(MotionEvent.obtain(down, down + 20 * i, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        target.test(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, toX, y, 0));
    }

    @Test
    public void dragFromTheLeftEdgeOfAPageGoesBackAPage() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a"));
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class, link).setup().get();
        Tab tab = activity.getActivityTab();
        tab.loadUrl("https://example.com/b");

        drag(activity::dispatchTouchEvent, 5, 250, 200);
        assertEquals("https://example.com/a", tab.getUrl().getSpec());
    }

    /** Settings, Gesture: with page navigation turned off, the same drag stays on the page. */
    @Test
    public void theGesturePagesPageNavigationSwitchTurnsTheEdgeSwipeOff() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a"));
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class, link).setup().get();
        Tab tab = activity.getActivityTab();
        tab.loadUrl("https://example.com/b");
        SettingsActivity settings =
                MainPreferencesWhaleTest.openSettingsPage(activity, R.string.prefs_gesture).get();
        try {
            MainPreferencesWhaleTest.tapRow(settings, R.string.prefs_page_navigation);
            drag(activity::dispatchTouchEvent, 5, 250, 200);
            assertEquals("https://example.com/b", tab.getUrl().getSpec());
        } finally {
            WhalePreferenceManager.getInstance().setEdgeSwipeEnabled(true);
        }
    }

    @Test
    public void dragFromTheLeftEdgeIsASwipeToTheRight() {
        WhaleEdgeSwipeRecognizerImpl recognizer =
                new WhaleEdgeSwipeRecognizerImpl(RuntimeEnvironment.getApplication());
        recognizer.setHandler(handler);

        drag(recognizer::processTouchEvent, 5, 120, 200);

        assertEquals("[begin RIGHT, end]", calls.toString());
    }

    @Test
    public void dragFromTheMiddleIsNoSwipe() {
        WhaleEdgeSwipeRecognizerImpl recognizer =
                new WhaleEdgeSwipeRecognizerImpl(RuntimeEnvironment.getApplication());
        recognizer.setHandler(handler);

        drag(recognizer::processTouchEvent, 150, 260, 200);

        assertTrue(calls.toString(), calls.isEmpty());
    }
}
