/*
 * Lets the user drag the whole container forward along one axis, then either dismisses it or snaps
 * it back. onInterceptTouchEvent records the down coordinate and claims the gesture once the
 * pointer moves more than SWIPE_THRESHOLD forward while the listener allows swiping. onTouchEvent
 * then translates the view on each move. On release, handleRelease compares the distance with
 * CLOSE_RATIO of the view size and picks a close or return animation. The listener chooses the
 * axis and receives lifecycle callbacks. Touch handlers and animator listeners share the drag,
 * settle, return and close flags. animateClose and animateOpen play the same animations without a
 * gesture.
 */
package com.naver.whale.whaleon.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.chromium.base.TraceEvent;

import unnamed.Nullable;

/**
 * 자식 뷰 전체에 스와이프 dismiss 제스처를 적용하는 레이아웃.
 */
public class WhaleOnSwipeClosableContainer extends FrameLayout {

    /**
     * Forward distance in raw screen pixels that a move must strictly exceed before the container
     * claims the gesture.
     */
    public static final float SWIPE_THRESHOLD = 30f;

    /**
     * 스와이프 애니메이션의 시간
     */
    public static final int ANIMATION_DURATION = 100;

    /**
     * 닫힘 애니메이션을 실행하기 위한 뷰 크기 대비 비율
     */
    public static final float CLOSE_RATIO = 0.2f;

    /**
     * May be null. The touch and animation entry points check it before use, and
     * getPointerPosition falls back to the horizontal axis without it.
     */
    public SwipeListener listener;
    /**
     * Holds the most recent animation. It is replaced each time animateSwipeClose or
     * animateSwipeBack runs, and is null until the first one.
     */
    public ObjectAnimator animator;

    /**
     * Raw coordinate on the swipe axis captured at ACTION_DOWN; reset to 0 after each up or
     * cancel.
     */
    public float downPosition = 0f;
    /**
     * Set true only in onInterceptTouchEvent after the threshold is passed. handleRelease clears
     * it and returns early when it is false.
     */
    public boolean isDragging = false;
    /**
     * True from a gesture release until the chosen animation ends or is cancelled; while set, move
     * events do not translate the view.
     */
    public boolean isSettling = false;
    public boolean isReturning = false;
    public boolean isClosing = false;

    public WhaleOnSwipeClosableContainer(Context context) {
        super(context);
    }

    public WhaleOnSwipeClosableContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WhaleOnSwipeClosableContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Listens for state changes from WhaleOnSwipeClosableContainer.
     */
    public interface SwipeListener {

        /**
         * Returns {@code true} if this instance allows swiping.
         */
        boolean canSwipe();

        /**
         * Whether the swipe runs vertically instead of horizontally.
         */
        boolean isVertical();

        /**
         * Callbacks for the swipe lifecycle.
         */
        void close();
        void onTouchRelease();
        void onCloseStart();
        void onBackStart();
    }

    public void setListener(SwipeListener listener) {
        this.listener = listener;
    }

    /**
     * Raw coordinates are relative to the screen, so they stay stable while the view itself is
     * being translated under the finger.
     */
    public final float getPointerPosition(MotionEvent event) {
        boolean isVertical = listener != null && listener.isVertical();
        return isVertical ? event.getRawY() : event.getRawX();
    }

    /**
     * 드래그한 거리만큼 뷰를 이동시킵니다.
     *
     * @param event MotionEvent to handle.
     * @return Whether this event has been handled by handling the drag.
     */
    public final boolean handleDrag(MotionEvent event) {
        if (listener == null) return false;

        // Distance from the down point, truncated to int. Only forward movement is applied. For
        // example, down at 100 and move to 160 gives a translation of 60. A later move back to 90
        // gives -10, which is skipped, so the translation stays at 60.
        int deltaX = (int) (getPointerPosition(event) - downPosition);
        if (deltaX > 0) {
            if (listener.isVertical()) {
                setTranslationY(deltaX);
            } else {
                setTranslationX(deltaX);
            }
        }
        // Returns true whenever a listener exists, so onTouchEvent consumes the move instead of
        // passing it to the superclass.
        return true;
    }

    public final void handleRelease(MotionEvent event) {
        // Ignores releases when no drag is in progress or an animation is already running, so a
        // second release in the same gesture does nothing.
        if (listener == null || !isDragging || (animator != null && animator.isRunning())) {
            return;
        }

        int deltaX = (int) (getPointerPosition(event) - downPosition);
        boolean isVertical = listener.isVertical();
        int scale = isVertical ? getMeasuredHeight() : getMeasuredWidth();
        // A zero size means the view has not been measured; the method returns before touching any
        // flag.
        if (scale == 0) return;

        // For example, a width of 1000 gives a threshold of 200. A release 250 px forward animates
        // from 250 to 1000 and closes. A release 150 px forward animates from the current
        // translation back to 0.
        int threshold = (int) (scale * CLOSE_RATIO);
        isDragging = false;
        isSettling = true;
        String type = isVertical ? "translationY" : "translationX";
        if (deltaX > threshold) {
            animateSwipeClose(type, deltaX, scale);
        } else {
            animateSwipeBack(type, isVertical ? getTranslationY() : getTranslationX());
        }
        // Both branches above assign animator, so it is non-null here.
        animator.setDuration(ANIMATION_DURATION);
        animator.start();
    }

