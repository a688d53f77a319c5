/*
 * Waits until the landing fragment's root view has been measured with a non-zero height, then
 * forces one more redraw and layout pass.
 */
package com.naver.workson.content.landing;

import android.view.ViewTreeObserver;

public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WhaleOnLandingNewFragment landingFragment;

    public LayoutReadyListener(WhaleOnLandingNewFragment landingFragment) {
        this.landingFragment = landingFragment;
    }

    @Override
    public final void onGlobalLayout() {
        // A zero height means layout has not finished yet, so the listener stays registered for
        // the next pass.
        if (landingFragment.rootView.getMeasuredHeight() == 0) {
            return;
        }
        // Removed first so the layout pass requested below does not call it again.
        landingFragment.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        landingFragment.rootView.invalidate();
        landingFragment.rootView.requestLayout();
    }
}
