/*
 * Animator listener for showing the top notice; it shares the notice view's handler and
 * hideRunnable with its hide logic.
 */
package com.naver.workson.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class NoticeShowListener extends AnimatorListenerAdapter {
    public final WhaleOnTopNoticeView noticeView;

    public NoticeShowListener(WhaleOnTopNoticeView noticeView) {
        this.noticeView = noticeView;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        WhaleOnTopNoticeView noticeView = this.noticeView;
        // Dropping any pending hide keeps a show that starts mid-countdown from being cut short;
        // the root then starts at an infoHeight offset.
        noticeView.handler.removeCallbacks(noticeView.hideRunnable);
        noticeView.rootView.setTranslationY(noticeView.infoHeight);
        noticeView.rootView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        WhaleOnTopNoticeView noticeView = this.noticeView;
        // Removing first keeps at most one hide queued. While video party sharing is on, no hide
        // is queued and the notice stays up; otherwise it hides after 4 seconds.
        noticeView.handler.removeCallbacks(noticeView.hideRunnable);
        if (!noticeView.delegate.isVideoPartySharing()) {
            noticeView.handler.postDelayed(noticeView.hideRunnable, 4000L);
        }
    }
}
