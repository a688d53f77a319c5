// Stand-in for Chromium's org.chromium.components.browser_ui.widget.gesture.SwipeGestureListener (browser code that can't be had here): only the members the project calls.
package org.chromium.components.browser_ui.widget.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    /** Handles a swipe's start, moves and end. */
    public interface SwipeHandler {
        default void onSwipeStarted(int direction, MotionEvent ev) {}

        default void onSwipeUpdated(MotionEvent current, float tx, float ty, float distanceX,
                float distanceY) {}

        default void onSwipeFinished() {}

        default void onFling(int direction, MotionEvent current, float tx, float ty,
                float velocityX, float velocityY) {}

        default boolean isSwipeEnabled(int direction) {
            return true;
        }
    }

    protected final SwipeHandler mHandler;
    private final GestureDetector mDetector;

    public SwipeGestureListener(Context context, SwipeHandler handler) {
        mHandler = handler;
        mDetector = new GestureDetector(context, this);
    }

    /** Hands a touch to the gesture detector, which calls this listener's gestures back. */
    public boolean onTouchEvent(MotionEvent event) {
        return mDetector.onTouchEvent(event);
    }

    /** Whether a drag from the first event to the second starts a swipe; any drag does here. */
    public boolean shouldRecognizeSwipe(MotionEvent e1, MotionEvent e2) {
        return b(e1, e2);
    }

    /** Obfuscated name its subclasses override for shouldRecognizeSwipe(MotionEvent, MotionEvent). */
    public boolean b(MotionEvent e1, MotionEvent e2) {
        return true;
    }
}
