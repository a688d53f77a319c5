/*
 * Wraps a spring animator so that each frame moves or scales one view. The constructor loads three
 * spring values from an integer array resource. It then registers onSpringUpdate and a lifecycle
 * adapter with the base class and picks a per-frame listener by animation type. Update and
 * lifecycle listeners live in this class's own lists. The overridden addUpdateListener only
 * collects into its list, and onSpringUpdate copies the base progress and then calls every
 * collected listener. The end handler forces progress to 1 for a final frame. getAnimatedValue
 * maps progress onto the start-to-end range, minus offset.
 */
package com.naver.whale.interaction;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;

import androidx.annotation.ArrayRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import me.cyandev.springanimator.AbsSpringAnimator;
import me.cyandev.springanimator.DhoSpringAnimator;

/**
 * Spring animator that drives the translation or scale of a target view.
 */
public class SpringAnimator extends DhoSpringAnimator {

    /**
     * Collects the constructor inputs. animationType stays NONE unless it is set, and that leaves
     * the animator with no per-frame view listener.
     */
    public static class Builder {
        @AnimationType
        public int animationType = AnimationType.NONE;

        @NonNull
        public View targetView;

        @ArrayRes
        public int propertiesResId;

        public Builder(@NonNull View targetView, @ArrayRes int propertiesResId) {
            this.targetView = targetView;
            this.propertiesResId = propertiesResId;
        }

        public Builder setAnimationType(@AnimationType int animationType) {
            this.animationType = animationType;
            return this;
        }

        public SpringAnimator build() {
            return new SpringAnimator(this);
        }
    }

    /**
     * Each method builds through Builder with one fixed type. createDefault uses DEFAULT, which
     * createUpdateListener does not match, so it also gets no view listener.
     */
    public static class Factory {
        /** The name most callers use for createDefault. */
        public static SpringAnimator create(@NonNull View view, @ArrayRes int propertiesResId) {
            return createDefault(view, propertiesResId);
        }

        public static SpringAnimator createDefault(@NonNull View view, @ArrayRes int propertiesResId) {
            return new Builder(view, propertiesResId)
                    .setAnimationType(AnimationType.DEFAULT)
                    .build();
        }

        public static SpringAnimator createTranslationX(@NonNull View view, @ArrayRes int propertiesResId) {
            return new Builder(view, propertiesResId)
                    .setAnimationType(AnimationType.TRANSLATION_X)
                    .build();
        }

        public static SpringAnimator createTranslationY(@NonNull View view, @ArrayRes int propertiesResId) {
            return new Builder(view, propertiesResId)
                    .setAnimationType(AnimationType.TRANSLATION_Y)
                    .build();
        }

        public static SpringAnimator createScale(@NonNull View view, @ArrayRes int propertiesResId) {
            return new Builder(view, propertiesResId)
                    .setAnimationType(AnimationType.SCALE)
                    .build();
        }
    }

    /**
     * With SOURCE retention the annotation is gone at runtime. The int constants are what the
     * switch in createUpdateListener compares.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AnimationType {
        int NONE = 0;
        int DEFAULT = 1;
        int TRANSLATION_X = 2;
        int TRANSLATION_Y = 3;
        int SCALE = 4;
    }

    @AnimationType
    public final int animationType;
    public View targetView;

    /**
     * These defaults give a 0 to 1 range with no shift. setRange and setOffset change them.
     */
    public float startValue = 0f;
    public float endValue = 1f;
    public float offset = 0f;

    /**
     * Kept here rather than in the base animator. The contains check in addUpdateListener keeps
     * entries unique by equality.
     */
    @NonNull
    public final List<AnimatorUpdateListener> updateListeners = new ArrayList<>();
    /**
     * These are called only from the constructor's adapter, and since addListener discards its
     * argument, addSpringListener is the way to reach them.
     */
    @NonNull
    public final List<Listener> listeners = new ArrayList<>();

    /**
     * progress is reset to 0 on start and forced to 1 on end. In between it holds getProgress()
     * from each frame.
     */
    public float progress;
    /**
     * Set true at end and false at start. onSpringUpdate also clears it on any later frame.
     */
    public boolean finished;
    /**
     * startOnce sets this as its guard, and only onAnimationEnd clears it; a cancel leaves it as
     * it was.
     */
    public boolean running = false;

