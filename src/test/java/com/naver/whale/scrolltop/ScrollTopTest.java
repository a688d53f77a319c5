package com.naver.whale.scrolltop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import gen.base_module.R;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.embedder_support.view.ContentView;
import org.chromium.content_public.browser.GestureListenerManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The floating scroll-to-top button of the main screen: it shows past 1.5 screens, a tap goes to the top. */
@RunWith(RobolectricTestRunner.class)
public class ScrollTopTest {
    private static void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The engine scrolls the page to an offset, as a user's scroll does. */
    private static void scroll(GestureListenerManager engine, ContentView page, int offset) {
        engine.onScrollBegin(page.computeVerticalScrollOffset(), 1000, offset < page.getScrollY());
        page.scrollTo(0, offset);
        engine.onScrollChanged(offset, 1000);
        engine.onScrollEnd(offset, 1000);
    }

    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        long now = SystemClock.uptimeMillis();
        View layout = (View) view.getParent();
        layout.dispatchTouchEvent(
                MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + 5, 0));
        layout.dispatchTouchEvent(
                MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0] + 5, at[1] + 5, 0));
    }

    @Test
    public void scrollingPastOneAndAHalfScreensShowsTheButtonAndATapGoesToTheTop() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a"));
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class, link).setup().visible().get();
        Tab tab = activity.getActivityTab();
        ContentView page = tab.d();
        assertNotNull(page);
        page.layout(0, 0, 1080, 1000);
        GestureListenerManager engine = GestureListenerManager.fromWebContents(tab.getWebContents());
        View button = activity.findViewById(R.id.scroll_top);
        View layout = (View) button.getParent();
        assertEquals(View.GONE, layout.getVisibility());

        // One and a half screens down: not yet.
        scroll(engine, page, 1500);
        assertEquals(View.GONE, layout.getVisibility());
        scroll(engine, page, 2500);
        assertEquals(View.VISIBLE, layout.getVisibility());
        idle(100);

        tap(button);
        idle(100);
        assertEquals(0, page.getScrollY());
        assertEquals(View.GONE, layout.getVisibility());

        // Shown again, it fades out a while after the scroll ends.
        scroll(engine, page, 2500);
        assertEquals(View.VISIBLE, layout.getVisibility());
        idle(3000);
        assertEquals(View.GONE, layout.getVisibility());
    }

    /** Closing another tab leaves the button to the tab that is shown. */
    @Test
    public void closingAnotherTabKeepsTheButtonOnTheShownTab() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a"));
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class, link).setup().visible().get();
        Tab first = activity.getActivityTab();
        Tab shown = activity.openNewTab("https://example.com/b", 0);
        assertEquals(shown, activity.getActivityTab());
        activity.getTabModelSelector().getModel(false).closeTab(first);
        assertEquals(shown, activity.getActivityTab());

        ContentView page = shown.d();
        page.layout(0, 0, 1080, 1000);
        View layout = (View) activity.findViewById(R.id.scroll_top).getParent();
        scroll(GestureListenerManager.fromWebContents(shown.getWebContents()), page, 2500);
        assertEquals(View.VISIBLE, layout.getVisibility());
    }
}
