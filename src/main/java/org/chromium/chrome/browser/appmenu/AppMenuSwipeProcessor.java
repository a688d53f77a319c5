/*
 * Lets the user drag a popup menu down to close it. As a SwipeDetectingLayout listener, it records
 * the touch point, the popup geometry and the current dim amount in onDown. shouldStartSwipe then
 * starts a swipe either on a closable overlap view or on a downward pull past the touch slop.
 * onSwipeMove moves the popup window by changing its Y position. onSwipeEnd either slides the
 * popup down and dismisses it, or animates it back to rest. The shared popupLocation array holds
 * the resting x and y, popupStartY holds the current window Y, and their difference drives both
 * the thresholds and the dimming on phones.
 */
package org.chromium.chrome.browser.appmenu;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.naver.whale.instantpanel.SwipeClosable;
import com.naver.whale.widget.SwipeDetectingLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.chromium.components.browser_ui.widget.animation.CancelAwareAnimatorListener;
import org.chromium.ui.interpolators.BakedBezierInterpolator;

class AppMenuSwipeProcessor implements SwipeDetectingLayout.SwipeTouchEventListener {

    public static final int ANIMATION_DURATION_MS = 100;

    /**
     * Compared with the velocityYPxMs value passed to onSwipeEnd; a fling also needs the distance
     * to exceed flingThreshold.
     */
    public static final float FLING_VELOCITY_THRESHOLD = 10f;
    /**
     * Fraction of popup height; with a height of 1000 px the fling distance is 150 px.
     */
    public static final float FLING_DISTANCE_RATIO = 0.15f;

    /**
     * With a height of 1000 px, a release more than 200 px below rest dismisses at any speed.
     */
    public static final float DISMISS_DISTANCE_RATIO = 0.2f;


    @NonNull public final View contentView;

    @NonNull public final PopupWindow popupWindow;

    /**
     * The caller's array, read here and never written; index 1 is the popup's resting window Y.
     */
    @NonNull public final int[] popupLocation;

    /**
     * Current window Y; popupStartY minus popupLocation[1] is the swipe offset used by every
     * threshold check.
     */
    public float popupStartY = 0;

    /**
     * Dim amount captured in onDown, so dimming fades from the value the window had when the touch
     * began.
     */
    public float originalDimAmount = 0;

    /**
     * Raw screen coordinates; moved to the current event when a swipe starts, so offsets are
     * measured from there.
     */
    @NonNull public final PointF touchDownPoint = new PointF();

    @NonNull public final SwipeClosable swipeClosable;

    public final boolean isTablet;

    public final Rect tempBounds = new Rect();

    public boolean isSwiping;

    /**
     * Ten density-independent pixels, converted to pixels by updateTouchSlop.
     */
    public float touchSlop;

    public float dismissThreshold;

    public float flingThreshold;

    /**
     * Holds one of the SCROLL_TYPE values; onSwipeEnd resets it to SCROLL_NONE.
     */
    public int swipeMode = 0;

    /**
     * Content translation at swipe start, added to every move so the popup continues from that
     * offset.
     */
    public float initialTranslationY = 0;


    public static final int SCROLL_CONTENT = 1;

    public AppMenuSwipeProcessor(
            @NonNull View contentView,
            @NonNull PopupWindow popupWindow,
            @NonNull int[] popupLocation,
            @Nullable SwipeClosable swipeClosable,
            boolean isTablet) {
        this.contentView = contentView;
        this.popupWindow = popupWindow;
        this.popupLocation = popupLocation;
        // A null closable is replaced with a no-op one, so later calls need no null checks.
        if (swipeClosable != null) {
            this.swipeClosable = swipeClosable;
        } else {
            this.swipeClosable = new NoOpSwipeClosable();
        }
        this.isTablet = isTablet;
        updateTouchSlop();
    }

    public static boolean isSwipeDisabled() {
        return false;
    }

    /**
     * Uses the popup's current height and runs on every onDown, so the thresholds follow height
     * changes between gestures.
     */
    public final void updateThresholds() {
        float popupHeight = popupWindow.getHeight();
        dismissThreshold = DISMISS_DISTANCE_RATIO * popupHeight;

        flingThreshold = FLING_DISTANCE_RATIO * popupHeight;
    }

    // region Animation
    // -------------------------------------------------------------------------
    @NonNull
    public final View getContentView() {
        return contentView;
    }

    public final boolean isPastDismissThreshold(float translationY) {
        return translationY > dismissThreshold;
    }

