/*
 * Reacts to a change in the main fragment's child back stack, in one of two modes fixed at
 * construction. Mode 0 finishes the host activity unless the landing fragment is now in the main
 * container. Any other mode asks a resumed landing fragment to open its study container. If
 * landing or loading is shown but not resumed, it sets the main fragment's pending flag instead.
 */
package com.naver.workson.main;

import androidx.fragment.app.Fragment;

import com.naver.workson.content.landing.WhaleOnLandingNewFragment;
import com.naver.workson.content.loading.WhaleOnMainLoadingFragment;

import androidx.fragment.app.FragmentManager;
import unnamed.ViewIds;

public final class BackStackChangeHandler implements FragmentManager.OnBackStackChangedListener {
    public final int mode;
    public final WhaleOnMainFragment fragment;

    @Override
    public final void onBackStackChanged() {
        switch(mode) {
            case 0:
                if (!(fragment.getChildFragmentManager().findFragmentById(ViewIds.works_on_main_fragment_container) instanceof WhaleOnLandingNewFragment)) {
                    fragment.finishWhaleOn();
                }
                break;
            default:
                Fragment currentFragment = fragment.getChildFragmentManager().findFragmentById(ViewIds.works_on_main_fragment_container);
                // When any other fragment type is on top, neither branch runs and the study
                // request is dropped.
                if (currentFragment instanceof WhaleOnLandingNewFragment && currentFragment.isResumed()) {
                    ((WhaleOnLandingNewFragment) currentFragment).openStudyContainerIfAvailable();
                } else if ((currentFragment instanceof WhaleOnLandingNewFragment) || (currentFragment instanceof WhaleOnMainLoadingFragment)) {
                    // The landing screen is not ready yet; remember the request for later.
                    fragment.studyWebOpenPending = true;
                }
                break;
        }
    }

    public BackStackChangeHandler(int mode, WhaleOnMainFragment whaleOnMainFragment) {
        this.mode = mode;
        this.fragment = whaleOnMainFragment;
    }
}
