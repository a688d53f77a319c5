/*
 * Frame layout that hosts one horizontally scrolling child inside a parent that also takes drags,
 * and decides for each gesture whether the parent may intercept. Touch down blocks the parent and
 * records the start point. A move lets the parent take mostly vertical drags and keeps horizontal
 * ones for the child while it can scroll that way. The intercept result itself is left to
 * FrameLayout.
 */
package com.naver.workson.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class HorizontalNestedScrollableHost extends FrameLayout {
    public final int touchSlop;

    public float initialX;
    public float initialY;

    /**
     * First child after inflation, or null when there is none. With no child, neither direction
     * can scroll, so the parent is never blocked.
     */
    public View childView;

    public HorizontalNestedScrollableHost(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context)
                .getScaledTouchSlop();
    }

    public HorizontalNestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context)
                .getScaledTouchSlop();
    }

    public final boolean canScrollInDirection(float direction) {
        // Negating the finger delta turns a drag distance into a scroll direction: dx of -20 gives
        // 1, which asks whether the child can scroll toward its end.
        int DirectionSign = (int) Math.signum(-direction);
        if (childView != null) {
            return childView.canScrollHorizontally(DirectionSign);
        }
        return false;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        childView = getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canScrollInDirection(-1f) && !canScrollInDirection(1f)) {
        } else if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            this.initialX = ev.getX();
            this.initialY = ev.getY();
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() != MotionEvent.ACTION_MOVE) {
        } else {
            float dx = ev.getX() - this.initialX;
            float dy = ev.getY() - this.initialY;
            // Halving dx means a move counts as horizontal only when it is at least twice as wide
            // as tall. For example, dx 30 and dy 20 give 15 against 20, so the parent may take it.
            float scaledDx = Math.abs(dx) * 0.5F;
            float scaledDy = Math.abs(dy);
            if (scaledDx > this.touchSlop || scaledDy > this.touchSlop) {
                if (scaledDy > scaledDx) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    if (canScrollInDirection(dx)) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
