/*
 * Hosts a floating scroll-to-top image that the user can drag sideways, and stores its place per
 * orientation as a ratio of the spare screen width. Touch events go to a gesture detector. On
 * release or cancel, dispatchTouchEvent reads the image's translation and saves it through
 * saveTranslationRatio; unless the detector consumed the event, it animates the image back to full
 * size and snaps it to the centre when it lies close enough. onMeasure and onConfigurationChanged
 * turn the controller's saved ratio back into a translation, and centre the image when there is
 * none. The controller delegate holds the ratios, and while it is null nothing is saved.
 */
package com.naver.whale.scrolltop;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.chromium.chrome.browser.theme.WhaleThemeManager;

import unnamed.ContextMenuDimens;
import unnamed.ContextMenuIds;
import unnamed.DrawableRes;
import unnamed.ScrollTopGestureListener;
import unnamed.ScrollTopLayoutListener;

public class ScrollTopLayout extends FrameLayout {
    /** The controller's side of the button (set by {@link #attachController}): its taps, presses and saved place. */
    public ScrollTopController.Delegate controller;
    /**
     * Added as a layout-change listener by attachController and removed by detachController.
     */
    public ScrollTopLayoutListener layoutListener;

    /**
     * Taps and other gestures are handed to a listener that holds this layout; the constructor
     * turns long-press detection off.
     */
    public final GestureDetector gestureDetector = new GestureDetector(getContext(), new ScrollTopGestureListener(this));

    public boolean isDragging;
    public final PointF touchPoint = new PointF();

    public ImageView scrollTopImage;

    // Horizontal translation of the scrollTopImage
    public float translationX;

    public static final int DEFAULT_STATE = 0;

