/*
 * On each change of the child back stack, finds the content fragment now in the main container and
 * makes it the presenter's current content fragment. It then applies that fragment's window
 * settings: the system bar color when it asks for one, its soft input mode, and its onShown
 * callback if it is attached. When the container holds no WhaleOnContentFragment, nothing changes.
 */
package com.naver.workson.main;

import android.app.Activity;

import com.naver.workson.content.WhaleOnContentFragment;
import com.naver.workson.utils.ThemeUtil;

import androidx.fragment.app.FragmentManager;
import unnamed.ViewIds;

public final class ContentFragmentBackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final MainPresenter presenter;

    public ContentFragmentBackStackListener(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBackStackChanged() {
        Activity activity = presenter.fragment.getParentActivity();
        final WhaleOnContentFragment fragment = presenter.getWhaleOnContentFragment(ViewIds.works_on_main_fragment_container);
        // A null result covers both an empty container and a fragment of another type.
        if (fragment != null) {
            if (presenter.contentFragment != null && presenter.contentFragment.isAdded()) {
                // nothing is done with the fragment being replaced
            }
            presenter.contentFragment = fragment;
            if (fragment.haveToSetSystemBarColor()) {
                ThemeUtil.applySystemBarColor(activity, fragment.getSystemBarColorRes());
            }
            activity.getWindow().setSoftInputMode(fragment.getSoftInputMode());
            if (fragment.isAdded()) {
                fragment.onShown(activity);
            }
        }
    }
}
