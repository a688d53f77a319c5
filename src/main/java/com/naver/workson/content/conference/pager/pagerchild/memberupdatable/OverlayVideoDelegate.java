/*
 * Answers the video view's callbacks on behalf of the overlay fragment. Clicks are forwarded to
 * pagerChildClient: a video tap toggles the menu, and a tap on user info opens that member's
 * profile popup. Removal of a shown reaction goes to the conference service's reaction controller.
 * Study-mode questions, such as status messages, total study time and break state, are answered by
 * the fragment's study view model.
 */
package com.naver.workson.content.conference.pager.pagerchild.memberupdatable;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.pure.sdk.Reaction;
import com.naver.workson.widget.video.WhaleOnVideoView;

public final class OverlayVideoDelegate implements WhaleOnVideoView.Delegate {

    public final WhaleOnConferenceMainOverlayFragment overlayFragment;

    public OverlayVideoDelegate(WhaleOnConferenceMainOverlayFragment overlayFragment) {
        this.overlayFragment = overlayFragment;
    }

    @Override
    public void onVideoViewClicked() {
        overlayFragment.pagerChildClient.openOrCloseMenuContent();
    }

    @Override
    public void onUserInfoClicked(final WhaleOnMemberWrapper member) {
        overlayFragment.pagerChildClient.openProfilePopup(member);
    }

    @Override
    public void onLongClicked(WhaleOnMemberWrapper member) {
        // A long press without a member is ignored.
        if (member == null) {
            return;
        }
        member.isMe();
    }

    @Override
    public void onReactionRemoved(Reaction reaction) {
        overlayFragment.inConferenceService.getReactionController().removeReaction(reaction);
    }

    @Override
    public String getStatusMessageOf(String userId) {
        return overlayFragment.studyViewModel.getStatusMessageOf(userId);
    }

    @Override
    public boolean isStudy() {
        return overlayFragment.studyViewModel.isStudyMode();
    }

    @Override
    public long getTotalStudyTimeOf(String userId, long currentTime) {
        return overlayFragment.studyViewModel.getTotalStudyTimeOf(userId, currentTime);
    }

    @Override
    public boolean isBreakTimeOnGoingOf(String userId) {
        return overlayFragment.studyViewModel.isBreakTimeOnGoingOf(userId);
    }
}
