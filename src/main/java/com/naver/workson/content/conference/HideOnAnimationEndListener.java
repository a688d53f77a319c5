/*
 * Hides the fragment's overlay view when the attached animation ends; start, cancel and repeat do
 * nothing. Android also calls onAnimationEnd after a cancel, so a cancelled animation leaves the
 * overlay gone as well.
 */
package com.naver.workson.content.conference;

import android.animation.Animator;
import android.view.View;

public final class HideOnAnimationEndListener implements Animator.AnimatorListener {

    public final WhaleOnConferenceFragment conferenceFragment;

    public HideOnAnimationEndListener(WhaleOnConferenceFragment conferenceFragment) {
        this.conferenceFragment = conferenceFragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        conferenceFragment.overlayView.setVisibility(View.GONE);
    }

    @Override public void onAnimationStart(Animator animation) { }
    @Override public void onAnimationCancel(Animator animation) { }
    @Override public void onAnimationRepeat(Animator animation) { }
}
