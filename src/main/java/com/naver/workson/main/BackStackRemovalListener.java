package com.naver.workson.main;

import unnamed.BackStackChangeListener;

public final class BackStackRemovalListener implements BackStackChangeListener {
    public final BackStackChangeListener listener;
    public final WhaleOnMainFragment fragment;

    public BackStackRemovalListener(WhaleOnMainFragment fragment, BackStackChangeListener listener) {
        this.listener = listener;
        this.fragment = fragment;
    }

    @Override
    public void onBackStackChanged() {
        // One-shot: it unregisters and clears the fragment's pending listener before delegating,
        // so the wrapped listener runs once.
        fragment.getChildFragmentManager().removeOnBackStackChangedListener(this);
        fragment.backStackListener = null;
        listener.onBackStackChanged();
    }
}
