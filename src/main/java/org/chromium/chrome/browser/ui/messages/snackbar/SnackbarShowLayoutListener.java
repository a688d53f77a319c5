/*
 * Starts the snackbar's slide-in once the container has been laid out. On the first layout change
 * it unregisters itself so the slide runs once. It then moves the container to the hidden offset
 * and animates translationY back to 0 over animTime through SnackbarView.startAnimation.
 */
package org.chromium.chrome.browser.ui.messages.snackbar;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import org.chromium.ui.interpolators.Interpolators;

/**
 * The layout change listener used when showing a snackbar.
 */
class SnackbarShowLayoutListener implements View.OnLayoutChangeListener {
    public final SnackbarView snackbarView;

    public SnackbarShowLayoutListener(SnackbarView snackbarView) {
        this.snackbarView = snackbarView;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                               int oldTop, int oldRight, int oldBottom) {
        snackbarView.containerView.removeOnLayoutChangeListener(this);
        // The offset needs the laid-out height, so it is read here rather than before layout; for
        // example, height 48 plus bottom margin 16 starts a bottom snackbar at +64 px and a top
        // one at -64 px.
        snackbarView.containerView.setTranslationY(snackbarView.getHiddenOffset());
        Animator anim = ObjectAnimator.ofFloat(snackbarView.containerView,
                View.TRANSLATION_Y, 0);
        anim.setInterpolator(Interpolators.a);
        anim.setDuration(SnackbarView.getAnimTimeOf(snackbarView));
        SnackbarView.startAnimationOf(snackbarView, anim);
    }
}
