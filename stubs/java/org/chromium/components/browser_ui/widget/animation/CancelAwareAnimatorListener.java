// Stand-in for Chromium's org.chromium.components.browser_ui.widget.animation.CancelAwareAnimatorListener (browser engine/UI code that can't be had here):
// only the members the project calls. An animator listener whose end callback runs only when the
// animation was not cancelled; its callbacks keep the obfuscated names the callers override.
package org.chromium.components.browser_ui.widget.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class CancelAwareAnimatorListener extends AnimatorListenerAdapter {
    private boolean mCancelled;

    /** onStart: the animation started. */
    public void c(Animator animator) {}

    /** onCancel: the animation was cancelled. */
    public void a(Animator animator) {}

    /** onEnd: the animation ran to its end without being cancelled. */
    public void b(Animator animator) {}

    @Override
    public final void onAnimationStart(Animator animator) {
        mCancelled = false;
        c(animator);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        mCancelled = true;
        a(animator);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!mCancelled) b(animator);
    }
}
