/*
 * At the end of a circle progress animation, restores the foreground paint to fully opaque, sets
 * progress back to 0 and redraws.
 */
package com.naver.workson.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CircleProgressAnimatorEndListener extends AnimatorListenerAdapter {
    public final WhaleOnCircleProgressBar progressBar;

    public CircleProgressAnimatorEndListener(WhaleOnCircleProgressBar progressBar) {
        super();
        this.progressBar = progressBar;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        WhaleOnCircleProgressBar progressBar = this.progressBar;
        progressBar.fgPaint.setAlpha(255);
        // The field is written directly instead of calling setProgress, and the invalidate below
        // then redraws once.
        progressBar.progress = 0.0f;
        progressBar.invalidate();
    }
}
