/*
 * Detects a one-direction swipe over its children and reports it to a SwipeListener. A down
 * records the raw touch point and lets the handler claim the gesture. A move past the scaled touch
 * slop along the handler's axis sets swiping, after which onInterceptTouchEvent takes the gesture
 * and onTouchEvent forwards moves to onSwipe. Up or cancel computes the vertical velocity, resets
 * state and calls onSwipeEnd. dispatchTouchEvent adds a separate path for children that block
 * interception soon after touch down.
 */
package com.naver.whale.widget;

import android.content.Context;
import android.graphics.PointF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import unnamed.SwipeListener;

public class SwipeDetectingLayout extends FrameLayout {
    public SwipeListener swipeHandler;
    public VelocityTracker velocityTracker;
    /**
     * Vertical velocity in pixels per millisecond, from computeCurrentVelocity(1). It is captured
     * at the last up or cancel and passed to onSwipeEnd.
     */
    public float yVelocity = 0;
    /**
     * Set by the check methods once a swipe starts and cleared on up or cancel. While it is set,
     * moves go to onSwipe instead of re-running the slop test.
     */
    public boolean swiping = false;
    public final PointF downPoint = new PointF();
    public final int touchSlop;

    /**
     * Mirrors the last requestDisallowInterceptTouchEvent value; dispatchTouchEvent clears it on
     * down, up and cancel.
     */
    public boolean disallowIntercept;
    public boolean swipeEnabled;
    /**
     * True when a child disallowed interception less than the long-press timeout after the down.
     */
    public boolean quickTap;
    /**
     * Event time of the last down, in the uptimeMillis time base, so it compares directly with
     * SystemClock.uptimeMillis().
     */
    public long downTime;

    /**
     * The swipe handler as most callers write it: it decides when a swipe starts and hears the
     * moves and the end; the layout reaches it as a SwipeListener.
     */
    public interface SwipeTouchEventListener extends SwipeListener {
        boolean shouldStartSwipe(MotionEvent event);

        default boolean isSwipeEnabled() {
            return true;
        }

        default boolean interceptTouch(MotionEvent event) {
            return false;
        }

        default boolean onSwipeMove(MotionEvent event) {
            return false;
        }

        default boolean onSingleTapUp(MotionEvent event) {
            return false;
        }

        /**
         * A swipe may start only if swiping is enabled and the listener accepts this move. When
         * disabled, shouldStartSwipe is not consulted at all.
         */
        @Override
        default boolean canStartSwipe(MotionEvent event) {
            return isSwipeEnabled() && shouldStartSwipe(event);
        }

        @Override
        default boolean isHorizontal() {
            return false;
        }

        @Override
        default boolean onDown(MotionEvent event) {
            // A true result from a down makes the layout intercept, or keep in onTouchEvent, the
            // gesture from its first event.
            return interceptTouch(event);
        }

        @Override
        default boolean onSwipe(MotionEvent event) {
            return onSwipeMove(event);
        }
    }

    public void setSwipeTouchEventListener(SwipeTouchEventListener listener) {
        swipeHandler = listener;
    }

    public SwipeDetectingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Test if the move passed the touch slop horizontally and swipe has begun
     *
     * @param ev MotionEvent
     */
    public final boolean checkHorizontalSwipe(MotionEvent ev) {
        // Example: with a touch slop of 24 px and a down at raw x 100, a move to x 125 passes (25
        // > 24) but x 124 does not. The handler is asked only after the distance test passes.
        if (Math.abs(ev.getRawX() - downPoint.x) > touchSlop &&
                swipeHandler != null && swipeHandler.canStartSwipe(ev)) {

            swiping = true;
            return true;
        }
        return false;
    }

