/*
 * Applies a server reply of study times to the controller's cached member state for a given list
 * of member ids. For each id that has both a reply entry and a known member, it fills in study
 * time when none is cached. That time is copied from mine for a later connection of my own
 * account, built from the reply plus study time data that arrived earlier, or built from the reply
 * alone. Each such member is then passed, with a StudyTimeNotificationListener, to
 * updateFirstJoinedMemberAndCopy. A missing map or a transport error reaches the listener as an
 * error task.
 */
package com.naver.workson.features.service;

import android.text.TextUtils;

import com.naver.workson.features.api.model.WhaleOnStudyGetStudyTimeResponse;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.service.BridgeSupplier;
import com.naver.workson.pure.service.ModelApiResult;
import com.naver.workson.pure.service.WhaleOnMember;
import com.naver.workson.pure.service.WhaleOnMemberImpl;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;
import com.naver.workson.pure.session_io.SessionIoData;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StudyTimeUpdateResult
implements ModelApiResult {
    public final StudyControllerImpl controller;
    public final CompleteListener listener;
    /**
     * Handed to each StudyTimeNotificationListener built in onResult.
     */
    public final boolean forceUpdate;
    /**
     * Passed through to updateFirstJoinedMemberAndCopy for each processed member.
     */
    public final boolean notifyOthers;
    public final List memberIds;

    public StudyTimeUpdateResult(StudyControllerImpl controller, CompleteListener listener, List memberIds, boolean notifyOthers, boolean forceUpdate) {
        this.listener = listener;
        this.memberIds = memberIds;
        this.notifyOthers = notifyOthers;
        this.forceUpdate = forceUpdate;
        this.controller = controller;
    }

    @Override
    public final void onError(String code, String message) {
        this.listener.onResult(new ErrorTaskImpl<Object>(new WhaleOnException(code, message)));
    }

    @Override
    public final void onResult(Object response) {
        Map<String, WhaleOnStudyGetStudyTimeResponse.StudyTime> studyTimes = ((WhaleOnStudyGetStudyTimeResponse) response)
                .getStudyTimes();
        // A missing map fails the whole update, and no member is processed.
        if (studyTimes == null) {
            this.listener.onResult(new ErrorTaskImpl<Object>(new WhaleOnException("UNKNOWN", "updateStudyTime : getStudyTimes is null")));
            return;
        }
        for (String memberId : (List<String>) this.memberIds) {
            WhaleOnStudyGetStudyTimeResponse.StudyTime studyTime = studyTimes.get(memberId);
            // Ids without a reply entry, or without a known member, are skipped entirely,
            // including the notification step below.
            if (studyTime == null) {
                continue;
            }
            BridgeSupplier memberHolder = this.controller.memberHolder;
            CopyOnWriteArrayList pendingStudyTimeData = this.controller.pendingStudyTimeData;
            WhaleOnMember member = ((MemberBridge) memberHolder.get()).getMember(memberId);
            if (member == null) {
                continue;
            }
            MemberStudyInfo memberStudyInfo = this.controller.getMemberState(member);
            // True when the member has no state or its state has no study time yet; members that
            // already have one keep it and go straight to notification.
            boolean noStudyTime = (memberStudyInfo != null ? memberStudyInfo.studyTimeInfo : null) == null;
            long myJoinedAt = ((WhaleOnMemberImpl) ((MemberBridge) memberHolder.get()).getMe()).joinedAt;
            WhaleOnMemberImpl memberImpl = (WhaleOnMemberImpl) member;
            boolean joinedAfterMe = myJoinedAt < memberImpl.joinedAt;
            String myAccountId = this.controller.getAccountIdOf(((MemberBridge) memberHolder.get()).getMe());
            MemberStudyInfo memberState = this.controller.getMemberState(member);
            String userId = memberState != null ? memberState.userId : null;
            // Compares my account id with the user id cached for the member; TextUtils.equals
            // returns true when both are null.
            boolean sameUser = TextUtils.equals(myAccountId, userId);
            if (noStudyTime && joinedAfterMe && sameUser) {
                // Another connection of my own account joined later: it takes over my study time
                WhaleOnMember me = ((MemberBridge) memberHolder.get()).getMe();
                MemberStudyInfo target = this.controller.getMemberState(member);
                if (target != null) {
                    StudyTimeInfoImpl myStudyTimeInfo = this.controller.getStudyTimeInfoOf(me);
                    if (myStudyTimeInfo != null) {
                        // A new StudyTimeInfoImpl is built from mine rather than reusing my
                        // instance.
                        target.studyTimeInfo = new StudyTimeInfoImpl(myStudyTimeInfo);
                    }
                }
            } else if (noStudyTime) {
                Iterator iterator = pendingStudyTimeData.iterator();
                SessionIoData data = null;
                boolean found = false;
                // Linear search for the first pending entry whose sender is this member's client
                // id.
                while (iterator.hasNext()) {
                    data = (SessionIoData) iterator.next();
                    if (TextUtils.equals(memberImpl.clientId, data.getSender())) {
                        found = true;
                        break;
                    }
                }
                if (found) {
                    // Study time data from this member arrived earlier; apply it now
                    MemberStudyInfo target = this.controller.getMemberState(member);
                    if (target != null) {
                        // Here create gets false, while the branch below passes true; the two
                        // paths differ only in that flag and in the pending data applied next.
                        target.studyTimeInfo = StudyTimeInfoImpl.create(false, studyTime, memberImpl.getJoinedAt());
                    }
                    StudyControllerImpl.handleUpdateStudyTimeData(this.controller, member, data);
                    // Removing the entry after applying it keeps the same data from being applied
                    // twice; CopyOnWriteArrayList allows removal while other threads iterate.
                    pendingStudyTimeData.remove(data);
                } else {
                    MemberStudyInfo target = this.controller.getMemberState(member);
                    if (target != null) {
                        target.studyTimeInfo = StudyTimeInfoImpl.create(true, studyTime, memberImpl.getJoinedAt());
                    }
                }
            }
            StudyTimeNotificationListener notificationListener = new StudyTimeNotificationListener(this, studyTime, this.forceUpdate);
            // Called once per processed member, so the listener may be handed to several calls for
            // one reply.
            this.controller.updateFirstJoinedMemberAndCopy(this.notifyOthers, member, notificationListener, this.listener);
        }
    }
}
