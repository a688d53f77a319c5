package com.naver.whale.taboverview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The sheet under the tab overview and the recent tabs panel: a vertical drag moves it within the
 * range its owner gives, and its owner hears the drag start and end (and settles it then).
 */
@RunWith(RobolectricTestRunner.class)
public class OverviewSwipeContainerTest {
    private final List<String> heard = new ArrayList<>();

    private OverviewSwipeContainer container(boolean canSwipe) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OverviewSwipeContainer container = new OverviewSwipeContainer(activity, null);
        // The page under the sheet takes the finger first, as the overview's pager does.
        View page = new View(activity);
        page.setClickable(true);
        container.addView(page);
        container.setSwipeDelegate(new OverviewSwipeContainer.SwipeDelegate() {
            @Override
            public int getMaxTranslation() {
                return 500;
            }

            @Override
            public int getMinTranslation() {
                return 0;
            }

            @Override
            public boolean canSwipe(MotionEvent event, int yDirection) {
                return canSwipe;
            }
        });
        container.setOnTranslationChangeListener(
                new OverviewSwipeContainer.OnTranslationChangeListener() {
                    @Override
                    public void onIdleStateChanged(boolean isIdle) {
                        heard.add(isIdle ? "idle" : "dragging");
                    }

                    @Override
                    public void onTranslationYChanged(float prevY, float currY) {}
                });
        activity.setContentView(container);
        shadowOf(Looper.getMainLooper()).idle();
        return container;
    }

    /** A finger put down at y 100 and moved down to each of the given places, then lifted. */
    private static void drag(View view, float... toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
        float y = 100;
        for (float next : toY) {
            y = next;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, y, 0));
    }

    @Test
    public void aDragMovesTheSheetWithinItsOwnersRangeAndTellsItsEnd() {
        OverviewSwipeContainer container = container(true);
        int slop = ViewConfiguration.get(container.getContext()).getScaledTouchSlop();
        // Past the touch slop the drag is the sheet's; it follows the finger, no further than 500.
        drag(container, 100 + slop + 1, 100 + slop + 301, 2000);
        assertEquals(500f, container.getTranslationY(), 0f);
        assertEquals(List.of("dragging", "idle"), heard);

        // Back up, no higher than 0.
        drag(container, 100 - slop - 1, -2000);
        assertEquals(0f, container.getTranslationY(), 0f);
    }

    @Test
    public void aDragTheOwnerRefusesLeavesTheSheet() {
        OverviewSwipeContainer container = container(false);
        drag(container, 300, 600);
        assertEquals(0f, container.getTranslationY(), 0f);
        assertEquals(List.of(), heard);
    }
}
