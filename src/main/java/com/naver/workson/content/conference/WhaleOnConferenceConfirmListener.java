/*
 * Shared confirm-button listener for several dialogs, chosen by action, with target and payload
 * untyped and cast per action. Action 0 kicks a list of members, 1 stops one member's sharing and
 * 2 requests camera permission through the main fragment. Action 3 denies a given list of waiting
 * users through the presenter, and any other action denies every current waiting member. A wrong
 * target or payload type for the action fails with a ClassCastException at click time.
 */
package com.naver.workson.content.conference;

import android.content.DialogInterface;

import com.naver.workson.content.conference.instant.WhaleOnConferenceParticipantsFragment;
import com.naver.workson.main.WhaleOnMainFragment;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.viewmodel.ViewMemberManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 참가자 내보내기, 공유 중지, 카메라 권한 요청, 대기자 거절 확인 다이얼로그 리스너
 */
public final class WhaleOnConferenceConfirmListener implements DialogInterface.OnClickListener{
    /**
     * Type depends on action: the conference fragment for 0 to 2, a bottom-view action delegate
     * for 3, and a host menu controller otherwise.
     */
    public final Object target;
    /**
     * Member list for 0, one member for 1, the main fragment for 2, a waiting-member list for 3,
     * and the participants host controller otherwise.
     */
    public final Object payload;
    public final int action;

    public WhaleOnConferenceConfirmListener(int action, Object target, Object payload){
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (action) {
            case 0 : {
                WhaleOnConferenceFragment fragment = (WhaleOnConferenceFragment) target;
                ArrayList<WhaleOnMemberWrapper> members = (ArrayList<WhaleOnMemberWrapper>) payload;
                dialogInterface.dismiss();
                // Sends one kick request per member, each with its own completion listener; an
                // empty list sends none but still logs the tap.
                for (WhaleOnMemberWrapper member : members) {
                    fragment.getInConferenceService().getHostCommandUserController().kickUser(member.member.getClientId(), new ConferenceTaskCompleteListener(fragment, 3));
                }
                WorksOn.getEventReceiver().wLogEvent("whale", fragment.studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn", fragment.studyViewModel.isStudyMode() ? "in_study.participants_kick" : "in_channel.participants_kick", "tap");
                break;
            }
            case 1 : {
                WhaleOnConferenceFragment fragment = (WhaleOnConferenceFragment) target;
                WhaleOnMemberWrapper member = (WhaleOnMemberWrapper) payload;
                dialogInterface.dismiss();
                // The stop command is sent only if the member is sharing a screen, whiteboard or
                // video party; otherwise the dialog just closes.
                if (fragment.shareStateViewModel.isScreenSharing(member.member.getClientId()) || fragment.shareStateViewModel.isWhiteBoardSharing(member.member.getClientId()) || fragment.shareStateViewModel.isVideoPartySharing(member.member.getClientId())) {
                    fragment.getInConferenceService().getHostCommandUserController().stopOtherSharing(member.member.getClientId());
                }
                break;
            }
            case 2 : {
                WhaleOnConferenceFragment fragment = (WhaleOnConferenceFragment) target;
                WhaleOnMainFragment mainFragment = (WhaleOnMainFragment) payload;
                // 권한 요청 Dialog 확인 버튼 선택 시 권한 요청
                mainFragment.requestCameraPermissionForExternalCamera(new FragmentActionRunnable(fragment, 4));
                dialogInterface.dismiss();
                break;
            }
            case 3 : {
                BottomViewActionDelegate target = (BottomViewActionDelegate) this.target;
                // 모두 거절 클릭
                List<WhaleOnMemberWrapper> clientIds = (List<WhaleOnMemberWrapper>) payload;
                target.fragment.presenter.denyWaitingUsersJoin(clientIds);
                dialogInterface.dismiss();
                break;
            }
            default: {
                HostMenuController target = (HostMenuController) this.target;
                WhaleOnConferenceParticipantsFragment.HostController controller = (WhaleOnConferenceParticipantsFragment.HostController) payload;
                final WhaleOnConferenceFragment fragment = target.conferenceFragment;
                // Waiting members are read from the shared member manager at click time rather
                // than from the payload, so the deny covers whoever is waiting when the button is
                // pressed.
                final Collection<WhaleOnMemberWrapper> waitingUsers = ViewMemberManager.instance.getWaitingMembers();
                // With no waiting members, no deny command is sent and the controller is not
                // notified, but the dialog still closes and the tap is logged.
                if (!waitingUsers.isEmpty()) {
                    List<String> waitingClientIds = (List<String>) waitingUsers.stream()
                            .map(new ClientIdMapper(1))
                            .collect(Collectors.toList());
                    fragment.getInConferenceService().getHostCommandUserController().denyWaitingMemberJoin(waitingClientIds,
                            new AcceptDenyResultListener(1));
                    controller.notifyJoinAccepted();
                }
                dialogInterface.dismiss();
                WorksOn.getEventReceiver().wLogEvent("whale", fragment.studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn", fragment.studyViewModel.isStudyMode() ? "in_study.waiting_decline_all" : "in_channel.waiting_decline_all", "tap");
                break;
            }

        }
    }
}
