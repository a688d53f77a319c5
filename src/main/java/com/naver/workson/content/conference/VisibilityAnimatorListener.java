/*
 * Completes hide animations for the bottom view. Mode 0 targets the chat toast through the bottom
 * view, and any other mode targets the additional container through a BottomViewLayoutListener.
 * Only mode 1 has start handling and only mode 0 has cancel handling; every other combination
 * falls back to the adapter's empty methods.
 */
package com.naver.workson.content.conference;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {

    public final int mode;
    public final Object target;

    public VisibilityAnimatorListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0:
                ((WhaleOnConferenceBottomView) target).chatToastContainer.setVisibility(View.GONE);
                break;
            default:
                WhaleOnConferenceBottomView bottomView = ((BottomViewLayoutListener) target).bottomView;
                bottomView.additionalContainer.setVisibility(View.GONE);
                // A waiting toast deferred while the panel was open is shown now, but only if
                // members are still waiting. The flag is cleared either way, so this happens once.
                if (bottomView.pendingWaitingToast) {
                    bottomView.pendingWaitingToast = false;
                    if (bottomView.waitingMembers.size() > 0) {
                        bottomView.updateWaitingToast();
                        bottomView.waitingToast.setVisibility(View.VISIBLE);
                        bottomView.transparentBackground.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (mode) {
            case 1:
                BottomViewLayoutListener listener = (BottomViewLayoutListener) target;
                if (listener.bottomView.waitingToast.getVisibility() != View.VISIBLE) {
                    listener.bottomView.transparentBackground.setVisibility(View.GONE);
                }
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (mode) {
            case 0:
                ((WhaleOnConferenceBottomView) target).chatToastContainer.setAlpha(1);
                break;
            default:
                super.onAnimationCancel(animator);
                break;
        }
    }
}
