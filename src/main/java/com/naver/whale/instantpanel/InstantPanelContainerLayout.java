/*
 * A FrameLayout that watches touches bound for its children and hands them to a pluggable listener
 * so that a vertical drag can be taken over from the children. On down it records the raw start
 * point and lets the listener claim the gesture at once. On each move it reports the event, and
 * once vertical travel passes the scaled touch slop it asks the listener whether to intercept.
 * After that, moves reach onTouchEvent and go to onDragMove. Up or cancel clears the drag state
 * and calls onTouchReleased from whichever method receives it.
 */
package com.naver.whale.instantpanel;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InstantPanelContainerLayout extends FrameLayout {

    public InstantPanelContainer.OnLifeCycleChangeListener lifeCycleListener;
    public TouchEventListener touchListener;

    public boolean dragging = false;
    /**
     * Set from the listener's answer to the latest down, and reset to false on every down before
     * asking.
     */
    private boolean downClaimed = false;
    public PointF downPoint = new PointF();
    public ViewConfiguration viewConfiguration;
    /**
     * Slop in pixels, scaled for screen density; vertical travel must strictly exceed it before
     * onSlopExceeded is asked.
     */
    public int touchSlop;


    public InstantPanelContainerLayout(@NonNull Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        viewConfiguration = ViewConfiguration.get(getContext());
        touchSlop = viewConfiguration.getScaledTouchSlop();
    }

    public void setLifeCycleChangeListener(InstantPanelContainer.OnLifeCycleChangeListener listener) {
        this.lifeCycleListener = listener;
    }

    public void setTouchListener(TouchEventListener listener) {
        this.touchListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (lifeCycleListener != null) {
                    lifeCycleListener.onTouchDown();
                }
                downPoint.set(event.getRawX(), event.getRawY());
                downClaimed = false;
                if (touchListener != null) {
                    downClaimed = touchListener.onDown(event);
                    // A true answer intercepts the down itself, so the children never receive this
                    // gesture.
                    return downClaimed;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Vertical offset from the down in screen coordinates, for example a down at y 400
                // and a move at 430 give 30, which passes a slop of 24.
                float y = event.getRawY() - downPoint.y;

                if (touchListener != null) {
                    touchListener.onTrackMove(event);
                }

                // Only vertical distance counts here, and dragging stays true until up or cancel,
                // so the listener is asked at most once per drag.
                if (!dragging && Math.abs(y) > touchSlop && touchListener != null) {
                    if (touchListener.onSlopExceeded(event)) {
                        dragging = true;
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                dragging = false;
                downPoint.set(0, 0);
                if (touchListener != null) {
                    touchListener.onTouchReleased(event);
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true keeps this view as the target for the rest of the gesture when
                // the listener claimed the down.
                if (downClaimed) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                dragging = false;
                downPoint.set(0, 0);
                if (touchListener != null) {
                    touchListener.onTouchReleased(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves reach onDragMove only after the slop check set dragging; otherwise they
                // fall to the superclass.
                if (dragging && touchListener != null) {
                    return touchListener.onDragMove(event);
                }
        }
        return super.onTouchEvent(event);
    }

    public interface TouchEventListener {
        boolean onDown(MotionEvent event);
        boolean onSlopExceeded(MotionEvent event);
        boolean onTrackMove(MotionEvent event);
        boolean onDragMove(MotionEvent event);
        void onTouchReleased(MotionEvent event);
    }
}
