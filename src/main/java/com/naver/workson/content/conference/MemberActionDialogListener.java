package com.naver.workson.content.conference;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import com.naver.workson.pure.WorksOn;

import java.util.Collections;

import unnamed.StringResourceIds;

/**
 * actionType 0 moves the member to the waiting room. Any other value makes the member host.
 */
public final class MemberActionDialogListener implements DialogInterface.OnClickListener {

    public final WhaleOnMemberWrapper member;
    public final int actionType;
    public final WhaleOnMemberMenuDelegate holder;

    public MemberActionDialogListener(
            WhaleOnMemberMenuDelegate holder,
            WhaleOnMemberWrapper member, int actionType
    ) {
        this.actionType = actionType;
        this.holder = holder;
        this.member = member;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (actionType) {
            case 0:
                // Dismissed first, so the dialog closes before the request is sent.
                dialog.dismiss();
                WhaleOnConferenceFragment conferenceFragment = holder.conferenceFragment;
                // Sends a one-element list; the result uses ConferenceTaskCompleteListener kind 2.
                conferenceFragment.getInConferenceService().getHostCommandUserController().moveToWaitingRoom(Collections.singletonList(this.member.member.getClientId()),
                        new ConferenceTaskCompleteListener(conferenceFragment, 2));
                WorksOn.getEventReceiver().wLogEvent(
                        "whale",
                        conferenceFragment.studyManager.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                        conferenceFragment.studyManager.isStudyMode() ? "in_study.participants_move_waiting" : "in_channel.participants_move_waiting",
                        "tap");
                break;
            default:
                // Logged before the checks below, so failed attempts are counted too.
                WorksOn.getEventReceiver().wLogEvent(
                        "whale",
                        holder.conferenceFragment.studyManager.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                        holder.conferenceFragment.studyManager.isStudyMode() ? "in_study.close_make_host" : "in_channel.close_make_host",
                        "tap");

                // A missing member or wrapped member shows a toast instead of sending a request.
                if (member != null && member.member != null) {
                    String clientId = member.member.getClientId();
                    // An empty or null client id cannot be sent, so it fails locally.
                    if (TextUtils.isEmpty(clientId)) {
                        holder.conferenceFragment.alertCommandFailed();
                    } else {
                        holder.conferenceFragment.getInConferenceService().getHostCommandUserController().makeHost(clientId, new ConferenceCallbackAdapter(holder.conferenceFragment));
                    }
                } else {
                    Toast.makeText(holder.conferenceFragment.requireContext(),
                            StringResourceIds.works_on_conference_not_exited_fail_made_host,
                            Toast.LENGTH_SHORT
                    ).show();
                }
                dialog.dismiss();
                break;
        }
    }
}
