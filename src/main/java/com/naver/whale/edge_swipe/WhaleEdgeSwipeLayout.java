/*
 * Draws the edge-swipe indicator, a full-screen popup holding a left and a right image that slide
 * in, fade in and take the activated tint as the swipe grows. showPopup attaches the popup and
 * resets the offset, and updateSwipeOffset moves and tints one image for the current drag.
 * handleRelease may turn a fast fling into a full swipe before releaseSwipe or cancelSwipe plays a
 * closing animation. Both closing animations hide the image, clear its tint and dismiss the popup
 * when they end. The threshold and image size are pixel dimensions, and swipeOffset is the value
 * every alpha and threshold check reads.
 */
package com.naver.whale.edge_swipe;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import gen.base_module.R;

import java.util.ArrayList;

import org.chromium.ui.interpolators.BakedBezierInterpolator;

public class WhaleEdgeSwipeLayout extends FrameLayout {
    public static final int MAX_ALPHA = 255;
    public static final float FLING_VELOCITY_THRESHOLD = 4000f;
    public static final int SLIDE_OUT_DURATION_MS = 500;
    public static final int SNAP_BACK_DURATION_MS = 150;
    public static final int SCALE_DURATION_MS = 200;

    /**
     * swipeThreshold plus imageSize is the full swipe distance: alpha reaches 255 and the tint
     * turns on there.
     */
    public final int swipeThreshold;
    public final int imageSize;
    public final float density;
    public final int activatedColor;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final PopupWindow popup;

    /**
     * Signed drag offset in pixels: positive drives the left image and anything else the right
     * one.
     */
    public int swipeOffset;
    public AnimatorSet animatorSet;
    /**
     * Kept so cancelAnimation can stop a snap-back translation that runs outside animatorSet.
     */
    private Animator snapBackTranslation;

    public WhaleEdgeSwipeLayout(Context context) {
        this(context, null);
    }

