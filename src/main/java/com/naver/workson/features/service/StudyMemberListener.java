/*
 * Keeps the study controller's per-member state in step with conference membership. On joins it
 * creates fresh state for each newcomer and sends this client's study time to those who joined
 * after it. It then starts a study time fetch whose callback later requests the newcomers' times.
 * On departures it drops their state, and updated members are ignored.
 */
package com.naver.workson.features.service;

import com.naver.workson.pure.sdk.InConferenceServiceListener;
import com.naver.workson.pure.service.BridgeSupplier;
import com.naver.workson.pure.service.WhaleOnMember;
import com.naver.workson.pure.service.WhaleOnMemberImpl;
import com.naver.workson.pure.service.extrafeature_bridge.InConferenceBridge;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class StudyMemberListener
implements InConferenceServiceListener {
    public final StudyControllerImpl controller;

    @Override
    public final void onMemberUpdated(List joined, List left, List updated) {
        StudyControllerImpl controller = this.controller;
        ConcurrentHashMap memberStates = controller.memberStates;
        BridgeSupplier memberHolder = controller.memberHolder;
        if (joined.size() > 0) {
            long myJoinedAt = ((WhaleOnMemberImpl) ((MemberBridge) memberHolder.get()).getMe()).joinedAt;
            ArrayList<String> laterMembers = new ArrayList<>();
            for (WhaleOnMember whaleOnMember : (List<WhaleOnMember>) joined) {
                // Any existing state for a client id is replaced, so a rejoin starts from empty
                // state.
                memberStates.put(whaleOnMember.getClientId(), new MemberStudyInfo());
                // The comparison is strict: a member with the same join time as me is not counted
                // as later.
                if (myJoinedAt < whaleOnMember.getJoinedAt()) {
                    laterMembers.add(whaleOnMember.getClientId());
                }
            }
            // Members who joined after me get my current study time
            StudyTimeInfoImpl myStudyTimeInfo = controller.getStudyTimeInfoOf(((MemberBridge) memberHolder.get()).getMe());
            // Nothing is sent when my study time is unknown or when no joiner is later than me.
            if (myStudyTimeInfo != null && !laterMembers.isEmpty()) {
                ((InConferenceBridge) controller.inConferenceHolder.get())
                        .sendMessage("study.updated_study_time", StudyControllerImpl.toSessionData(myStudyTimeInfo), laterMembers,
                        Collections.EMPTY_LIST, null);
            }
            // The joined list is passed again as the callback's payload so that kind 1 can request
            // their study times.
            controller.fetchStudyTimeOfMembers(joined, new StudyControllerCallback(1, this, joined));
        }
        if (left.size() > 0) {
            for (WhaleOnMember whaleOnMember : (List<WhaleOnMember>) left) {
                memberStates.remove(whaleOnMember.getClientId());
            }
        }
    }

    public StudyMemberListener(StudyControllerImpl studyControllerImpl) {
        this.controller = studyControllerImpl;
    }
}
