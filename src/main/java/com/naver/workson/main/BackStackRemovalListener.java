/*
 * Wraps another back-stack listener so it fires only once. On the first back-stack change it
 * unregisters itself from the fragment's child fragment manager and clears the fragment's stored
 * reference before forwarding the event.
 */
package com.naver.workson.main;

import androidx.fragment.app.FragmentManager;

public final class BackStackRemovalListener implements FragmentManager.OnBackStackChangedListener {
    public final FragmentManager.OnBackStackChangedListener listener;
    public final WhaleOnMainFragment fragment;

    public BackStackRemovalListener(WhaleOnMainFragment fragment, FragmentManager.OnBackStackChangedListener listener) {
        this.listener = listener;
        this.fragment = fragment;
    }

    @Override
    public void onBackStackChanged() {
        fragment.getChildFragmentManager().removeOnBackStackChangedListener(this);
        fragment.backStackListener = null;
        listener.onBackStackChanged();
    }
}
