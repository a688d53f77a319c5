/*
 * Listens to the host menu's hide animator. When the slide starts, the transparent background is
 * hidden at once. The menu container is set GONE only when the slide ends, so it stays visible
 * while it moves down.
 */
package com.naver.workson.content.conference;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class HostControlAnimatorEndListener extends AnimatorListenerAdapter {
	public final HostControlMenuLayoutListener layoutListener;

	public HostControlAnimatorEndListener(HostControlMenuLayoutListener layoutListener) {
		this.layoutListener = layoutListener;
	}

	@Override
	public void onAnimationStart(Animator animation) {
		this.layoutListener.menuView.transparentBg.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		this.layoutListener.menuView.menuContainer.setVisibility(View.GONE);
	}
}
