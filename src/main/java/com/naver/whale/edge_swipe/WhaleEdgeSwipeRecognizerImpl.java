/*
 * Feeds every touch event to a GestureDetector that calls back onScroll and onFling here, and
 * turns drags that start within 40 dp of a screen edge into calls on the WhaleEdgeSwipeHandler. A
 * down event records the start point, whether it is at an edge, and a copy of the event. The first
 * scroll that moves far enough picks currentDirection and calls onSwipeBegin, later scrolls report
 * onSwipeScroll, and up or cancel calls onSwipeEnd. Positions and distances passed to the handler
 * are in density-independent units. Without a handler no state is tracked and both callbacks
 * return false.
 */
package com.naver.whale.edge_swipe;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;

import org.chromium.base.ContextUtils;
import org.chromium.content.browser.WhaleGestureRecognizer;

public class WhaleEdgeSwipeRecognizerImpl extends GestureDetector.SimpleOnGestureListener
        implements WhaleGestureRecognizer {
    /**
     * Distances are in dp, compared after scaling by inversePixelDensity; onFling compares the
     * minimum scroll values against raw velocities.
     */
    public static final float MIN_HORIZONTAL_SCROLL_PX = 10;
    public static final float CANCEL_X_DISTANCE_PX = 80;
    public static final float CANCEL_Y_DISTANCE_PX = 80;
    public static final float EDGE_MARGIN_PX = 40;
    public static final float MIN_VERTICAL_SCROLL_PX = 20;
    /**
     * Converts pixels to dp, e.g. density 3 gives 0.333, so 30 px becomes 10 dp.
     */
    public final float inversePixelDensity;
    public final GestureDetector detector;
    public final Context context;
    public WhaleEdgeSwipeHandler handler;
    /**
     * UNKNOWN means no swipe has begun in the current gesture.
     */
    public WhaleScrollDirection currentDirection = WhaleScrollDirection.UNKNOWN;
    public float downX;
    public float downY;
    /**
     * Set on the first scroll that tests for a direction, even if none is found, and reported by
     * isGestureInProgress.
     */
    public boolean swiping = false;
    public boolean startedAtEdge = false;
    /**
     * Set on each down and cleared once the finger travels 80 dp without picking a direction, or
     * when a second finger interrupts a swipe.
     */
    public boolean gestureActive = false;
    public MotionEvent downEvent;

    public WhaleEdgeSwipeRecognizerImpl(Context context) {
        this.context = context;
        inversePixelDensity = 1.f / context.getResources().getDisplayMetrics().density;
        detector = new GestureDetector(context, this);
    }

    @Override
    public boolean processTouchEvent(MotionEvent event) {
        // The detector runs first, so an onFling fired on the up event still sees currentDirection
        // before it is reset below.
        boolean result = detector.onTouchEvent(event);

        if (handler != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    startedAtEdge = isAtScreenEdge(event);
                    gestureActive = true;
                    // The previous copy goes back to the pool before a fresh copy replaces it.
                    if (downEvent != null) {
                        downEvent.recycle();
                    }
                    downEvent = MotionEvent.obtain(event);
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    swiping = false;
                    // onSwipeEnd is sent only if a swipe actually began, and only then is the edge
                    // flag cleared.
                    if (currentDirection != WhaleScrollDirection.UNKNOWN) {
                        handler.onSwipeEnd();
                        currentDirection = WhaleScrollDirection.UNKNOWN;
                        startedAtEdge = false;
                    }
                    break;
                default:
                    break;
            }
        }

        return result;
    }

    public final boolean isOrientationUndefined() {
        return context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_UNDEFINED;
    }

    /**
     * Uses the width even when the axes are swapped. E.g. width 1080 px at density 3 is 360 dp, so
     * positions under 40 or over 320 dp count.
     */
    public final boolean isAtLeftOrRightEdge(MotionEvent e) {
        float position = inversePixelDensity * (isOrientationUndefined() ? e.getY() : e.getX());

        Resources resources = ContextUtils.getApplicationContext().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        float screenLength = inversePixelDensity * dm.widthPixels;

        return position < EDGE_MARGIN_PX || position > screenLength - EDGE_MARGIN_PX;
    }

    public final boolean isAtTopOrBottomEdge(MotionEvent e) {
        float position = inversePixelDensity * (isOrientationUndefined() ? e.getX() : e.getY());

        Resources resources = ContextUtils.getApplicationContext().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        float screenLength = inversePixelDensity * dm.heightPixels;

        return position < EDGE_MARGIN_PX || position > screenLength - EDGE_MARGIN_PX;
    }

    public void setHandler(WhaleEdgeSwipeHandler handler) {
        this.handler = handler;
    }

    public final boolean isAtScreenEdge(MotionEvent event) {
        return isAtTopOrBottomEdge(event) || isAtLeftOrRightEdge(event);
    }

    @Override
    public boolean isGestureInProgress() {
        return swiping;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
        // Needs the recorded down event, so it only acts while a gesture started by a tracked down
        // is active.
        if (!gestureActive || handler == null) {
            return false;
        }

        WhaleScrollDirection direction = WhaleScrollDirection.UNKNOWN;
        // Horizontal is tested first, so a fling from a corner with enough sideways speed becomes
        // LEFT or RIGHT; with no match UNKNOWN is passed to canSwipeTo.
        if (Math.abs(vx) > MIN_HORIZONTAL_SCROLL_PX && isAtLeftOrRightEdge(downEvent)) {
            if (vx > 0) {
                direction = WhaleScrollDirection.RIGHT;
            } else {
                direction = WhaleScrollDirection.LEFT;
            }
        } else if (Math.abs(vy) > MIN_VERTICAL_SCROLL_PX && isAtTopOrBottomEdge(downEvent)) {
            if (vy > 0) {
                direction = WhaleScrollDirection.DOWN;
            } else {
                direction = WhaleScrollDirection.UP;
            }
        }

        if (!handler.canSwipeTo(direction)) {
            return false;
        }

        // A fling is forwarded when no direction was chosen yet or it matches the chosen one, with
        // the end position in dp and the raw velocities.
        if (currentDirection == WhaleScrollDirection.UNKNOWN || direction == currentDirection) {
            float positionX = e2.getRawX() * inversePixelDensity;
            float positionY = e2.getRawY() * inversePixelDensity;
            return handler.onSwipeFling(positionX, positionY, vx, vy);
        } else {
            return false;
        }
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
        if (handler == null || e1 == null || e2 == null) {
            return false;
        }

        // The direction is decided at most once per gesture, and only for drags that began at an
        // edge.
        if (currentDirection == WhaleScrollDirection.UNKNOWN && startedAtEdge && gestureActive) {
            final WhaleScrollDirection direction;
            swiping = true;
            float swipeX = inversePixelDensity * (e2.getRawX() - e1.getRawX());
            float swipeY = inversePixelDensity * (e2.getRawY() - e1.getRawY());

            // E.g. at density 3 a 45 px move right is 15 dp, over 10, so RIGHT is picked if the
            // down was at a left or right edge.
            if (Math.abs(swipeX) > MIN_HORIZONTAL_SCROLL_PX && isAtLeftOrRightEdge(downEvent)) {
                if (swipeX > 0) {
                    direction = WhaleScrollDirection.RIGHT;
                } else {
                    direction = WhaleScrollDirection.LEFT;
                }
            } else if (Math.abs(swipeY) > MIN_VERTICAL_SCROLL_PX && isAtTopOrBottomEdge(downEvent)) {
                if (swipeY > 0) {
                    direction = WhaleScrollDirection.DOWN;
                } else {
                    direction = WhaleScrollDirection.UP;
                }
            } else {
                direction = WhaleScrollDirection.UNKNOWN;
            }

            // If the handler refuses, the direction stays UNKNOWN and the next scroll tests again.
            if (direction != WhaleScrollDirection.UNKNOWN && handler.canSwipeTo(direction)) {
                currentDirection = direction;
                handler.onSwipeBegin(direction, e1.getRawX() * inversePixelDensity,
                        e1.getRawY() * inversePixelDensity);
            }

            // Stop tracking once the finger moved too far without starting an edge swipe.
            if (currentDirection == WhaleScrollDirection.UNKNOWN) {
                if (Math.abs(swipeX) > CANCEL_X_DISTANCE_PX) {
                    gestureActive = false;
                } else if (Math.abs(swipeY) > CANCEL_Y_DISTANCE_PX) {
                    gestureActive = false;
                }
            }
        }

        if (currentDirection != WhaleScrollDirection.UNKNOWN) {
            // A second finger ends the swipe and clears all state, so nothing resumes until the
            // next down.
            if (e2.getPointerCount() > 1 && startedAtEdge) {
                handler.onSwipeInterrupted();
                currentDirection = WhaleScrollDirection.UNKNOWN;
                startedAtEdge = false;
                swiping = false;
                gestureActive = false;
                return false;
            }

            float positionX = e2.getRawX() * inversePixelDensity;
            float positionY = e2.getRawY() * inversePixelDensity;
            // Distance from the recorded down, while the negated dx and dy give the movement since
            // the previous event.
            float downDiffPosX = (e2.getRawX() - downEvent.getRawX()) * inversePixelDensity;
            float downdiffPosY = (e2.getRawY() - downEvent.getRawY()) * inversePixelDensity;

            handler.onSwipeScroll(positionX, positionY,
                    -dx * inversePixelDensity, -dy * inversePixelDensity, downDiffPosX, downdiffPosY);
            return true;
        } else {
            return false;
        }
    }
}
