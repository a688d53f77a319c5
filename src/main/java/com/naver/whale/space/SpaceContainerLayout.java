/*
 * Turns horizontal drags that begin near the secondary panel into a new progress value.
 * onInterceptTouchEvent and onTouchEvent share inSwipeArea, dragging, touchStart and
 * startTranslation. A down inside the start area arms the swipe, and a move past the touch slop
 * starts the drag. Further moves translate the panel, and up or cancel converts the final
 * translation into progress. The new progress reaches the SwipeListener only if the drag passed
 * the threshold and the value changed, and the translation is then reset. The owner supplies the
 * current progress and conversion width through setLayoutProgress.
 */
package com.naver.whale.space;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gen.base_module.R;

import org.chromium.base.TraceEvent;

public class SpaceContainerLayout extends FrameLayout {
    /**
     * Density-independent pixels, converted to dragThresholdPx when the layout is inflated.
     */
    public static final float SWIPE_THRESHOLD_DP = 15.f;
    /**
     * A drag moves the panel only while the computed progress stays strictly between MIN_PROGRESS
     * and MAX_PROGRESS.
     */
    public static final float MIN_PROGRESS = 0.2f;
    public static final float MAX_PROGRESS = 0.8f;
    /**
     * Raw pixels, not scaled by density.
     */
    public static final int TOUCH_MARGIN_PX = 30;

    public boolean inSwipeArea = false;
    public boolean dragging = false;

    public PointF touchStart = new PointF();
    public float dragThresholdPx;
    public float startTranslation = 0f;
    public float progress;
    /**
     * Holds the display width from onFinishInflate until setLayoutProgress replaces it.
     */
    public int panelWidth;
    public int touchSlop;

    public SwipeListener swipeListener;
    public View contentView;

    public SpaceContainerLayout(@NonNull Context context) {
        super(context);
    }

    public SpaceContainerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The layout must contain this panel, because every touch handler reads contentView.
        contentView = findViewById(R.id.space_secondary_panel);
        // For example, a density of 3 gives 45 pixels.
        dragThresholdPx = SWIPE_THRESHOLD_DP * getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        panelWidth = getResources().getDisplayMetrics().widthPixels;
    }

    public void setSwipeListener(SwipeListener listener) {
        swipeListener = listener;
    }

    public void setLayoutProgress(float progress, int panelWidth) {
        this.progress = progress;
        this.panelWidth = panelWidth;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used to match the on-screen rectangle built from
                // getLocationOnScreen.
                PointF touch = new PointF(ev.getRawX(), ev.getRawY());
                if (isTouchInStartArea(touch)) {
                    inSwipeArea = true;
                    touchStart.set(touch);
                } else {
                    inSwipeArea = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (inSwipeArea && !dragging && Math.abs(ev.getRawX() - touchStart.x) > touchSlop) {
                    dragging = true;
                    startTranslation = contentView.getTranslationX();
                    // Returning true takes the gesture from the children, so later moves arrive at
                    // onTouchEvent.
                    return true;
                }
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                PointF touch = new PointF(event.getRawX(), event.getRawY());
                // Consuming the down keeps the rest of the gesture coming here, but only when it
                // is armed, not already dragging and inside isTouchInArea.
                if (!dragging && inSwipeArea && isTouchInArea(touch)) return true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    handleDrag(event);
                    return true;
                }

                // Repeats the start check from onInterceptTouchEvent for gestures that no child
                // took.
                if (inSwipeArea && Math.abs(event.getRawX() - touchStart.x) > touchSlop) {
                    dragging = true;
                    startTranslation = contentView.getTranslationX();
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            // A cancel is handled the same way as an up, so an interrupted drag still commits its
            // progress.
            case MotionEvent.ACTION_UP:
                float translation = contentView.getTranslationX();
                // Drags that stay within the threshold leave progress unchanged.
                if (exceedsDragThreshold(translation)) {
                    float progress = computeProgress(translation);
                    if (progress != this.progress) {
                        // swipeListener must be set before any drag ends past the threshold.
                        swipeListener.onProgressChanged(progress);
                    }
                }

                // The translation is reset here; the owner's margins are expected to show the new
                // position.
                contentView.setTranslationX(0f);
                touchStart.set(0, 0);
                dragging = false;
                break;
        }

        return super.onTouchEvent(event);
    }

    public final boolean isTouchInStartArea(PointF touch) {
        // The area reaches past the content's right edge by the touch margin as well.
        int width = contentView.getMeasuredWidth() + TOUCH_MARGIN_PX;
        int height = contentView.getMeasuredHeight();
        // The start area also reaches TOUCH_MARGIN_PX to the left of the content. With the content
        // at x=500 and 400 wide, the area spans 470 to 930.
        Rect touchArea = getContentRectOnScreen(-TOUCH_MARGIN_PX, 0, width, height);
        return touchArea.contains((int) touch.x, (int) touch.y);
    }

    public final boolean isTouchInArea(PointF touch) {
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        // Same as the start area but without the extra margin on the right, so the example above
        // spans 470 to 900.
        Rect touchArea = getContentRectOnScreen(-TOUCH_MARGIN_PX, 0, width, height);
        return touchArea.contains((int) touch.x, (int) touch.y);
    }

    /**
     * The offsets are relative to the content's position on screen.
     */
    public final Rect getContentRectOnScreen(int left, int top, int right, int bottom) {
        int[] contentLocation = new int[2];
        contentView.getLocationOnScreen(contentLocation);

        return new Rect(
                left + contentLocation[0],
                top + contentLocation[1],
                right + contentLocation[0],
                bottom + contentLocation[1]);
    }

    public final void handleDrag(MotionEvent event) {
        // The new translation is the finger's travel since the down plus the translation held when
        // the drag began.
        float drag = event.getRawX() - touchStart.x;
        float translationX = drag + startTranslation;

        float progress = computeProgress(translationX);

        // A move that would leave the allowed range is ignored, so the panel stays at its last
        // position.
        if (progress > MIN_PROGRESS && progress < MAX_PROGRESS) {
            contentView.setTranslationX(translationX);
        }
    }

    public final boolean exceedsDragThreshold(float translation) {
        return Math.abs(translation) > dragThresholdPx;
    }

    public final float computeProgress(float translation) {
        // A zero width returns the current progress rather than dividing by zero.
        if (panelWidth == 0) {
            return progress;
        }
        // Dragging left raises progress. With progress 0.5, panelWidth 1000, startTranslation 0
        // and translation -200, the result is 0.5 + 0.2 = 0.7.
        return progress - (translation + startTranslation) / panelWidth;
    }

    public interface SwipeListener {
        void onProgressChanged(float progress);
    }

    @Override
    public void draw(Canvas canvas) {
        // The begin and end pair brackets exactly the superclass call.
        TraceEvent.begin("SpaceContainerLayout.draw");
        super.draw(canvas);
        TraceEvent.end("SpaceContainerLayout.draw");
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        TraceEvent.begin("SpaceContainerLayout.onLayout");
        super.onLayout(changed, left, top, right, bottom);
        TraceEvent.end("SpaceContainerLayout.onLayout");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TraceEvent.begin("SpaceContainerLayout.onMeasure");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        TraceEvent.end("SpaceContainerLayout.onMeasure");
    }
}
