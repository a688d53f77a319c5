/*
 * Lets the user swipe its content down, or right when the listener reports a horizontal axis, to
 * close it. Touch interception takes over the gesture once the pointer travels far enough, the
 * content's translation then follows the finger, and on release it either slides fully off and
 * calls the listener's close() or slides back to 0. Every animation reuses the single animator
 * field, which is replaced on each run, while the dismissing, restoring and settling flags record
 * which one is active. The animate methods only build the animator; their callers set the duration
 * and start it.
 */
package com.naver.whaleon.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.Nullable2;

public class WhaleOnSwipeClosableContainer extends FrameLayout {

    /**
     * Minimum travel in pixels, in the positive direction along the swipe axis, before a move
     * counts as a swipe.
     */
    public static final float SWIPE_THRESHOLD = 30F;
    public static final int ANIMATION_DURATION = 100;
    /**
     * Share of the measured height or width that a released drag must exceed to dismiss instead of
     * restore.
     */
    public static final float DISMISS_FRACTION = 0.2F;
    /**
     * Raw screen coordinate of the last ACTION_DOWN along the swipe axis; set back to 0 when each
     * gesture ends.
     */
    public float touchStartPosition = 0F;
    public boolean dragging = false;
    public SwipeListener listener;
    public ObjectAnimator animator;
    /**
     * True from a drag's release until its animation ends or is cancelled; while set, move events
     * no longer translate the content.
     */
    public boolean settling = false;
    public boolean restoring = false;
    public boolean dismissing = false;

    public WhaleOnSwipeClosableContainer(Context context) {
        super(context);
    }

    public WhaleOnSwipeClosableContainer(Context context, @Nullable2 AttributeSet attrs) {
        super(context, attrs);
    }

