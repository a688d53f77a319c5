/*
 * Clears the behavior's currentAnimator reference once its animation ends, so the field no longer
 * points at a finished animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class HideBehaviorAnimatorListener extends AnimatorListenerAdapter {
    public final HideViewOnScrollBehavior behavior;

    public HideBehaviorAnimatorListener(HideViewOnScrollBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.behavior.currentAnimator = null;
    }
}
