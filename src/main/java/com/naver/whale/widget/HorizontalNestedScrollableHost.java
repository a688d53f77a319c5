/*
 * Lets a horizontally scrollable first child keep horizontal drags when the parent could also
 * intercept them. Each intercepted event goes to handleTouch. On touch-down it records the start
 * point and blocks parent interception. On later moves it compares the offsets against the touch
 * slop. It returns the gesture to the parent when the drag is mostly vertical or the child cannot
 * scroll further in that direction.
 */
package com.naver.whale.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/*
 * 첫 번째 자식 뷰가 가로로 스크롤할 수 있으면 부모의 터치 가로채기를 막는다.
 */
public class HorizontalNestedScrollableHost extends FrameLayout {
    public static final int DIRECTION_HORIZONTAL = 0;

    public Context context;
    public int touchSlop = 0;
    public float initialX = 0f;
    public float initialY = 0f;
    public View child;

    public HorizontalNestedScrollableHost(Context context) {
        super(context);

        init(context);
    }

    public HorizontalNestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public final boolean canChildScroll(int direction, float delta) {
        // The sign is flipped, so a rightward drag (positive delta) asks whether the child can
        // scroll toward its start (-1), and a zero delta yields 0.
        int sign = (int) Math.signum(-delta);
        switch (direction) {
            case DIRECTION_HORIZONTAL:
                return child != null ? child.canScrollHorizontally(sign) : false;
            case 1:
                return child != null ? child.canScrollVertically(sign) : false;
            default:
                throw new IllegalArgumentException();
        }
    }

    public final void handleTouch(MotionEvent ev) {
        // If the child cannot scroll either way, or child is null, nothing is requested and the
        // parent intercepts as usual.
        if (canChildScroll(DIRECTION_HORIZONTAL, -1f) || canChildScroll(DIRECTION_HORIZONTAL, 1f)) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                initialX = ev.getX();
                initialY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
            } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                float dx = ev.getX() - initialX;
                float dy = ev.getY() - initialY;
                float scaledDy = Math.abs(dy) * 1f;
                // Halving dx means the child keeps the gesture only when |dx| is at least twice
                // |dy|. For example, dx 40 and dy 25 give 20 against 25, so the parent takes over.
                float scaledDx = Math.abs(dx) * 0.5f;

                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    if (scaledDy > scaledDx) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        if (canChildScroll(DIRECTION_HORIZONTAL, dx)) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
            }
        }
    }

    public final void init(Context context) {
        this.context = context;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Only the first child is tracked, and only after inflation, so views built in code keep
        // child null.
        child = getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        handleTouch(ev);
        // The host never intercepts itself; its only effect is the disallow request sent to the
        // parent.
        return super.onInterceptTouchEvent(ev);
    }
}
