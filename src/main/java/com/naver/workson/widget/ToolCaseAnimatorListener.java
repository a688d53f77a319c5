/*
 * Listens to the tool case view's animations, and mode picks the end action: mode 0 hides
 * toolContainer when the animation ends, and other modes clear isAnimating.
 */
package com.naver.workson.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ToolCaseAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final WhaleOnDrawableToolCaseView toolCaseView;

    public ToolCaseAnimatorListener(WhaleOnDrawableToolCaseView toolCaseView, int mode) {
        this.mode = mode;
        this.toolCaseView = toolCaseView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0:
                toolCaseView.toolContainer.setVisibility(View.GONE);
                return;
            default:
                toolCaseView.isAnimating = false;
                return;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // On cancel, only mode 1 clears isAnimating. Mode 0 falls through to the default no-op, so
        // a cancelled mode-0 animation leaves toolContainer as it was.
        switch (mode) {
            case 1:
                toolCaseView.isAnimating = false;
                return;
            default:
                super.onAnimationCancel(animation);
                return;
        }
    }
}