    /**
     * Test if the move passed the touch slop vertically and swipe has begun
     *
     * @param ev MotionEvent
     */
    public final boolean checkVerticalSwipe(MotionEvent ev) {
        if (Math.abs(ev.getRawY() - downPoint.y) > touchSlop &&
                swipeHandler != null && swipeHandler.canStartSwipe(ev)) {

            swiping = true;
            return true;
        }

        return false;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture resets the disallow state and stamps the down time used to
                // decide quickTap.
                downTime = ev.getEventTime();
                disallowIntercept = false;
                quickTap = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only when a child blocked interception quickly after the down does the layout
                // test the slop here, since onInterceptTouchEvent is no longer called in that
                // case.
                if (swipeEnabled && disallowIntercept && quickTap && !swiping) {
                    // Handle touch slop when a child disallows intercept right after touch down
                    if (swipeHandler != null && !swipeHandler.isHorizontal() && ev.getPointerCount() <= 1) {
                        // The move must be more vertical than horizontal, so a child's horizontal
                        // drag is left alone. Multi-touch and horizontal handlers are excluded by
                        // the check above.
                        float dx = ev.getRawX() - downPoint.x;
                        float dy = ev.getRawY() - downPoint.y;
                        if (Math.abs(dy) > Math.abs(dx) && checkVerticalSwipe(ev)) {
                            // Cancel the gesture for the children once the swipe is taken over
                            MotionEvent cancelEvent = MotionEvent.obtain(ev);
                            // A copy of the move turned into ACTION_CANCEL tells the children to
                            // drop the gesture. The copy is recycled, and the original event still
                            // goes to super below.
                            cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
                            super.dispatchTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                            if (velocityTracker != null) {
                                // Clearing the tracker restarts velocity measurement from the
                                // takeover point.
                                velocityTracker.clear();
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                disallowIntercept = false;
                quickTap = false;
                break;
            case MotionEvent.ACTION_UP:
                disallowIntercept = false;
                quickTap = false;
                break;
        }

        boolean handled = super.dispatchTouchEvent(ev);
        // Recycles the tracker after children and handlers have seen the end event, covering
        // gestures where neither handler released it. The null check avoids a second recycle.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
        }
        return handled;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {

        int action = event.getAction();

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                velocityTracker.addMovement(event);
                downPoint.set(event.getRawX(), event.getRawY());
                if (swipeHandler != null) {
                    return swipeHandler.onDown(event);
                }
                break;

            case MotionEvent.ACTION_MOVE:
                velocityTracker.addMovement(event);
                if (!swiping) {
                    boolean horizontal = swipeHandler != null && swipeHandler.isHorizontal();
                    // Returning true takes the gesture from the children; its later events arrive
                    // at onTouchEvent.
                    if ((horizontal && checkHorizontalSwipe(event)) || (!horizontal && checkVerticalSwipe(event))) {
                        return true;
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ending here covers gestures the children kept, while onTouchEvent covers those
                // the layout owns. Resetting swiping and downPoint readies the next gesture.
                velocityTracker.computeCurrentVelocity(1);
                yVelocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                swiping = false;
                downPoint.set(0, 0);
                if (swipeHandler != null) {
                    swipeHandler.onSwipeEnd(event, yVelocity);
                }
                break;
            default:
                break;
        }

        return super.onInterceptTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }

        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1);
                yVelocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                swiping = false;
                downPoint.set(0, 0);
                if (swipeHandler != null) {
                    swipeHandler.onSwipeEnd(event, yVelocity);
                }
                break;

            case MotionEvent.ACTION_DOWN:
                if (swipeHandler != null) {
                    // Only a true result from onDown keeps the rest of this gesture coming to this
                    // layout's onTouchEvent.
                    return swipeHandler.onDown(event);
                }
                break;

            case MotionEvent.ACTION_MOVE:
                velocityTracker.addMovement(event);
                if (swiping) {
                    if (swipeHandler != null) {
                        return swipeHandler.onSwipe(event);
                    }
                } else {
                    boolean horizontal = swipeHandler != null && swipeHandler.isHorizontal();
                    if ((horizontal && checkHorizontalSwipe(event)) || (!horizontal && checkVerticalSwipe(event))) {
                        return true;
                    }
                }
                break;
            default:
                break;

        }

        return super.onTouchEvent(event);
    }

    @Override
    public final void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // quickTap is computed only on a false-to-true switch, so repeated requests keep the first
        // timing. Example: a down at 1000 ms and a request at 1200 ms with a 500 ms long-press
        // timeout gives 200 < 500, so quickTap is true.
        if (disallowIntercept && !this.disallowIntercept) {
            quickTap = (SystemClock.uptimeMillis() - downTime) <
                    ViewConfiguration.getLongPressTimeout();
        }
        this.disallowIntercept = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }
}