    public SpringAnimator(Builder builder) {
        animationType = builder.animationType;
        targetView = builder.targetView;
        // loadProperties reads targetView's context, so targetView must be assigned before this
        // call.
        loadProperties(builder.propertiesResId);
        // Pushes the default endValue of 1 to the base animator through the overridden setter.
        setEndValue(endValue);

        // super.addUpdateListener registers onSpringUpdate with the base animator. The overridden
        // addUpdateListener below only collects into updateListeners, which onSpringUpdate then
        // fans out.
        super.addUpdateListener(this::onSpringUpdate);
        // Uses super.addListener because this class's addListener discards whatever it is given.
        super.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                // Resetting here makes getAnimatedValue return startValue - offset until the first
                // frame arrives.
                progress = 0f;
                finished = false;
                for (Listener listener : listeners) {
                    listener.onAnimationStart(animation);
                }
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                // Forcing progress to 1 and running the update listeners once more applies a last
                // frame at getAnimatedValue() = endValue - offset.
                progress = 1f;
                finished = true;
                running = false;
                for (AnimatorUpdateListener listener : updateListeners) {
                    listener.onAnimationUpdate(SpringAnimator.this);
                }
                for (Listener listener : listeners) {
                    listener.onAnimationEnd(animation);
                }
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {
                // Cancel leaves progress, finished and running untouched.
                for (Listener listener : listeners) {
                    listener.onAnimationCancel(animation);
                }
            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {
                for (Listener listener : listeners) {
                    listener.onAnimationRepeat(animation);
                }
            }
        });
        // Goes through the overridden addUpdateListener, so it lands in updateListeners and runs
        // from onSpringUpdate.
        AnimatorUpdateListener updateListener = createUpdateListener();
        if (updateListener != null) {
            this.addUpdateListener(updateListener);
        }
    }

    public interface Listener {
        default void onAnimationStart(@NonNull Animator animation) { }
        default void onAnimationEnd(@NonNull Animator animation) { }
        default void onAnimationCancel(@NonNull Animator animation) { }
        default void onAnimationRepeat(@NonNull Animator animation) { }
    }

    public void addSpringListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeSpringListener(Listener listener) {
        listeners.remove(listener);
    }

    /**
     * Because this drops its argument, end actions must use addEndAction, which calls
     * super.addListener directly.
     */
    @Override
    public void addListener(Animator.AnimatorListener listener) {
        // Intentionally ignored; use addSpringListener() instead.
    }

    public float getStartValue() {
        return startValue;
    }

    public float getEndValue() {
        return endValue;
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * This goes through the overridden setStartValue and setEndValue, so both this class's fields
     * and the base animator receive the values.
     */
    public SpringAnimator setRange(float start, float end) {
        setStartValue(start);
        setEndValue(end);
        return this;
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    /**
     * Properties needs an int array of at least three entries, or an
     * ArrayIndexOutOfBoundsException is thrown. The three values go to B, z and A in array order.
     */
    public SpringAnimator loadProperties(@ArrayRes int propertiesResId) {
        Properties properties = new Properties(targetView.getContext(), propertiesResId);
        B(properties.firstValue);
        z(properties.secondValue);
        A(properties.thirdValue);
        return this;
    }

    /**
     * Clears the spring Listener list, then attaches a one-shot end action. The base animator is
     * not started here.
     */
    public SpringAnimator startAnimation(@NonNull Runnable onEnd) {
        return restartWithEndAction(onEnd, null, true);
    }

    /**
     * Returns without adding anything while running is true, so repeated calls before an end
     * attach one action only.
     */
    public SpringAnimator startOnce(@NonNull Runnable onEnd) {
        if (running) return this;
        running = true;
        return addEndAction(onEnd, null, true);
    }

    /**
     * Registered on the base animator, so clearing listeners in restartWithEndAction does not
     * remove it. With isOnce true the adapter removes itself on its first end or cancel. Cancel
     * runs endAction but not onEndAdditional.
     */
    public final SpringAnimator addEndAction(@NonNull Runnable endAction, @Nullable Runnable onEndAdditional, boolean isOnce) {
        super.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                if (isOnce) {
                    SpringAnimator.super.removeListener(this);
                }
                endAction.run();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (isOnce) {
                    SpringAnimator.super.removeListener(this);
                }
                endAction.run();
                if (onEndAdditional != null) {
                    onEndAdditional.run();
                }
            }
        });
        return this;
    }

    public final SpringAnimator restartWithEndAction(@NonNull Runnable endAction, @Nullable Runnable onEndAdditional, boolean isOnce) {
        // Only the spring Listener list is cleared. End actions registered earlier on the base
        // stay until they remove themselves.
        listeners.clear();
        return addEndAction(endAction, onEndAdditional, isOnce);
    }

    /**
     * Nothing happens when the value equals the current endValue, and the stored endValue is never
     * changed here. Example: start 0, end 200, target 100 gives a progress of 0.5, so each frame
     * sets translationX to getAnimatedValue() * 0.5.
     */
    public void animateTo(float endValue) {
        if (this.endValue == endValue) {
            return;
        }
        float progress = (endValue - startValue) / (this.endValue - startValue);
        // This replaces every update listener, so the type-based frame listener is off until
        // applyCurrentUpdate restores it.
        this.setUpdateListener(springAnimator -> applyTranslationX(progress, springAnimator));
        // On end, the type listener is restored first and then translationX is set to the target
        // exactly. On cancel only the restore runs.
        restartWithEndAction(this::applyCurrentUpdate, () -> setTranslationXDirect(endValue), true);
    }

    /**
     * Returns null for NONE, DEFAULT and any other unmatched value. A new lambda is made on each
     * call, so the contains check never treats two results as the same listener.
     */
    public final @Nullable AnimatorUpdateListener createUpdateListener() {
        switch (animationType) {
            case AnimationType.TRANSLATION_X:
            {
                return springAnimator -> applyTranslationXFrame(springAnimator);
            }
            case AnimationType.TRANSLATION_Y:
            {
                return springAnimator -> applyTranslationYFrame(springAnimator);
            }
            case AnimationType.SCALE:
            {
                return springAnimator -> applyScaleFrame(springAnimator);
            }
        }
        return null;
    }

    private void onSpringUpdate(AbsSpringAnimator springAnimator) {
        // progress must be updated before the fan-out, because getAnimatedValue() reads it.
        progress = getProgress();

        for (AnimatorUpdateListener listener : updateListeners) {
            listener.onAnimationUpdate(springAnimator);
        }

        // Clears the flag that onAnimationEnd set once a new frame arrives after the end.
        if (finished) {
            finished = false;
        }
    }

    public SpringAnimator setUpdateListener(AnimatorUpdateListener animatorUpdateListener) {
        // removeAllUpdateListeners() clears all update listeners first, so this replaces them
        // rather than adding.
        removeAllUpdateListeners();
        this.addUpdateListener(animatorUpdateListener);
        return this;
    }

    /**
     * Reads this class's progress and range, not the base value. For example, start 0, end 200,
     * offset 20 and progress 0.5 give 0 + 200 * 0.5 - 20 = 80.
     */
    @Override
    public float getAnimatedValue() {
        return startValue + (endValue - startValue) * progress - offset;
    }

    @Override
    public void addUpdateListener(AnimatorUpdateListener updateListener) {
        if (!updateListeners.contains(updateListener)) {
            updateListeners.add(updateListener);
        }
    }

    @Override
    public void removeUpdateListener(AnimatorUpdateListener updateListener) {
        updateListeners.remove(updateListener);
    }

    @Override
    public void removeAllUpdateListeners() {
        updateListeners.clear();
    }

    /**
     * Keeps this field and the base animator's start value equal, since getAnimatedValue reads the
     * field.
     */
    @Override
    public void setStartValue(float startValue) {
        this.startValue = startValue;
        super.setStartValue(startValue);
    }

    @Override
    public void setEndValue(float endValue) {
        this.endValue = endValue;
        super.setEndValue(endValue);
    }

    /**
     * Puts the per-type frame listener back in place of any set by animateTo or setUpdateListener.
     * With no type listener, the list is emptied.
     */
    public final void applyCurrentUpdate() {
        AnimatorUpdateListener updateListener = createUpdateListener();
        if (updateListener != null) {
            setUpdateListener(updateListener);
        } else {
            removeAllUpdateListeners();
        }
    }

    /**
     * Scales the animated value by the ratio that animateTo computed. Unlike
     * applyTranslationXFrame, it does not call requestLayout.
     */
    public final void applyTranslationX(float progress, AbsSpringAnimator springAnimator) {
        float newTranslation = springAnimator.getAnimatedValue() * progress;
        targetView.setTranslationX(newTranslation);
    }

    /**
     * Applies the value as is, without subtracting offset.
     */
    public final void setTranslationXDirect(float endValue) {
        targetView.setTranslationX(endValue);
    }

    public final void applyTranslationXFrame(AbsSpringAnimator springAnimator) {
        targetView.setTranslationX(springAnimator.getAnimatedValue());
        targetView.requestLayout();
    }

    public final void applyTranslationYFrame(AbsSpringAnimator springAnimator) {
        targetView.setTranslationY(springAnimator.getAnimatedValue());
        targetView.requestLayout();
    }

    /**
     * The same value goes to both axes, so the scale stays uniform.
     */
    public final void applyScaleFrame(AbsSpringAnimator springAnimator) {
        float scaleNumber = springAnimator.getAnimatedValue();
        targetView.setScaleX(scaleNumber);
        targetView.setScaleY(scaleNumber);
        targetView.requestLayout();
    }

    public static class Properties {
        public float firstValue;
        public float secondValue;
        public float thirdValue;

        /**
         * Integer items are widened to float, and entries past the third are ignored.
         */
        public Properties(Context context, @ArrayRes int xmlId) {
            int[] arr = context.getResources().getIntArray(xmlId);
            firstValue = arr[0];
            secondValue = arr[1];
            thirdValue = arr[2];
        }
    }
}
