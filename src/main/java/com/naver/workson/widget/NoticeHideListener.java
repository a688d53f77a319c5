/*
 * Animator listener for hiding the top notice: the root view is made visible when the hide
 * animation starts, so the animation can be seen, and set to GONE once it ends.
 */
package com.naver.workson.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class NoticeHideListener extends AnimatorListenerAdapter {
    public final WhaleOnTopNoticeView noticeView;

    public NoticeHideListener(WhaleOnTopNoticeView noticeView) {
        this.noticeView = noticeView;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        noticeView.rootView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        noticeView.rootView.setVisibility(View.GONE);
    }

}
