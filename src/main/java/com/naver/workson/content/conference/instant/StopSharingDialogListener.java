/*
 * Confirm handler for the stop-others-sharing dialog. It disables sharing for the conference and,
 * if the chosen member is still sharing, asks the host command controller to stop that member's
 * share.
 */
package com.naver.workson.content.conference.instant;

import android.content.DialogInterface;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;

public final class StopSharingDialogListener implements DialogInterface.OnClickListener {

    public final WhaleOnConferenceHostSettingFragment fragment;
    public final WhaleOnMemberWrapper member;

    public StopSharingDialogListener(WhaleOnConferenceHostSettingFragment fragment, WhaleOnMemberWrapper other) {
        this.fragment = fragment;
        this.member = other;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Sharing is disabled before the stop command, and whether the member has already stopped
        // makes no difference.
        this.fragment.setShareAllowed(false);
        // The member's state is checked again at click time, because it may have changed while the
        // dialog was open. If they stopped sharing of all three kinds meanwhile, no stop command
        // is sent.
        if (this.fragment.shareStateViewModel.isScreenSharing(this.member.member.getClientId())
                || this.fragment.shareStateViewModel.isWhiteBoardSharing(this.member.member.getClientId())
                || this.fragment.shareStateViewModel.isVideoPartySharing(this.member.member.getClientId())
        ) {
            this.fragment.currentInConferenceService.getHostCommandUserController().stopOtherSharing(this.member.member.getClientId());
        }

        dialog.dismiss();
    }
}