    public ScrollTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector.setIsLongpressEnabled(false);
        layoutListener = new ScrollTopLayoutListener(this);
    }

    /**
     * Builds the view's screen rectangle from its on-screen location and measured size; a view at
     * (10, 20) measuring 50x30 gives left 10, top 20, right 60, bottom 50.
     */
    public static RectF getViewBoundsOnScreen(ScrollTopLayout scrollTopLayout, View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        RectF viewBounds = new RectF();
        viewBounds.set(
                location[0],
                location[1],
                location[0] + view.getMeasuredWidth(),
                location[1] + view.getMeasuredHeight());
        return viewBounds;
    }

    /**
     * Returns -1 as a "no place" marker when there is no controller; otherwise multiplies the
     * saved ratio by the spare width. With a display 1080 px wide and a floating width of 200, the
     * spare width is 880, so a ratio of 0.5 gives 440.
     */
    public final float getTranslationXForOrientation(int orientation) {
        if (controller == null) {
            return -1.0f;
        }
        float spareMarginX = getResources().getDisplayMetrics().widthPixels - getFloatingWidth();
        float ratio = controller.getScrollRatio(orientation);
        return ratio * spareMarginX;
    }

    /**
     * Needs scrollTopImage to be measured first; before that, only the two margins count.
     */
    public final int getFloatingWidth() {
        Resources resources = getResources();
        return scrollTopImage.getMeasuredWidth()
                + resources.getDimensionPixelSize(ContextMenuDimens.whale_bottom_layout_floating_margin_start)
                + resources.getDimensionPixelSize(ContextMenuDimens.whale_bottom_layout_floating_margin_end);
    }

    /**
     * Uses integer halves of this view's measured width, clamped at 0: with a width of 1080 and a
     * floating width of 200, translationX becomes 540 - 100 = 440.
     */
    public final void centerHorizontally() {
        translationX = Math.max(0,
                getMeasuredWidth() / 2
                        - getFloatingWidth() / 2);
        saveTranslationRatio(translationX, getResources().getConfiguration().orientation);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        GestureDetector gestureDetector = this.gestureDetector;
        // On release or cancel, the image's current translation becomes the stored place before
        // any snap is decided.
        if (actionMasked == MotionEvent.ACTION_CANCEL || actionMasked == MotionEvent.ACTION_UP) {
            isDragging = false;
            translationX = scrollTopImage.getTranslationX();
            saveTranslationRatio(translationX, getResources().getConfiguration().orientation);

            // Skip animation and snapping if scrollTopController is missing
            if (controller == null) {
                return gestureDetector.onTouchEvent(motionEvent);
            }
            // When the detector consumes the event, such as a tap, the image keeps its place and
            // gets no restore animation.
            if (gestureDetector.onTouchEvent(motionEvent)) {
                return true;
            }
            controller.onPressEnd();
            // Clearing the listener and cancelling stops any earlier animation before the new one
            // is built.
            scrollTopImage.animate().setListener(null);
            scrollTopImage.animate().cancel();
            ViewPropertyAnimator animator = scrollTopImage.animate()
                    .setDuration(300)
                    .setInterpolator(new AnticipateOvershootInterpolator(1.3f))
                    .alpha(1f)
                    .scaleX(1f)
                    .scaleY(1f);

            int floatingWidth = getFloatingWidth();
            int centerX = getMeasuredWidth() / 2;
            int leftX = centerX - floatingWidth / 2;
            // The snap zone is one floating width on each side of the centre. The image snaps when
            // its left edge is at least centerX - threshold and its right edge is at most centerX
            // + threshold. With a measured width of 1080 and a floating width of 200, that means a
            // translation from 340 to 540, which snaps to 440.
            int stickyThreshold = (int) (floatingWidth * 1.0f);
            if (!(centerX - stickyThreshold > scrollTopImage.getTranslationX()
                    || centerX + stickyThreshold < scrollTopImage.getTranslationX() + floatingWidth)) {
                translationX = leftX;
                animator.translationX(translationX);
                saveTranslationRatio(translationX, getResources().getConfiguration().orientation);
            }
            animator.start();
            // Returns false after animating, so a drag release is not reported as consumed.
            return false;
        }
        return gestureDetector.onTouchEvent(motionEvent);
    }

    /**
     * Save the translation ratio to prefs.
     * The ratio of the spare horizontal space is stored instead of the actual value.
     */
    public final void saveTranslationRatio(float translationX, int orientation) {
        // Skips the save when there is no controller, or when the translation already equals what
        // the saved ratio gives. The ratio is translation over spare width: 440 over 880 is 0.5.
        if (controller == null || translationX == getTranslationXForOrientation(orientation)) {
            return;
        }
        int spareMarginX = getResources().getDisplayMetrics().widthPixels - getFloatingWidth();
        float translationRatio = translationX / spareMarginX;
        float previewRatio = controller.getScrollRatio(orientation);

        // A translation that works out to the same ratio does not call back into the controller.
        if (translationRatio != previewRatio) {
            // The controller stores it per orientation, only when the ratio changed.
            controller.onRatioChanged(translationRatio, orientation);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After a rotation, the place is taken from the new orientation's saved ratio, so the
        // button keeps its relative position rather than its pixel offset.
        translationX = getTranslationXForOrientation(newConfig.orientation);
        saveTranslationRatio(translationX, newConfig.orientation);
        scrollTopImage.setTranslationX(translationX);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // The icon is chosen by night mode once, at inflation; a null image leaves the icon unset.
        this.scrollTopImage = findViewById(ContextMenuIds.scroll_top);

        boolean isDarkMode = WhaleThemeManager.getInstance().isNightModeEnabled();
        if (scrollTopImage == null) {
            return;
        }
        scrollTopImage.setImageResource(isDarkMode
                ? DrawableRes.scroll_top_float_dark
                : DrawableRes.scroll_top_float_light);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        translationX = getTranslationXForOrientation(getResources().getConfiguration().orientation);
        // A value of -1 or below means getTranslationXForOrientation found no place. The image is
        // then centred; with no controller, saveTranslationRatio returns early, so that centred
        // place is not stored.
        if (translationX <= -1) {
            // No translation info
            centerHorizontally();
        } else {
            // Translation ratio is saved
            translationX = getTranslationXForOrientation(getResources().getConfiguration().orientation);
        }
        saveTranslationRatio(translationX, getResources().getConfiguration().orientation);
        scrollTopImage.setTranslationX(translationX);
    }

    /** Takes the controller's delegate; the saved place follows a change of size. */
    public final void attachController(ScrollTopController.Delegate delegate) {
        // From here on, saves go to this delegate, and layout changes reach layoutListener.
        controller = delegate;
        addOnLayoutChangeListener(layoutListener);
    }

    /** Hides the button: the scroll-to-top setting is off. */
    public final void hideButton() {
        setVisibility(View.GONE);
    }

    /** Lets the controller go. */
    public final void detachController() {
        // The listener is removed and any running snap animation is stopped before the controller
        // is cleared.
        removeOnLayoutChangeListener(layoutListener);
        scrollTopImage.animate().cancel();
        controller = null;
    }

    /** Follows the bottom controls' offset: the button moves down as they hide. */
    public final void setBottomControlsOffset(int offset) {
        // The offset is applied as this layout's vertical translation in pixels.
        setTranslationY(offset);
    }
}
