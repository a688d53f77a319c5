/*
 * Keeps an ObjectAnimator at a view's current opacity. When the animation starts, its start and
 * end values are both reset to the view's alpha at that moment, so the run leaves alpha unchanged.
 * The end, repeat and cancel callbacks do nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public final class AlphaAnimatorListener implements Animator.AnimatorListener {
    public final ObjectAnimator animator;
    public final View view;

    public AlphaAnimatorListener(final ObjectAnimator animator, final View view) {
        this.animator = animator;
        this.view = view;
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        final float alpha = this.view.getAlpha();
        this.animator.setFloatValues(alpha, alpha);
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(final Animator animator) {
    }

    @Override
    public final void onAnimationCancel(final Animator animator) {
    }
}
