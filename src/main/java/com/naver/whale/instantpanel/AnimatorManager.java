/*
 * Builds and runs the instant panel's animations: a background colour fade between transparent and
 * a panel colour, and slides of a view along a configurable float property. Callers describe a
 * slide with a SlideIngredient and turn it into an animator. They pass animators to playAnimator,
 * playSequentially2 or playTogether2, each of which cancels and replaces the single shared
 * animatorSet, and then call startAnimations. currentColor is the starting colour for most fades,
 * and only updateColorForProgress and updateColorForState change it.
 */
package com.naver.whale.instantpanel;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.Property;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;

import gen.base_module.R;

import org.chromium.base.ContextUtils;
import org.chromium.ui.interpolators.BakedBezierInterpolator;

public class AnimatorManager {
    public static final int SLIDE_DURATION_MS = 250;
    public static final int FADE_DURATION_MS = 250;

    /**
     * Carries the view and the start and end property values for one slide; velocity scales
     * SLIDE_DURATION_MS, and the default of 1 gives 250 ms.
     */
    public static class SlideIngredient {
        @NonNull
        public View view;
        public float from;
        public float to;
        public float velocity;

        public SlideIngredient(@NonNull View view, float from, float to) {
            this(view, from, to, 1.f);
        }

        public SlideIngredient(@NonNull View view, float from, float to, float velocity) {
            this.view = view;
            this.from = from;
            this.to = to;
            this.velocity = velocity;
        }

        public float getFrom() {
            return from;
        }

        @NonNull
        public View getView() {
            return view;
        }

        public float getTo() {
            return to;
        }

        public float getVelocity() {
            return velocity;
        }
    }

    /**
     * Implemented by panels that produce slide descriptions for their own view and expose the
     * property to animate.
     */
    public interface Animatable {
        @NonNull
        SlideIngredient createSlideIngredientBetween(float from, float to);

        @NonNull
        SlideIngredient createSlideIngredientFromStart(float startPoint);

        @NonNull
        SlideIngredient createSlideIngredient(float velocity);

        @NonNull
        SlideIngredient createSlideIngredientWithVelocity(float height, float velocity);

        @NonNull
        SlideIngredient createDefaultSlideIngredient();

        @NonNull
        Property<View, Float> getSlideProperty();
    }

    /**
     * Holds the one active set; it is replaced by each play method and is null after
     * cancelAnimations.
     */
    public AnimatorSet animatorSet;

    public final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    public final int transparentColor;
    /**
     * Colour halfway between transparent and the panel colour, used as a stop between closed and
     * open states.
     */
    public final int midColor;
    public final int panelColor;

    /**
     * Every slide animator animates this property on the ingredient's view.
     */
    public Property<View, Float> property;

    /**
     * The colour animators do not update this field, so after a fade finishes the caller must call
     * updateColorForState or updateColorForProgress, or the next fade starts from a stale colour.
     */
    public int currentColor;

    public AnimatorManager(Property<View, Float> property) {
        this.property = property;
        currentColor = ContextUtils.getApplicationResources().getColor(R.color.transparent, null);
        panelColor = ContextUtils.getApplicationResources().getColor(R.color.instant_transparent_bg_color, null);
        // Must come after currentColor is set, because at this point currentColor holds the
        // transparent colour that midColor is blended from.
        midColor = (int) argbEvaluator.evaluate(0.5f, currentColor, panelColor);
        transparentColor = ContextUtils.getApplicationResources().getColor(R.color.transparent, null);
    }

    /**
     * Cancels only a running set, but always drops the reference, so isAnimating and
     * startAnimations see no set afterwards.
     */
    public void cancelAnimations() {
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }

