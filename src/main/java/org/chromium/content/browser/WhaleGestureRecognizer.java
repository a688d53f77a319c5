package org.chromium.content.browser;

import android.view.MotionEvent;

/**
 * A recognizer the content view hands its touch events to before the page gets them (edge swipes,
 * the fullscreen media player's gestures).
 */
public interface WhaleGestureRecognizer {
    /** Takes one touch event; true when the recognizer consumed it. */
    boolean processTouchEvent(MotionEvent event);

    /** Whether a touch or gesture of this recognizer is in progress. */
    boolean isGestureInProgress();
}