    /**
     * 원래 위치에서 바깥으로 밀려나며 닫히는 애니메이션을 재생합니다.
     */
    public void animateClose() {
        if (listener == null || (animator != null && animator.isRunning())) return;

        boolean isVertical = listener.isVertical();
        int scale = isVertical ? getMeasuredHeight() : getMeasuredWidth();
        String type = isVertical ? "translationY" : "translationX";
        // Runs from the resting position (0) to the full view size, so the container slides out
        // and listener.close runs at the end.
        animateSwipeClose(type, 0, scale);
        animator.setDuration(ANIMATION_DURATION);
        animator.start();
    }

    /**
     * 바깥에서 원래 위치로 들어오는 애니메이션을 재생합니다.
     */
    public void animateOpen() {
        if (listener == null || (animator != null && animator.isRunning())) return;

        boolean isVertical = listener.isVertical();
        String type = isVertical ? "translationY" : "translationX";
        int scale = isVertical ? getMeasuredHeight() : getMeasuredWidth();
        // Starts one full view size away and animates back to 0, so the container slides in from
        // outside. The listener sees onBackStart for this case.
        animateSwipeBack(type, scale);
        animator.setDuration(ANIMATION_DURATION);
        animator.start();
    }

    /**
     * 닫힘 애니메이션을 만듭니다.
     */
    public final void animateSwipeClose(String type, float start, float end) {
        // Set before the animator is built; the end and cancel callbacks clear it again.
        isClosing = true;
        // ObjectAnimator drives the View's translationX or translationY property by name, using
        // the type string chosen by the caller.
        animator = ObjectAnimator.ofFloat(this, type, start, end);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (listener != null) {
                    listener.onCloseStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The closing flag is cleared and close is called before isSettling drops, so
                // drags stay blocked during the close callback.
                isClosing = false;
                if (listener != null) {
                    listener.close();
                }
                isSettling = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                isClosing = false;
                isSettling = false;
            }
        });
    }

    /**
     * 원래 위치로 돌아가는 애니메이션을 만듭니다.
     *
     * Creates the swipe back animation.
     */
    public final void animateSwipeBack(String type, float end) {
        isReturning = true;
        // Always ends at 0, the resting position; only the starting value differs between a
        // gesture release and animateOpen.
        animator = ObjectAnimator.ofFloat(this, type, end, 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (listener != null) {
                    listener.onBackStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isSettling = false;
                isReturning = false;
            }
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                isSettling = false;
                isReturning = false;
            }
        });
    }

    /**
     * 원래 위치로 돌아가는 애니메이션이 진행 중인지 여부.
     *
     * @return Whether the animation is returning.
     */
    public boolean isReturning() {
        return isReturning;
    }

    public boolean isClosing() {
        return isClosing;
    }

    /**
     * Requires that an animation has been created earlier, because animator starts out null.
     */
    public void cancelAnimation() {
        animator.cancel();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only the drag flag is reset here; the down coordinate is recorded in
                // onInterceptTouchEvent, which sees ACTION_DOWN first.
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves are ignored while a release animation settles, so a new touch cannot fight
                // the running translation.
                if (isDragging && !isSettling) {
                    return handleDrag(event);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The up or cancel event reaches whichever handler currently owns the gesture.
                // Both handlers release the same way, and onTouchRelease fires even when no drag
                // happened.
                handleRelease(event);
                if (listener != null) {
                    listener.onTouchRelease();
                }
                downPosition = 0f;
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Every gesture passes through here first, so downPosition is set even when a
                // child ends up handling the touch.
                downPosition = getPointerPosition(event);
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float currentPosition = getPointerPosition(event);
                if (!isDragging && listener != null && listener.canSwipe()) {
                    float delta = currentPosition - downPosition;
                    // Only forward motion counts. For example, down at 100 and move to 131 gives a
                    // delta of 31, which exceeds 30. Returning true then steals the remaining
                    // events from the children and routes them to onTouchEvent.
                    if (delta > SWIPE_THRESHOLD) {
                        isDragging = true;
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handleRelease(event);
                if (listener != null) {
                    listener.onTouchRelease();
                }
                downPosition = 0f;
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void draw(Canvas canvas) {
        TraceEvent.begin("WhaleOnSwipeClosableContainer.draw");
        super.draw(canvas);
        TraceEvent.end("WhaleOnSwipeClosableContainer.draw");
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        TraceEvent.begin("WhaleOnSwipeClosableContainer.onLayout");
        super.onLayout(changed, l, t, r, b);
        TraceEvent.end("WhaleOnSwipeClosableContainer.onLayout");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TraceEvent.begin("WhaleOnSwipeClosableContainer.onMeasure");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        TraceEvent.end("WhaleOnSwipeClosableContainer.onMeasure");
    }
}