        animatorSet = null;
    }

    public final Animator createColorAnimator(final View view, int from, int to) {
        // Each fade uses its own ArgbEvaluator and writes every frame straight to the view's
        // background.
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), from, to);
        animator.setInterpolator(BakedBezierInterpolator.g);
        animator.setDuration(FADE_DURATION_MS);
        animator.addUpdateListener(valueAnimator ->
                view.setBackgroundColor((int) valueAnimator.getAnimatedValue()));

        return animator;
    }

    public Animator createToTransparentAnimator(final View view) {
        return createColorAnimator(view, currentColor, transparentColor);
    }

    public Animator createToMidColorAnimator(final View view) {
        return createColorAnimator(view, currentColor, midColor);
    }

    public Animator createMidToTransparentAnimator(final View view) {
        return createColorAnimator(view, midColor, transparentColor);
    }

    public Animator createToPanelColorAnimator(final View view) {
        return createColorAnimator(view, currentColor, panelColor);
    }

    /**
     * A progress of 0 gives panelColor and 1 gives transparentColor; 0.5 gives about midColor.
     */
    public int updateColorForProgress(float progress) {
        currentColor = (int) argbEvaluator.evaluate(progress, panelColor, transparentColor);
        return currentColor;
    }

    /**
     * A fraction of 1 yields the evaluator's end value, so opened sets currentColor to
     * transparentColor and closed sets it to panelColor.
     */
    public int updateColorForState(boolean opened) {
        if (opened) {
            currentColor = (int) argbEvaluator.evaluate(1.f, panelColor, transparentColor);
        } else {
            currentColor = (int) argbEvaluator.evaluate(1.f, transparentColor, panelColor);
        }
        return currentColor;
    }

    public Animator createSlideAnimator(SlideIngredient ingredient) {
        // This slide always runs for 250 ms with the Bezier curve and ignores the ingredient's
        // velocity.
        Animator slideUpAnimator = ObjectAnimator.ofFloat(
                ingredient.getView(), property, ingredient.getFrom(), ingredient.getTo());
        slideUpAnimator.setInterpolator(BakedBezierInterpolator.g);
        slideUpAnimator.setDuration(SLIDE_DURATION_MS);
        return slideUpAnimator;
    }

    /**
     * DecelerateInterpolator + duration with distance velocity
     */
    public Animator createSlideAnimatorWithVelocity(SlideIngredient ingredient) {
        // Duration is 250 ms times the velocity, truncated to a long; for example, a velocity of
        // 0.4 gives 100 ms.
        return createDecelerateAnimator(ingredient, (long) (SLIDE_DURATION_MS * ingredient.getVelocity()));
    }

    /**
     * DecelerateInterpolator
     */
    public Animator createDecelerateAnimator(SlideIngredient ingredient, long duration) {
        Animator slideDownAnimator = ObjectAnimator.ofFloat(
                ingredient.getView(), property, ingredient.getFrom(), ingredient.getTo());
        slideDownAnimator.setInterpolator(new DecelerateInterpolator());
        // A negative duration is clamped to 0 because Animator.setDuration rejects negative
        // values.
        slideDownAnimator.setDuration(duration < 0 ? 0 : duration);
        return slideDownAnimator;
    }

    public boolean isAnimating() {
        return animatorSet != null && animatorSet.isRunning();
    }

    /**
     * create a new animator set playing the given animator.
     * call startAnimations() to start it.
     */
    public AnimatorSet.Builder playAnimator(Animator animator) {
        // The returned builder lets the caller chain with, before or after onto the new set before
        // calling startAnimations.
        cancelAnimations();
        animatorSet = new AnimatorSet();
        return animatorSet.play(animator);
    }

    /**
     * Replaces the set with one that runs the animators one after another; like playTogether2, it
     * does not start it.
     */
    public void playSequentially2(Animator... animators) {
        cancelAnimations();
        animatorSet = new AnimatorSet();
        animatorSet.playSequentially(animators);
    }

    public void playTogether2(Animator... animators) {
        cancelAnimations();
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
    }

    public void startAnimations() {
        // Does nothing until a play method has created a set.
        if (animatorSet != null) {
            animatorSet.start();
        }
    }
}