    public WhaleEdgeSwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.whale_edge_swipe_layout, this, true);
        leftImage = findViewById(R.id.left);
        rightImage = findViewById(R.id.right);

        swipeThreshold =
                context.getResources().getDimensionPixelSize(R.dimen.whale_edge_swipe_threshold);
        imageSize = context.getResources().getDimensionPixelSize(R.dimen.whale_edge_swipe_image_size);

        density = getContext().getResources().getDisplayMetrics().density;

        activatedColor =
                ContextCompat.getColor(getContext(), R.color.edge_swipe_activated_color);

        popup = new PopupWindow(
                context, null, android.R.attr.textSelectHandleWindowStyle);
        // Clipping is off so translated images may reach past the window, and animation style 0
        // gives the popup no window animation.
        popup.setSplitTouchEnabled(false);
        popup.setClippingEnabled(false);
        popup.setAnimationStyle(0);
        popup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * True tints the image with the activated color; false removes any filter.
     */
    public final void applyColorFilter(@NonNull  ImageView view, boolean isReleased) {
        if (isReleased == true) {
            view.setColorFilter(activatedColor);
        } else {
            view.setColorFilter(null);
        }
    }

    /**
     * Called from showPopup so a new swipe never starts while a closing animation is still
     * running.
     */
    public final void cancelAnimation() {
        if (snapBackTranslation != null) {
            snapBackTranslation.cancel();
            snapBackTranslation = null;
        }
        // A started set, including one still in its start delay, is cancelled and dropped; a
        // finished set stays referenced.
        if (animatorSet != null && animatorSet.isStarted()) {
            animatorSet.cancel();
            animatorSet = null;
        }
    }

    /**
     * E.g. a threshold of 48 and an image of 72 need an absolute offset of at least 120.
     */
    public final boolean isPastThreshold(int xoffset) {
        return Math.abs(xoffset) >= swipeThreshold + imageSize;
    }

    /**
     * The animated integer is applied as the image alpha on every frame.
     */
    public final Animator createAlphaAnimator(final ImageView view, int duration, int from, int to) {
        ValueAnimator alphaAnim = ValueAnimator.ofObject(new ArgbEvaluator(), from, to);
        alphaAnim.setInterpolator(BakedBezierInterpolator.g);
        alphaAnim.setDuration(duration);
        alphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setImageAlpha((Integer) animation.getAnimatedValue());
            }
        });
        return alphaAnim;
    }

    /**
     * The int target is cast to float; only 0 is passed here, so the image shrinks from its
     * current scale to nothing.
     */
    public final Animator createScaleXAnimator(final View view, int duration, int scale) {
        final float[] scaleParam = {(float) scale};
        Animator scaleAnim = ObjectAnimator.ofFloat(view, View.SCALE_X, scaleParam);
        scaleAnim.setInterpolator(BakedBezierInterpolator.g);
        scaleAnim.setDuration(duration);
        return scaleAnim;
    }

    public final Animator createScaleYAnimator(final View view, int duration, int scale) {
        final float[] scaleParam = {(float) scale};
        Animator scaleAnim = ObjectAnimator.ofFloat(view, View.SCALE_Y, scaleParam);
        scaleAnim.setInterpolator(BakedBezierInterpolator.g);
        scaleAnim.setDuration(duration);
        return scaleAnim;
    }

    /**
     * Unlike the scale animators, both end points are given, so the start does not depend on the
     * current value.
     */
    public final Animator createTranslationAnimator(View view, int duration, float from, float to) {
        final float[] translateParam = {from, to};
        Animator translateAnim = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, translateParam);
        translateAnim.setInterpolator(BakedBezierInterpolator.g);
        translateAnim.setDuration(duration);
        return translateAnim;
    }

    /**
     * The left image wins if both are visible; null when neither is.
     */
    public final ImageView getVisibleImage() {
        if (leftImage.getVisibility() == View.VISIBLE) {
            return leftImage;
        } else if (rightImage.getVisibility() == View.VISIBLE) {
            return rightImage;
        } else {
            return null;
        }
    }

    /**
     * Runs only while this layout is attached; clearing the content view detaches it, so the next
     * showPopup sees no parent and attaches it again.
     */
    public final void dismissPopup() {
        if (getParent() != null) {
            popup.setContentView(null);
            popup.dismiss();
        }
    }

    /**
     * An image short of the threshold is first pushed to plus or minus the threshold over 150 ms.
     * After a 150 ms start delay, the image then shrinks to zero scale and fades from its current
     * alpha to 0 over 200 ms.
     */
    public final void animateSnapBack(final ViewGroup containerView, final ImageView image) {
        animatorSet = new AnimatorSet();
        Animator scaleXAnim = createScaleXAnimator(image, SCALE_DURATION_MS, 0);

        Animator scaleYAnim = createScaleYAnimator(image, SCALE_DURATION_MS, 0);

        // Integer math: image 72, threshold 48, offset 60 gives 255 * 60 / 120 = 127; offset 120
        // or more gives 255.
        int currentColor = Math.min(MAX_ALPHA,
                MAX_ALPHA * Math.abs(swipeOffset) / (imageSize + swipeThreshold));
        Animator alphaAnim = createAlphaAnimator(image, SCALE_DURATION_MS, currentColor, 0);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Scale goes back to 1 so the image appears full size the next time it is shown.
                image.setScaleX(1f);
                image.setScaleY(1f);
                image.setVisibility(View.GONE);
                applyColorFilter(image, false);
                dismissPopup();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled shrink still restores full scale and clears the tint.
                image.setScaleX(1f);
                image.setScaleY(1f);
                applyColorFilter(image, false);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // The push goes outward from the sign of the current translation: a left image at 20 moves
        // to 48 with a 48 threshold.
        float endPosition = image.getTranslationX();
        if (Math.abs(endPosition) < swipeThreshold) {
            float targetPosition = endPosition > 0 ? swipeThreshold : -swipeThreshold;
            Animator translateAnim = createTranslationAnimator(
                    image, SNAP_BACK_DURATION_MS, image.getTranslationX(), targetPosition);
            snapBackTranslation = translateAnim;
            translateAnim.start();
        }

        animatorSet.playTogether(scaleXAnim, scaleYAnim, alphaAnim);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        // The delay matches the snap-back duration, so the shrink begins once the image has
        // reached the threshold.
        animatorSet.setStartDelay(SNAP_BACK_DURATION_MS);
        animatorSet.start();
    }

    public final void animateSlideOut(final ViewGroup containerView, final ImageView image) {
        animatorSet = new AnimatorSet();
        // A positive offset sends the left image back to -imageSize, the hidden position
        // updateSwipeOffset gives it at zero drag; the right image goes to +imageSize.
        float targetTranslation = (swipeOffset > 0 ? -imageSize : imageSize);
        ArrayList<Animator> animations = new ArrayList<>();

        animations.add(createTranslationAnimator(
                image, SLIDE_OUT_DURATION_MS, image.getTranslationX(), targetTranslation));
        int currentColor = Math.min(MAX_ALPHA,
                MAX_ALPHA * Math.abs(swipeOffset) / (imageSize + swipeThreshold));
        animations.add(createAlphaAnimator(image, SLIDE_OUT_DURATION_MS, currentColor, 0));
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                image.setVisibility(View.GONE);
                applyColorFilter(image, false);
                dismissPopup();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animatorSet.playTogether(animations);
        animatorSet.start();
    }

    /**
     * With no container or no visible image there is nothing to animate, so the popup is only
     * dismissed.
     */
    public void cancelSwipe(ViewGroup contentView) {
        if (contentView == null) {
            dismissPopup();
            return;
        }

        ImageView image = getVisibleImage();
        if (image == null) {
            dismissPopup();
            return;
        }

        applyColorFilter(image, false);
        animateSlideOut(contentView, image);
    }

    /**
     * Returns true only when the offset is past the threshold, playing the snap-back; a shorter
     * swipe slides out and returns false.
     */
    public boolean releaseSwipe(ViewGroup contentView) {
        if (contentView == null) {
            dismissPopup();
            return false;
        }

        ImageView image = getVisibleImage();
        if (image == null) {
            dismissPopup();
            return false;
        }

        if (isPastThreshold(swipeOffset)) {
            animateSnapBack(contentView, image);
            return true;
        } else {
            animateSlideOut(contentView, image);
            return false;
        }
    }

    public void showPopup(ViewGroup contentView) {
        // Cancelling first and zeroing the offset stop a closing animation from the last swipe
        // acting on this one.
        cancelAnimation();
        swipeOffset = 0;
        if (getParent() == null) {
            popup.setContentView(this);
            popup.showAtLocation(contentView, Gravity.TOP | Gravity.START, 0, 0);
        }
    }

    /**
     * swipeX is scaled to pixels by density. E.g. image 72, threshold 48, density 3, swipeX 20
     * gives xoffset 60, translation -12 and alpha 127; swipeX 50 gives 150, translation clamped to
     * 48 and alpha capped at 255.
     */
    public void updateSwipeOffset(float swipeX) {
        float xoffset = swipeX * density;
        float translation;
        ImageView image;
        // A zero offset falls to the right image, which then sits at +imageSize, fully out of
        // view.
        if (xoffset > 0) {
            translation = Math.min(swipeThreshold, Math.max(-imageSize, xoffset - imageSize));
            image = leftImage;
        } else {
            translation = Math.max(-swipeThreshold, Math.min(imageSize, xoffset + imageSize));
            image = rightImage;
        }
        image.setVisibility(View.VISIBLE);
        // Truncated to int; the alpha and threshold checks read this stored value.
        swipeOffset = (int) xoffset;
        image.setTranslationX(translation);
        int alpha = Math.min(MAX_ALPHA, MAX_ALPHA * (Math.abs(swipeOffset)) / (imageSize + swipeThreshold));
        image.setImageAlpha(alpha);
        applyColorFilter(image, isPastThreshold(swipeOffset));
    }

    public boolean handleRelease(float swipeX) {
        // Nothing to release while both images are hidden.
        if (leftImage.getVisibility() == View.GONE && rightImage.getVisibility() == View.GONE) {
            return false;
        }

        // Integer half distance, e.g. (72 + 48) / 2 = 60 px, paired with a speed of at least 4000.
        boolean canTrigger = Math.abs(swipeOffset) >= (imageSize + swipeThreshold) / 2;
        boolean isFling = Math.abs(swipeX) >= FLING_VELOCITY_THRESHOLD;

        // A fast fling past half the distance counts as a full swipe.
        if (canTrigger && isFling) {
            ImageView image = getVisibleImage();
            if (image != null) {
                applyColorFilter(image, true);
            }
            // Setting the full signed distance makes a following isPastThreshold check in
            // releaseSwipe pass, e.g. swipeX -4500 gives -120.
            swipeOffset = (swipeX > 0 ? 1 : -1) * (imageSize + swipeThreshold);
            return true;
        } else {
            return false;
        }
    }
}
