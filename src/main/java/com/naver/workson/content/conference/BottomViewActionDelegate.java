/*
 * Routes taps from the conference bottom view to the owning conference fragment, its presenter and
 * its pager view, and records an analytics event for some of them. Most callbacks forward to a
 * single fragment method. Those that log read studyViewModel.isStudyMode() to choose between the
 * study and channel category and label. Waiting-user decline builds a confirmation dialog here and
 * hands the list to its confirm listener, while accept goes straight to the presenter.
 */
package com.naver.workson.content.conference;

import com.naver.workson.content.conference.instant.WhaleOnConferenceChatFragment;
import com.naver.workson.content.conference.instant.WhaleOnConferenceHostSettingFragment;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.sdk.ReactionController;
import com.naver.workson.widget.dialog.WhaleOnDialog;

import java.util.List;

import unnamed.StringResourceIds;

public final class BottomViewActionDelegate implements WhaleOnConferenceBottomView.BottomViewDelegate {

    /**
     * Owning conference fragment; every callback reaches the presenter, view models, pager and
     * dialogs through it.
     */
    public final WhaleOnConferenceFragment fragment;

    public BottomViewActionDelegate(WhaleOnConferenceFragment fragment) {this.fragment = fragment;}

    @Override
    public void alertInConferenceFragment(WhaleOnDialog.Builder builder) {
        fragment.alert(builder);
    }

    @Override
    public void onBackgroundSelectClicked() {
        fragment.openBackgroundSelect();
    }

    @Override
    public void onChatToastClicked() {
        // Toggles chat: it closes the instant fragment only when that fragment is the chat one.
        // Any other state opens chat on tab 0.
        if (fragment.isInstantFragmentOpen) {
            // Only an open chat fragment is closed; an open instant fragment of any other type is
            // replaced by chat.
            if (fragment.getCurrentInstantFragment() instanceof WhaleOnConferenceChatFragment) {
                fragment.closeInstantFragment(true);
            } else {
                fragment.openChatFragment(0);
            }
        } else {
            fragment.openChatFragment(0);
        }
    }

    @Override
    public void onMyScreenShareClicked() {
        fragment.onScreenShareMenuClicked();
    }

    @Override
    public void onRaiseHandClicked(boolean hasRaised) {
        fragment.presenter.updateMyRaiseHand(hasRaised);
        // Logged after the presenter update; for example, study mode with hasRaised false logs
        // category whaleOnStudy and label in_study.more_lowerhand.
        WorksOn.getEventReceiver().wLogEvent(
                "whale",
                fragment.studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                fragment.studyViewModel.isStudyMode() ?
                        hasRaised ? "in_study.more_raisehand" : "in_study.more_lowerhand" :
                        hasRaised ? "in_channel.more_raisehand" : "in_channel.more_lowerhand",
                "tap");
    }

    @Override
    public void onReactionClicked(ReactionController.ReactionType reactionType) {
        fragment.onClickedReaction(reactionType);
    }

    @Override
    public void onWaitingAcceptClicked(List list) {
        // A null list is ignored; a non-null list is accepted at once, with no dialog, unlike the
        // decline path below.
        if (list != null) {
            fragment.presenter.acceptWaitingUsersJoin(list);
        }
    }

    @Override
    public void onWaitingDenyClicked(List list) {
        if (list != null) {
            // Decline goes through a dialog first, and nothing is sent to the presenter from this
            // method.
            WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder();
            builder.title = null;
            builder.titleRes = StringResourceIds.works_on_alert_decline_join_one_user;
            builder.positiveTextRes = StringResourceIds.works_on_confirm;
            // Confirm listener of kind 3 holds this delegate and the list, so the chosen users
            // reach the confirm handler.
            builder.positiveListener = new WhaleOnConferenceConfirmListener(3, this, list);
            builder.negativeButton(StringResourceIds.works_on_cancel);
            fragment.alert(builder);
        }
    }

    @Override
    public void onWaitingOpenClicked() {
        // Opens the chat fragment with index 2, whereas the chat toast opens index 0.
        fragment.openChatFragment(2);
    }

    @Override
    public void onWhiteBoardShareClicked() {
        fragment.toggleWhiteBoardShare();
    }

    @Override
    public void openHostSetting() {
        fragment.openInstantFragment(WhaleOnConferenceHostSettingFragment.newInstance());
        // Logged right after the host setting fragment has been opened, with one fixed label for
        // both modes.
        WorksOn.getEventReceiver().wLogEvent(
                "whale",
                fragment.studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                "info.setting",
                "tap");

    }

    @Override
    public void startYoutubeShare() {
        fragment.pagerView.tryToStartYoutubeSharing();

    }

    @Override
    public void stopBreakoutRoomMode() {
        fragment.presenter.stopBreakoutRoomMode();
    }

    @Override
    public void stopYoutubeShare() {
        fragment.alertStopMyShare();
        // Logged as soon as alertStopMyShare returns, without waiting for what the user picks.
        WorksOn.getEventReceiver().wLogEvent("whale",
                fragment.studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                fragment.studyViewModel.isStudyMode() ? "in_study.more_youtube_off" : "in_channel.more_youtube_off",
                "tap");
    }
}
