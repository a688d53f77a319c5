/*
 * Implements WhaleOnVideoView.Delegate for grid tiles by forwarding each view callback to the
 * owning fragment. Clicks and profile taps go to its pagerChildClient, reaction removal goes to
 * the conference service's reaction controller, and study-mode queries are answered by its
 * studyViewModel. The delegate keeps no state of its own, so every answer reflects the fragment's
 * objects at the time of the call.
 */
package com.naver.workson.content.conference.pager.pagerchild.memberupdatable;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.pure.sdk.Reaction;
import com.naver.workson.widget.video.WhaleOnVideoView;

public final class GridVideoViewDelegate implements WhaleOnVideoView.Delegate {
    public final WhaleOnConferenceGridFragment fragment;

    public GridVideoViewDelegate(WhaleOnConferenceGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVideoViewClicked() {
        fragment.pagerChildClient.openOrCloseMenuContent();
    }

    @Override
    public void onUserInfoClicked(WhaleOnMemberWrapper memberWrapper) {
        fragment.pagerChildClient.openProfilePopup(memberWrapper);
    }

    @Override
    public void onLongClicked(WhaleOnMemberWrapper memberWrapper) {
        if (memberWrapper != null) {
            memberWrapper.isMe();
        }
    }

    @Override
    public void onReactionRemoved(Reaction reaction) {
        fragment.inConferenceService.getReactionController().removeReaction(reaction);
    }

    @Override
    public boolean isStudy() {
        return fragment.studyViewModel.isStudyMode();
    }

    @Override
    public boolean isBreakTimeOnGoingOf(String clientId) {
        return fragment.studyViewModel.isBreakTimeOnGoingOf(clientId);
    }

    @Override
    public long getTotalStudyTimeOf(String clientId, long studyTimeSec) {
        // The caller's seconds value is passed through unchanged; the total is computed entirely
        // by the study view model.
        return fragment.studyViewModel.getTotalStudyTimeOf(clientId, studyTimeSec);
    }

    @Override
    public String getStatusMessageOf(String clientId) {
        return fragment.studyViewModel.getStatusMessageOf(clientId);
    }
}
