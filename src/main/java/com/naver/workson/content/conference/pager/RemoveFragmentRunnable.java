/*
 * Runnable that removes one grid fragment from the pager view's child adapter. The stored type
 * picks a switch branch, but both branches make the same removeFragment call.
 */
package com.naver.workson.content.conference.pager;

import androidx.fragment.app.Fragment;

import com.naver.workson.content.conference.pager.pagerchild.memberupdatable.WhaleOnConferenceGridFragment;

public final class RemoveFragmentRunnable implements Runnable {

    public final int type;

    public final Fragment fragment;

    public final WhaleOnConferencePagerView pagerView;

    public RemoveFragmentRunnable(WhaleOnConferencePagerView pagerView, WhaleOnConferenceGridFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
        this.pagerView = pagerView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                // removeFragment does nothing for a fragment that is no longer listed, so a second
                // run has no effect.
                this.pagerView.childPager.removeFragment(this.fragment);
                return;
            default:
                this.pagerView.childPager.removeFragment(this.fragment);
                return;
        }
    }
}
