/*
 * Animator update listener for the circle progress bar, with mode choosing the effect. Mode 0
 * fades the foreground paint by mapping the animated float to alpha and redrawing; any other mode
 * passes the float to setProgress.
 */
package com.naver.workson.widget;

import android.animation.ValueAnimator;

public final class CircleProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final WhaleOnCircleProgressBar progressBar;

    public CircleProgressAnimationListener(WhaleOnCircleProgressBar progressBar, int mode) {
        super();
        this.mode = mode;
        this.progressBar = progressBar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.mode) {
            case 0: {
                WhaleOnCircleProgressBar progressBar = this.progressBar;
                float value = (Float) animation.getAnimatedValue();
                // The cast truncates: 1.0 gives 255, and 0.5 gives 127.5, which becomes 127.
                int alpha = (int) (value * 255.0f);
                progressBar.fgPaint.setAlpha(alpha);
                progressBar.invalidate();
                return;
            }
            default: {
                WhaleOnCircleProgressBar progressBar2 = this.progressBar;
                // Both branches cast to Float, so the animator must produce float values in either
                // mode.
                Float value = (Float) animation.getAnimatedValue();
                progressBar2.setProgress(value);
                return;
            }
        }
    }
}
