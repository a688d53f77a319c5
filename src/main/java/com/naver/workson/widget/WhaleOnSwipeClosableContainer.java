/*
 * A FrameLayout that closes by being dragged down, or to the right when the delegate says so, and
 * animates opening and closing by translating across its own measured height or width.
 * onInterceptTouchEvent records the touch start on ACTION_DOWN and claims the gesture once the
 * finger has moved more than 30 pixels forward in the closing direction. onTouchEvent then follows
 * the finger and, on release, animates off or back to zero depending on whether the drag passed a
 * fifth of the size. Every animation lasts 100 ms, and none starts while the current one runs;
 * SwipeCloseAnimatorListener or SwipeClosableResetListener is attached to handle each one's end.
 */
package com.naver.workson.widget;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class WhaleOnSwipeClosableContainer extends FrameLayout {

    /**
     * Compared with raw pixel offsets, not dp; only movement in the positive (closing) direction
     * can pass it.
     */
    private static final float ANCHOR_OFFSET_TOUCH_MOVE = 30;


    /**
     * Only close must be implemented; by default swiping is allowed, runs downwards and is never
     * locked.
     */
    public interface SwipeDelegate {

        default boolean canSwipeForClosing() {
            return true;
        }

        void close();

        default boolean isDownSwipeForClosing() {
            return true;
        }

        default void onCloseAnimationStarted() { }

        default void onOpenAnimationStarted() { }

        default void onSwipeEnd() { }

        default void onTouchDown(float rawX, float rawY) { }

        default boolean isInterceptTouchEventLocked(float rawX, float rawY) {
            return false;
        }

    }

    public SwipeDelegate swipeDelegate;

    /**
     * Set on ACTION_DOWN unless the delegate locks interception at that point, and cleared on
     * release or cancel.
     */
    public boolean isSwipeArmed = false;

    /**
     * Raw screen coordinate on the swipe axis at ACTION_DOWN, reset to 0 after each release.
     */
    public float touchStartPosition = 0;

    /**
     * Set once interception has claimed a drag; ACTION_MOVE translates the view only while it is
     * true.
     */
    public boolean isSwiping = false;

    /**
     * Set when a release starts an animation; while true, ACTION_MOVE no longer moves the view.
     */
    public boolean isSwipeReleased = false;

    public boolean isOpenAnimating = false;

    public boolean isCloseAnimating = false;


    /**
     * Most recent animator, null until the first animation, and reused to refuse a new start while
     * it runs.
     */
    @Nullable
    public ObjectAnimator animator;


    public WhaleOnSwipeClosableContainer(Context context) {
        super(context);
    }

    public WhaleOnSwipeClosableContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WhaleOnSwipeClosableContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public final boolean isOpening() {
        return isOpenAnimating;
    }

    public final boolean isClosing() {
        return isCloseAnimating;
    }


    public final void setSwipeDelegate(SwipeDelegate swipeDelegate) {
        this.swipeDelegate = swipeDelegate;
    }

    /**
     * Slides in from the full measured size to 0. Example: a down-closing container 800 px tall
     * goes from translationY 800 to 0; before measurement the size is 0 and nothing visibly moves.
     */
    public final void startOpenAnimation() {
        if (swipeDelegate == null) {
            return;
        }

        // A running animation is left alone rather than queued behind.
        if (animator != null && animator.isRunning()) {
            return;
        }

        boolean isDownSwipeForClosing = swipeDelegate.isDownSwipeForClosing();
        int animationDimension = isDownSwipeForClosing ? getMeasuredHeight() : getMeasuredWidth();
        String animationDirection = isDownSwipeForClosing ?
                "translationY" : "translationX";

        float from = animationDimension;
        float to = 0F;

        isOpenAnimating = true;
        animator = ObjectAnimator.ofFloat(this, animationDirection, from, to);
        animator.addListener(new SwipeClosableResetListener(this));
        animator.setDuration(100L);
        animator.start();
    }

    /**
     * Same axis choice as opening, but from 0 out to the full measured size.
     */
    public final void startCloseAnimation() {
        if (swipeDelegate == null) {
            return;
        }

        if (animator != null && animator.isRunning()) {
            return;
        }

        boolean isDownSwipeForClosing = swipeDelegate.isDownSwipeForClosing();
        int animationDimension = isDownSwipeForClosing ? getMeasuredHeight() : getMeasuredWidth();
        String animationDirection = isDownSwipeForClosing ?
                "translationY" : "translationX";

        float from = 0F;
        float to = animationDimension;

        isCloseAnimating = true;
        animator = ObjectAnimator.ofFloat(this, animationDirection, from, to);
        animator.addListener(new SwipeCloseAnimatorListener(this));
        animator.setDuration(100L);
        animator.start();
    }

    /**
     * Requires an animation to have been started, since animator is dereferenced.
     */
    public final void cancelAnimation() {
        animator.cancel();
    }

    /**
     * Without a delegate the horizontal axis is used.
     */
    public final float getSwipePosition(MotionEvent ev) {
        if (swipeDelegate != null && swipeDelegate.isDownSwipeForClosing()) {
            return ev.getRawY();
        }
        return ev.getRawX();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (swipeDelegate == null) {
            return super.onInterceptTouchEvent(ev);
        }

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reported on every ACTION_DOWN, even when swiping is currently disabled.
                swipeDelegate.onTouchDown(ev.getRawX(), ev.getRawY());
                break;
        }
        // swipe check
        if (!swipeDelegate.canSwipeForClosing()) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchStartPosition = getSwipePosition(ev);
                isSwiping = false;

                // swipe is armed only when intercepting is not locked
                isSwipeArmed = false;
                if (!swipeDelegate.isInterceptTouchEventLocked(ev.getRawX(), ev.getRawY())) {
                    isSwipeArmed = true;
                }
                // Never intercepts the down itself, so child views still get the tap.
                return false;
            case MotionEvent.ACTION_MOVE:
                float touchMoveYPosition = getSwipePosition(ev);
                float touchMoveOffset = touchMoveYPosition - touchStartPosition;
                // Example: start at 500 and move to 520 gives 20, not far enough; at 531 the
                // offset is 31 and the gesture is taken over. Moves against the closing direction
                // are negative and never intercept.
                boolean isTouchMoveFarEnough = touchMoveOffset > ANCHOR_OFFSET_TOUCH_MOVE;
                if (swipeDelegate != null && swipeDelegate.canSwipeForClosing() && isTouchMoveFarEnough && isSwipeArmed) {
                    isSwiping = true;
                    return true;
                }
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {

            case MotionEvent.ACTION_MOVE:
                // Only gestures claimed by interception, and not yet released, move the view.
                if (isSwipeArmed && isSwiping && !isSwipeReleased) {
                    if (swipeDelegate == null) {
                        return false;
                    }

                    float currentTouchPosition = getSwipePosition(event);
                    // Truncated to whole pixels; negative offsets are ignored, so the view keeps
                    // its last forward translation.
                    int touchMoveOffset = (int) (currentTouchPosition - touchStartPosition);
                    if (touchMoveOffset > 0) {
                        if (swipeDelegate.isDownSwipeForClosing()) {
                            setTranslationY(touchMoveOffset);
                        } else {
                            setTranslationX(touchMoveOffset);
                        }
                    }

                    // Consumes the move so the drag is not handled as a regular touch.
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (isSwipeArmed) {
                    isSwipeArmed = false;

                    if (swipeDelegate != null && isSwiping) {
                        // No new animation is started over a running one; the swipe still ends
                        // below.
                        if (animator == null || !animator.isRunning()) {

                            float currentTouchPosition = getSwipePosition(event);
                            int swipeFactor = (int) (currentTouchPosition - touchStartPosition);
                            boolean isDownSwipeForClosing = swipeDelegate.isDownSwipeForClosing();
                            int dimensionForRatio = isDownSwipeForClosing ?
                                    getMeasuredHeight() : getMeasuredWidth();

                            // A zero size, as before measurement, skips the release animation.
                            if (dimensionForRatio != 0) {
                                float dismissDistanceRatio = 0.2f;
                                // Example: height 1000 gives a threshold of 200. Releasing 250 px
                                // past the start animates from 250 to 1000 and closes; releasing
                                // at 150 animates from the current translation back to 0.
                                int dismissDistance = (int) (dimensionForRatio * dismissDistanceRatio);

                                isSwiping = false;
                                isSwipeReleased = true;

                                String animationDirection = isDownSwipeForClosing ?
                                        "translationY" : "translationX";

                                // close
                                float from;
                                float to;
                                if (swipeFactor > dismissDistance) {
                                    from = swipeFactor;
                                    to = dimensionForRatio;

                                    isCloseAnimating = true;
                                    animator = ObjectAnimator.ofFloat(this, animationDirection, from, to);
                                    animator.addListener(new SwipeCloseAnimatorListener(this));
                                } else {
                                    // Starts from the actual translation, which can differ from
                                    // the release offset after backward moves.
                                    from = isDownSwipeForClosing ? getTranslationY() : getTranslationX();
                                    to = 0;

                                    isOpenAnimating = true;
                                    animator = ObjectAnimator.ofFloat(this, animationDirection, from, to);
                                    animator.addListener(new SwipeClosableResetListener(this));
                                }
                                animator.setDuration(100L);
                                animator.start();

                            }
                        }
                    }
                    // Called for every armed release, whether or not an animation started.
                    if (swipeDelegate != null) {
                        swipeDelegate.onSwipeEnd();
                    }
                }
                touchStartPosition = 0f;
                break;
        }
        // The superclass result is returned after the swipe handling above.
        return super.onTouchEvent(event);
    }

}
