/*
 * Builds the host menu's show and hide animators once its container has been laid out, because the
 * measured height is only valid then. The listener removes itself first so later layout passes
 * don't rebuild them. Both animators slide translationY over 100 ms.
 */
package com.naver.workson.content.conference;

import android.animation.ObjectAnimator;
import android.view.ViewTreeObserver;

public final class HostControlMenuLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	public final WhaleOnHostControlMenuView menuView;

	public HostControlMenuLayoutListener(WhaleOnHostControlMenuView menuView) {
		this.menuView = menuView;
	}

	// 메뉴 높이를 측정한 뒤 올리고 내리는 애니메이터를 만든다.
	@Override
	public void onGlobalLayout() {
		menuView.menuContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		final int height = menuView.menuContainer.getMeasuredHeight();
		// For a 300 px tall menu, show moves it from 300 px below its resting place up to 0, and
		// hide moves it from 0 down to 300.
		menuView.showAnimator = ObjectAnimator.ofFloat(menuView.menuContainer, "translationY", height, 0);
		menuView.showAnimator.setDuration(100);
		menuView.showAnimator.addListener(new MenuSlideAnimatorListener(this, height));

		menuView.hideAnimator = ObjectAnimator.ofFloat(menuView.menuContainer, "translationY", 0, height);
		menuView.hideAnimator.setDuration(100);
		menuView.hideAnimator.addListener(new HostControlAnimatorEndListener(this));
	}
}
