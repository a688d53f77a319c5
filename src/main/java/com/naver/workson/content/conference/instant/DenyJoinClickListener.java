/*
 * Positive-button handler of the decline-join confirm dialog. It sends a deny command for the
 * single waiting member it was built with, closes the dialog, and logs a waiting_decline tap whose
 * labels follow study mode. The dialog is dismissed and the tap is logged even when member is
 * null.
 */
package com.naver.workson.content.conference.instant;

import android.content.DialogInterface;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.pure.WorksOn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public final class DenyJoinClickListener implements DialogInterface.OnClickListener {

    public final WaitingParticipantViewHolder owner;
    /**
     * Captured when the dialog is built, so the deny targets that member even if the view holder
     * is rebound before the user confirms.
     */
    public final WhaleOnMemberWrapper member;

    public DenyJoinClickListener(WaitingParticipantViewHolder owner, WhaleOnMemberWrapper member) {
        this.owner = owner;
        this.member = member;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (member != null) {
            ArrayList<WhaleOnMemberWrapper> single = new ArrayList<>(1);
            single.add(Objects.requireNonNull(member));
            List<WhaleOnMemberWrapper> targets = Collections.unmodifiableList(single);
            // The one-element list is mapped to client ids, and the result is what
            // the host command receives.
            List targetIds = (List) targets.stream().map(WhaleOnMemberWrapper::getClientId).collect(Collectors.toList());
            // The reply goes to a TaskResultListener built with 1; the accept path in
            // WaitingParticipantViewHolder uses 0.
            owner.fragment.inConferenceService.getHostCommandUserController().denyWaitingMemberJoin(targetIds, new TaskResultListener(1));
        }

        dialog.dismiss();

        WorksOn.getEventReceiver().wLogEvent(
                "whale",
                owner.fragment.studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                owner.fragment.studyViewModel.isStudyMode() ? "in_study.waiting_decline" : "in_channel.waiting_decline",
                "tap"
        );
    }
}
