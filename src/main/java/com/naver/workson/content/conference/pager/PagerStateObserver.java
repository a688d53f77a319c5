/*
 * Reacts to three LiveData streams that the pager view's constructor registers, one observer
 * instance per stream, with the code chosen at construction deciding how each new value is
 * handled. A change in the user's own YouTube share state refreshes indicator visibility and swipe
 * permission. A pin event scrolls to the first page. A member order update rebuilds the grid pages
 * and tells the grid page on screen, if it is still in the adapter, that members changed.
 */
package com.naver.workson.content.conference.pager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.naver.workson.content.conference.pager.pagerchild.memberupdatable.WhaleOnConferenceGridFragment;
import com.naver.workson.viewmodel.MemberStateViewModel;
import com.naver.workson.viewmodel.StudyViewModel;


public final class PagerStateObserver implements Observer<Object> {
    public static final int MY_VIDEO_PARTY_STATUS = 0;
    public static final int PIN_STATUS = 1;
    public static final int UPDATED_MEMBERS = 2;

    /**
     * The pager view being driven; each branch reads its view models, adapter and pager directly.
     */
    public final WhaleOnConferencePagerView view;

    public final int type;

    public PagerStateObserver(WhaleOnConferencePagerView view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void onChanged(Object o) {
        WhaleOnConferencePagerView view = this.view;
        switch (type) {
            case MY_VIDEO_PARTY_STATUS:
                view.updateIndicatorVisibility();
                break;
            case PIN_STATUS:
                MemberStateViewModel.PinData pinData = (MemberStateViewModel.PinData) o;
                // Only a pin moves the pager; unpinning leaves the current page where it is.
                if (pinData.pinned) {
                    view.scrollToPage(0);
                }
                break;
            // Handles the member order update and any other unknown code, and casts the value to
            // MemberListUpdateModel.
            default:
                MemberStateViewModel.MemberListUpdateModel updateEvent = (MemberStateViewModel.MemberListUpdateModel) o;
                WhaleOnConferencePagerAdapter childPager = view.childPager;
                StudyViewModel studyModel = view.studyModel;
                // Solo study mode has no grid pages, so member updates are ignored there.
                if (studyModel.isStudyMode() && !studyModel.isGroupStudy()) {
                    return;
                }
                // The visible page is captured before the grid rebuild, so afterwards it can be
                // checked against the adapter list and skipped if it is no longer there.
                Fragment currentPage = null;
                if (view.viewPager != null) {
                    Fragment fragment = childPager.getFragmentAt(view.viewPager.getCurrentItem());
                    if (fragment != null && fragment.isVisible()) {
                        currentPage = fragment;
                    }
                }
                view.updateGridPages(view.presenter.getMembers());
                if (childPager.fragments.contains(currentPage)) {
                    if (currentPage instanceof WhaleOnConferenceGridFragment) {
                        // True whenever the event's updatedMembers list is non-empty, whatever
                        // those members did.
                        boolean hasMemberLeft = !updateEvent.updatedMembers.isEmpty();
                        ((WhaleOnConferenceGridFragment) currentPage).onUpdatedMembers(hasMemberLeft);
                    }
                }
                break;
        }
    }
}
