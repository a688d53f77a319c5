package com.naver.workson.content.conference;

import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

/**
 * One-shot: each case unregisters itself first, so it acts on one layout pass only.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int type;
    public final WhaleOnConferenceFragment fragment;

    public LayoutListener(WhaleOnConferenceFragment whaleOnConferenceFragment, int i) {
        this.type = i;
        this.fragment = whaleOnConferenceFragment;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.type) {
            case 0:
                WhaleOnConferenceFragment whaleOnConferenceFragment = this.fragment;
                whaleOnConferenceFragment.mInstantContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                whaleOnConferenceFragment.updateInstantLayout();
                Fragment currentInstantFragment = whaleOnConferenceFragment.getCurrentInstantFragment();
                if (currentInstantFragment != null && currentInstantFragment.isAdded()) {
                    // The instant fragment is fetched again and only updated while added.
                    whaleOnConferenceFragment.getCurrentInstantFragment().updateBackground();
                }
                whaleOnConferenceFragment.updateInstantFooter();
                return;
            case 1:
                WhaleOnConferenceFragment whaleOnConferenceFragment2 = this.fragment;
                whaleOnConferenceFragment2.mTopMenuView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // A height of 0 means not measured. Since the listener is already removed,
                // auto-hide and translation are then skipped for good.
                if (whaleOnConferenceFragment2.mTopMenuView.getMeasuredHeight() != 0 && whaleOnConferenceFragment2.isAdded()) {
                    whaleOnConferenceFragment2.handler.postDelayed(whaleOnConferenceFragment2.topMenuHider, 3000L);
                    whaleOnConferenceFragment2.updateTopMenuTranslation();
                    return;
                }
                return;
            default:
                WhaleOnConferenceFragment whaleOnConferenceFragment3 = this.fragment;
                whaleOnConferenceFragment3.mBottomMenuView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The full reaction overlay sits above the bottom menu, e.g. a 120 px menu plus a
                // 16 px margin gives 136.
                whaleOnConferenceFragment3.mReactionOverlay.setOverlayFullReactionBottomMargin(whaleOnConferenceFragment3.mBottomMenuView.getMeasuredHeight() + whaleOnConferenceFragment3.reactionMargin);
                whaleOnConferenceFragment3.updateBottomMenuTranslation();
                return;
        }
    }
}
