package com.naver.workson.content.conference;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Description : Trivial fragment that don't want to do extra work if session is detached.
 */

abstract public class WhaleOnSessionInjectedFragment extends Fragment {

    /**
     * Must be set before the view is created. Both onViewCreated and onDestroyView read it.
     */
    public boolean hasSession = false;

    /**
     * This method is final, so subclasses set up their view in onViewCreatedWithSession, which
     * runs only when hasSession is true.
     */
    @Override
    final public void onViewCreated(View view, Bundle savedInstanceState) {
        if (!hasSession) {
            // No session: remove this fragment instead of building its view
            if (this.isAdded()) {
                final FragmentManager fm = this.getParentFragmentManager();
                fm.beginTransaction().remove(this).commitAllowingStateLoss();
            }
            return;
        }
        onViewCreatedWithSession(view);
    }

    public abstract void onViewCreatedWithSession(View view);

    /**
     * The session teardown runs only when hasSession is true, and before super.onDestroyView,
     * while the view still exists.
     */
    @Override
    final public void onDestroyView() {
        if (hasSession) {
            onDestroyViewWithSession();
        }
        super.onDestroyView();
    }

    public void onDestroyViewWithSession() {}
}
