/*
 * A spring animator that drives the alpha of a group of views together. The builder collects the
 * views, an optional alpha listener and a classifier, which by default picks views that are
 * currently VISIBLE. Each start cancels a running spring, reselects the target views with the
 * classifier, and applies the start alpha at once before the spring begins. Every spring update
 * then writes the value to those views and to the listener.
 */
package com.naver.whale.interaction;

import android.view.View;

import androidx.annotation.ArrayRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.cyandev.springanimator.AbsSpringAnimator;

public class MultiViewsAlphaSpringAnimator extends SpringAnimator {
    public static final String TARGET_TAG_KEY = "target_tag";
    @NonNull
    public final List<View> allViews = new ArrayList<>();
    @NonNull
    public final List<View> visibleViews = new ArrayList<>();
    @NonNull
    public final TargetClassifier classifier;
    @Nullable
    public final OnSetAlphaRunnable alphaListener;

    public MultiViewsAlphaSpringAnimator(MultiViewsAlphaSpringAnimator.Builder builder) {
        super(builder);

        allViews.addAll(builder.views);
        classifier = builder.classifier;
        alphaListener = builder.alphaListener;

        addUpdateListener(springAnimator -> onSpringUpdate(springAnimator));
    }

    public final void onSpringUpdate(AbsSpringAnimator animator) {
        applyAlpha(animator.getAnimatedValue());
    }

    /**
     * Compares by identity regardless of order, and removes each match from the argument, so the
     * caller's list is emptied when it returns true.
     */
    public boolean matchesVisibleViews(List<View> views) {
        // Example: with visible views [a, b], the list [b, a] returns true, while [a, a] loses
        // only one a and returns false.
        if (visibleViews.size() != views.size()) {
            return false;
        }

        for (View v : visibleViews) {
            for (View t : views) {
                if (v == t) {
                    views.remove(t);
                    // Breaking right after the removal stops the inner loop, so its iterator is
                    // never advanced over the changed list.
                    break;
                }
            }
        }

        return views.size() == 0;
    }

    public final void applyAlpha(float alpha) {
        for (View visibleView : visibleViews) {
            visibleView.setAlpha(alpha);
        }

        if (alphaListener != null) {
            alphaListener.onAlphaSet(alpha);
        }
    }

    public final void refreshVisibleViews() {
        visibleViews.clear();
        for (View v : allViews) {
            // The classifier runs at each start, so a view hidden after build is still picked if
            // it is visible by then.
            if (classifier.matches(v)) {
                visibleViews.add(v);
            }
        }
    }

    @Override
    public void start() {
        if (isRunning()) {
            cancel();
        }

        refreshVisibleViews();
        // Writes the start alpha before the spring begins so the targets do not show an old alpha
        // on the first frame.
        applyAlpha(super.startValue);
        super.start();
    }

    public static class Builder extends SpringAnimator.Builder {
        public final List<View> views = new ArrayList<>();
        public OnSetAlphaRunnable alphaListener;

        /**
         * The default target test: a view is included only if it is VISIBLE at the moment start is
         * called.
         */
        public TargetClassifier classifier = view -> (view.getVisibility() == View.VISIBLE);

        /**
         * The first view is required and also goes to the parent builder; moreViews are added as
         * given, with no null check.
         */
        public Builder(@ArrayRes int resId, @NonNull View view, View... moreViews) {
            super(view, resId);
            views.add(view);
            views.addAll(Arrays.asList(moreViews));

            animationType = 1;
        }

        @Override
        public SpringAnimator build() {
            // Overridden so build returns this subclass, wired with the collected views, listener
            // and classifier.
            return newAnimator();
        }

        public MultiViewsAlphaSpringAnimator newAnimator() {
            return new MultiViewsAlphaSpringAnimator(this);
        }

        public MultiViewsAlphaSpringAnimator.Builder addViews(View... views) {
            // Null views are skipped, so optional views can be passed directly.
            for (View view : views) {
                if (view != null) {
                    this.views.add(view);
                }
            }

            return this;
        }

        public MultiViewsAlphaSpringAnimator.Builder setAlphaListener(OnSetAlphaRunnable listener) {
            this.alphaListener = listener;

            return this;
        }

        public MultiViewsAlphaSpringAnimator.Builder setClassifier(TargetClassifier classifier) {
            this.classifier = classifier;

            return this;
        }
    }

    public interface OnSetAlphaRunnable {
        void onAlphaSet(float alpha);
    }

    public interface TargetClassifier {
        boolean matches(View target);
    }
}
