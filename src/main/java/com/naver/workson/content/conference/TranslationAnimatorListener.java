/*
 * Prepares a view before a slide-in animation and reacts when it ends. Mode 0 expects the bottom
 * view as its target and drives the chat toast. Any other mode expects a BottomViewLayoutListener
 * and drives the additional container, so the wrong target type fails with a ClassCastException.
 */
package com.naver.workson.content.conference;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class TranslationAnimatorListener extends AnimatorListenerAdapter {

    public final int mode;
    public final int translationY;
    public final Object target;

    public TranslationAnimatorListener(int translationY, int mode, Object target) {
        this.mode = mode;
        this.translationY = translationY;
        this.target = target;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (mode) {
            case 0:
                WhaleOnConferenceBottomView bottomView = (WhaleOnConferenceBottomView) target;
                // The toast is placed at its start offset and made fully opaque and visible before
                // the first frame, so an earlier fade cannot leave it transparent.
                bottomView.chatToastContainer.setTranslationY(translationY);
                bottomView.chatToastContainer.setAlpha(1);
                bottomView.chatToastContainer.setVisibility(View.VISIBLE);
                break;

            default:
                BottomViewLayoutListener listener = (BottomViewLayoutListener) target;
                listener.bottomView.additionalContainer.setTranslationY(translationY);
                listener.bottomView.additionalContainer.setVisibility(View.VISIBLE);
                listener.bottomView.transparentBackground.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0:
                WhaleOnConferenceBottomView bottomView = (WhaleOnConferenceBottomView) target;
                // After sliding in, the toast stays for 2 seconds before the hide runnable is run.
                bottomView.handler.postDelayed(bottomView.hideChatToastRunnable, 2000);
                break;

            default:
                super.onAnimationEnd(animation);
                break;
        }
    }
}
