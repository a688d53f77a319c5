/*
 * Confirm handler for the make-host dialog. It logs the tap, sends a make-host command for the
 * selected member and closes the dialog and the instant fragment. MakeHostResultListener receives
 * the command's result and runs MakeHostFinishTask on success.
 */
package com.naver.workson.content.conference.instant;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.pure.WorksOn;

public final class MakeHostConfirmListener implements DialogInterface.OnClickListener {
    public final WhaleOnConferenceMakeHostFragment fragment;

    public MakeHostConfirmListener(WhaleOnConferenceMakeHostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The event name depends on study mode: "in_study.close_make_host" or
        // "in_channel.close_make_host".
        WorksOn.getEventReceiver()
                .wLogEvent(
                        "whale",
                        this.fragment.studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                        this.fragment.studyViewModel.isStudyMode() ? "in_study.close_make_host" : "in_channel.close_make_host",
                        "tap"
        );
        WhaleOnMemberWrapper member = this.fragment.selectedMember;
        MakeHostFinishTask action = new MakeHostFinishTask(this.fragment);

        // A missing selection, or a wrapper without a member, shows the make-host failure. A
        // member with a null or empty client id shows the generic error dialog instead.
        if (member != null && member.member != null) {
            String clientId = member.member.getClientId();
            if (TextUtils.isEmpty(clientId)) {
                this.fragment.showErrorDialog();
            } else {
                this.fragment.inConferenceService.getHostCommandUserController()
                        .makeHost(clientId, new MakeHostResultListener(this.fragment, action));
            }
        } else {
            this.fragment.showMakeHostFailure();
        }

        // Runs on every path, including both error paths. The dialog and the instant fragment
        // close regardless of the outcome.
        dialog.dismiss();
        this.fragment.closeInstantFragment(false);
    }
}