    public final boolean isFlingDismiss(float translationY, float velocity) {
        return translationY > flingThreshold && velocity > FLING_VELOCITY_THRESHOLD;
    }

    /**
     * Stops the animation if the popup was closed elsewhere; otherwise moves the popup and fades
     * the dim with it.
     */
    public final void onDismissAnimationUpdate(ValueAnimator animation) {
        if (!popupWindow.isShowing()) {
            animation.cancel();
            return;
        }

        setPopupOffset((float) animation.getAnimatedValue());

        applyDimAmount(getSwipeFraction());
    }

    public final void animateDismiss() {
        // Runs from the current offset to the full popup height, so the popup slides down by its
        // own height.
        ValueAnimator animator =
                ValueAnimator.ofFloat((int) popupStartY - popupLocation[1], popupWindow.getHeight());
        animator.setDuration(ANIMATION_DURATION_MS);
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.addUpdateListener(this::onDismissAnimationUpdate);
        animator.addListener(
                new CancelAwareAnimatorListener() {
                    @Override
                    public void b(Animator animation) {
                        // Removes itself first, then dismisses only if the popup is still open.
                        animation.removeListener(this);
                        if (popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                    }
                });
        animator.start();
    }

    public final void onSnapBackAnimationUpdate(ValueAnimator animation) {
        if (!popupWindow.isShowing()) {
            animation.cancel();
            return;
        }

        setPopupOffset((float) animation.getAnimatedValue());

        applyDimAmount(getSwipeFraction());
    }

    public void animateSnapBack(float swipeDistance) {
        // setPopupOffset clamps negative values to 0, so a negative start keeps the popup at its
        // resting Y.
        ValueAnimator animator = ValueAnimator.ofFloat(swipeDistance, 0);
        animator.setDuration(ANIMATION_DURATION_MS);
        animator.setInterpolator(BakedBezierInterpolator.j);
        animator.addUpdateListener(this::onSnapBackAnimationUpdate);
        animator.addListener(
                new CancelAwareAnimatorListener() {
                    @Override
                    public void b(Animator animation) {
                        // Sets the exact resting position once the animation finishes.
                        if (popupWindow.isShowing()) {
                            setPopupOffset(0.0f);
                        }

                        animation.removeListener(this);
                    }
                });
        animator.start();
    }

    public final void applyDimAmount(float fraction) {
        // Tablets skip dimming. On phones an original dim of 0.5 at fraction 0.4 becomes 0.5 × 0.6
        // = 0.3.
        if (isTablet) {
            return;
        }
        View decorView = popupWindow.getContentView().getRootView();
        if (decorView.getLayoutParams() instanceof WindowManager.LayoutParams) {
            WindowManager wm =
                    (WindowManager) popupWindow.getContentView().getContext()
                            .getSystemService(Context.WINDOW_SERVICE);
            WindowManager.LayoutParams params =
                    (WindowManager.LayoutParams) decorView.getLayoutParams();
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = originalDimAmount * (1f - fraction);
            wm.updateViewLayout(decorView, params);
        }
    }

    public final @FloatRange(from = 0, to = 1) float getSwipeFraction() {
        // Offset divided by popup height; an offset of 250 on a height of 1000 gives 0.25.
        return (popupStartY - popupLocation[1]) / popupWindow.getHeight();
    }
    // endregion

    // region LifeCycle
    // -------------------------------------------------------------------------
    @NonNull
    public SwipeClosable getSwipeClosable() {
        // A content view that is itself SwipeClosable wins over the one passed in.
        // isPointInClosableView uses the same choice.
        if (contentView instanceof SwipeClosable) {
            return (SwipeClosable) contentView;
        }
        return swipeClosable;
    }

    public final void updateTouchSlop() {
        Resources resources = contentView.getResources();
        // At a density of 3.0 this gives 30 px.
        touchSlop = 10 * resources.getDisplayMetrics().density;
    }
    // endregion

    // region Event Handling
    // -------------------------------------------------------------------------
    @Override
    public boolean shouldStartSwipe(MotionEvent event) {
        SwipeClosable swipeClosable = getSwipeClosable();
        if (!swipeClosable.isSwipeDismissible()) {
            return false;
        }

        // Recorded before either branch, so onSwipeMove adds it to the raw movement.
        initialTranslationY = getContentView().getTranslationY();

        // If we touched on the closable area, always start a swipe.
        if (isPointInClosableView(touchDownPoint)) {
            isSwiping = true;
            swipeMode = SCROLL_TYPE.SCROLL_CONTENT_ITEM;
            // The closable check uses the earlier down point; only then is the point moved to this
            // event.
            touchDownPoint.set(event.getRawX(), event.getRawY());
            return true;
        } else if (swipeClosable.canCloseOnSwipe()
                && event.getRawY() - touchDownPoint.y > touchSlop) {
            isSwiping = true;
            swipeMode = SCROLL_TYPE.SCROLL_POPUP;
            touchDownPoint.set(event.getRawX(), event.getRawY());
            return true;
        }

        return false;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        touchDownPoint.set(event.getRawX(), event.getRawY());
        updateThresholds();

        // Each gesture starts with the popup treated as resting at its stored location.
        popupStartY = popupLocation[1];

        View decorView = popupWindow.getContentView().getRootView();
        if (decorView.getLayoutParams() instanceof WindowManager.LayoutParams) {
            originalDimAmount = ((WindowManager.LayoutParams) decorView.getLayoutParams())
                    .dimAmount;
        }

        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onSwipeMove(MotionEvent event) {
        float y = event.getRawY();
        // For example, down at y=500, now at y=620 with no translation, gives 120.
        float swipeHeight = y - touchDownPoint.y + initialTranslationY;
        // Handle the swipe based on the current swipe mode.
        if (swipeMode == SCROLL_TYPE.SCROLL_CONTENT_ITEM) {
            if (isSwiping) {
                setPopupOffset(swipeHeight);
                applyDimAmount(getSwipeFraction());
                return true;
            } else if (Math.abs(swipeHeight) > touchSlop) {
                isSwiping = true;
                return true;
            }
        } else if (swipeMode == SCROLL_TYPE.SCROLL_POPUP) {
            if (isSwiping) {
                setPopupOffset(swipeHeight);
                applyDimAmount(getSwipeFraction());
                return true;
            } else if (swipeHeight > touchSlop) {
                // Moving the down point here makes the popup start from zero instead of jumping by
                // the slop distance.
                touchDownPoint.set(event.getRawX(), event.getRawY());
                isSwiping = true;
                return true;
            }
        }
        return false;
    }

    @Override
    public void onSwipeEnd(MotionEvent event, float velocityYPxMs) {
        // Reads the popup's real window offset rather than the final event position.
        float swipeHeight = popupStartY - popupLocation[1];

        if (swipeHeight > 0) {
            // swipe down
            if (isPastDismissThreshold(swipeHeight) || isFlingDismiss(swipeHeight, velocityYPxMs)) {
                animateDismiss();
                View decorView = popupWindow.getContentView().getRootView();
                decorView.setLayerType(View.LAYER_TYPE_NONE, null);
            } else {
                animateSnapBack(swipeHeight);
            }
        } else if (swipeHeight < 0) {
            // swipe up
            animateSnapBack(swipeHeight);
        }

        // Reset whatever the outcome, so the next gesture starts fresh.
        isSwiping = false;
        swipeMode = SCROLL_TYPE.SCROLL_NONE;
    }

    public final boolean isPointInClosableView(PointF point) {
        Rect rect = new Rect();
        int[] location = new int[2];
        for (View v : getSwipeClosable().getOverlapViews()) {
            if (v == null) continue;
            v.getLocationOnScreen(location);
            // Each overlap view's layout params must be MarginLayoutParams; its margins widen the
            // hit rectangle.
            ViewGroup.MarginLayoutParams params =
                    (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            rect.set(location[0] - params.leftMargin, location[1] - params.topMargin,
                    location[0] + v.getMeasuredWidth() + params.rightMargin,
                    location[1] + v.getMeasuredHeight() + params.bottomMargin);
            if (rect.contains((int) point.x, (int) point.y)) {
                return true;
            }
        }
        return false;
    }

    public final void setPopupOffset(float originalYOffset) {
        // Clamped so the popup never rises above rest; for example, -40 maps to popupLocation[1].
        // Passing -1 for width and height keeps the current size.
        float yTranslate = Math.max(originalYOffset, 0);
        popupStartY = yTranslate + popupLocation[1];

        popupWindow.update(popupLocation[0], (int) popupStartY, -1, -1, false);
    }
    // endregion

    // region Types
    // -------------------------------------------------------------------------
    @Retention(RetentionPolicy.SOURCE)
    public @interface SCROLL_TYPE {
        int SCROLL_NONE = 0;
        int SCROLL_CONTENT_ITEM = 1;
        int SCROLL_POPUP = 2;
    }
    // endregion
}