    public WhaleOnSwipeClosableContainer(Context context, @Nullable2 AttributeSet attrs,
        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * On Android, cancelling a started animator runs its onAnimationCancel and then its
     * onAnimationEnd, so cancelling a dismiss still reaches close().
     */
    public void cancelAnimation() {
        animator.cancel();
    }

    /**
     * Raw screen coordinates keep the reading steady while the view itself is translated. With no
     * listener, the X axis is read.
     */
    public final float getPointerPosition(MotionEvent event) {
        return listener != null && listener.isVertical() ? event.getRawY() : event.getRawX();
    }

    public boolean isDismissing() {
        return dismissing;
    }

    public boolean isRestoring() {
        return restoring;
    }

    public void setListener(SwipeListener listener) {
        this.listener = listener;
    }

    public final boolean dragContent(MotionEvent event) {
        if (listener == null) {
            return false;
        }

        // Only a positive distance is applied: a start of 100 and a pointer at 160 give a
        // translation of 60, while a pointer at 80 leaves the previous translation as it was.
        int dragDistance = (int) (getPointerPosition(event) - touchStartPosition);
        if (dragDistance > 0) {
            if (listener.isVertical()) {
                setTranslationY(dragDistance);
            } else {
                setTranslationX(dragDistance);
            }
        }
        return true;
    }

    public void showContent() {

        // Ignored while any animation runs; otherwise the content slides in from a full height or
        // width away back to 0.
        if (listener == null || (animator != null && animator.isRunning())) {
            return;
        }

        String animatedProperty;
        boolean isVertical = listener.isVertical();

        animatedProperty = isVertical ? "translationY" : "translationX";
        float startPosition =
            isVertical ? (float) getMeasuredHeight() : (float) getMeasuredWidth();

        animateRestore(animatedProperty, startPosition);
        animator.setDuration(ANIMATION_DURATION);
        animator.start();
    }

    /**
     * Builds, without starting, an animator from restoreTo to startPosition; its end callback
     * calls close(), and onCloseStart fires when it begins.
     */
    public final void animateDismiss(String animatedProperty, float restoreTo, float startPosition) {
        dismissing = true;
        animator = ObjectAnimator.ofFloat(this, animatedProperty, restoreTo, startPosition);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                dismissing = false;
                settling = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                dismissing = false;
                if (listener != null) {
                    listener.close();
                }
                settling = false;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (listener != null) {
                    listener.onCloseStart();
                }
            }
        });
    }

    /**
     * Mirror of showContent: slides from 0 to a full height or width away, after which the dismiss
     * callbacks call close().
     */
    public void hideContent() {
        if (listener == null || (animator != null && animator.isRunning())) {
            return;
        }

        boolean isVertical = listener.isVertical();
        float startPosition =
            isVertical ? (float) getMeasuredHeight() : (float) getMeasuredWidth();

        String animatedProperty;
        animatedProperty = isVertical ? "translationY" : "translationX";

        animateDismiss(animatedProperty, 0, startPosition);
        animator.setDuration(ANIMATION_DURATION);
        animator.start();
    }

    /**
     * Builds, without starting, an animator from startPosition back to translation 0, reporting
     * onRestoreStart when it begins.
     */
    public final void animateRestore(String animatedProperty, float startPosition) {
        restoring = true;
        animator = ObjectAnimator.ofFloat(this, animatedProperty, startPosition, 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                settling = false;
                restoring = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                settling = false;
                restoring = false;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (listener != null) {
                    listener.onRestoreStart();
                }
            }
        });
    }

    public final void finishDrag(MotionEvent event) {

        // Only a move past SWIPE_THRESHOLD sets dragging, so a plain tap returns here; clearing it
        // below also turns a second call for the same release into a no-op.
        if (listener == null || !dragging || (animator != null && animator.isRunning())) {
            return;
        }

        int dragDistance = (int) (getPointerPosition(event) - touchStartPosition);
        boolean isVertical = listener.isVertical();

        int dimension = isVertical ? getMeasuredHeight() : getMeasuredWidth();
        if (dimension == 0) {
            //in this case we can't compute sanely the finishing position, simply abort the operation.
            return;
        }
        // Example: a measured height of 1000 gives a threshold of 200; a release 250 below the
        // start slides from 250 to 1000 and closes, while 150 slides back from 150 to 0.
        int threshold = (int) (dimension * DISMISS_FRACTION);
        float translationFinishPosition = dimension;

        dragging = false;
        settling = true;

        String animatedProperty = isVertical ? "translationY" : "translationX";

        if (dragDistance > threshold) {

            //if the drag threshold was reached, then the container will take a dismiss animation
            animateDismiss(animatedProperty, dragDistance, translationFinishPosition);
        } else {
            //if not, it will return to its original place
            animateRestore(animatedProperty, dragDistance);
        }

        animator.setDuration(ANIMATION_DURATION);
        animator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // ACTION_DOWN passes through here even when a child will handle it, so the start
                // position is recorded before any swipe can begin.
                touchStartPosition = getPointerPosition(ev);
                dragging = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float currentPosition = getPointerPosition(ev);
                if (!dragging) {
                    // Returning true takes the rest of the gesture from the children; later moves
                    // then go to onTouchEvent, which translates the content.
                    if (listener != null && listener.canStartSwipe() && (
                        currentPosition - touchStartPosition > SWIPE_THRESHOLD)) {
                        dragging = true;
                        return true;
                    }

                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // Reached when no swipe was taken over, such as a tap; onSwipeEnd fires at every
                // gesture end, whether or not a swipe happened.
                finishDrag(ev);
                if (listener != null) {
                    listener.onSwipeEnd();
                }
                touchStartPosition = 0;
                break;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                dragging = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // With a listener set, dragContent returns true, so the moves keep being consumed.
                if (dragging && !settling) {
                    return dragContent(event);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                finishDrag(event);
                if (listener != null) {
                    listener.onSwipeEnd();
                }
                touchStartPosition = 0;
                break;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * The defaults give a vertical swipe that may always start, so close() is the only callback a
     * listener must supply.
     */
    public interface SwipeListener {
        default boolean isVertical() {
            return true;
        }

        default boolean canStartSwipe() {
            return true;
        }

        void close();

        default void onSwipeEnd() {

        }

        default void onRestoreStart() {

        }

        default void onCloseStart() {

        }
    }
}
