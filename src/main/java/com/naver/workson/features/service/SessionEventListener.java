/*
 * Handles the four study session events that the controller registers this listener for. Each
 * event must first pass the controller's session filter. For study-time, mode and reset events,
 * anything the local user sent is skipped. A study-time update leads to a fresh study-time request
 * for the sender, or is queued in the controller's pendingStudyTimeData when the sender or the
 * sender's study time is unknown. A mode change re-fetches the study info, a reset re-requests the
 * sender's base study time, and a status message is stored in the member's state and passed to the
 * observers.
 */
package com.naver.workson.features.service;

import android.text.TextUtils;

import com.naver.workson.features.api.room.StudyInfo;
import com.naver.workson.features.sdk.StudyController;
import com.naver.workson.pure.service.BridgeSupplier;
import com.naver.workson.pure.service.WhaleOnMember;
import com.naver.workson.pure.service.WhaleOnMemberImpl;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;
import com.naver.workson.pure.session_io.SessionIoData;
import com.naver.workson.pure.session_io.SessionIoReceiver;

import java.util.Collections;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Has no state of its own: every read and write goes through the controller it was built with,
 * which owns the member states, study info, observers and pending queue.
 */
public class SessionEventListener implements SessionIoReceiver.OnEventReceiveListener {
    public final StudyControllerImpl controller;

    public SessionEventListener(StudyControllerImpl controller) {
        this.controller = controller;
    }

    @Override
    public final void onReceive(String event, SessionIoData sessionData) {
        StudyControllerImpl controller = this.controller;
        BridgeSupplier memberHolder = controller.memberHolder;

        // Events the filter rejects end here without any effect, so the switch only ever sees
        // accepted events.
        if (controller.sessionIoFilter.isMySessionIoEvent(event, sessionData)) {
            switch (event) {
                case "study.updated_study_time": {
                    // TextUtils.equals treats two nulls as equal and does not throw, so a null
                    // sender is skipped only when the own user id is null too.
                    if (TextUtils.equals(sessionData.getSender(), ((MemberBridge) controller.memberHolder.get()).getMyUserId())) {
                        break;
                    }
                    WhaleOnMember senderMember = ((MemberBridge) memberHolder.get()).getMember(sessionData.getSender());
                    if (senderMember != null) {
                        MemberStudyInfo memberState = controller.getMemberState(senderMember);
                        // A request is made only when the sender already has study time. The
                        // callback gets this listener, the sender and the original data, so it can
                        // work with the update once the answer arrives.
                        if ((memberState != null ? memberState.studyTimeInfo : null) != null) {
                            controller.requestStudyTime(false, false, Collections.singletonList(((WhaleOnMemberImpl) senderMember).clientId), new StudyTimeSendCallback(0, this, senderMember, sessionData));
                            return;
                        }
                    }

                    // Kept until the sender's study time is known
                    controller.pendingStudyTimeData.add(sessionData);
                    return;
                }
                case "study.changed_mode": {
                    StudyInfo studyInfo = controller.studyInfo;
                    // My own change is applied already (a picked theme's answer is the study info).
                    if (studyInfo == null || TextUtils.equals(sessionData.getSender(), ((MemberBridge) controller.memberHolder.get()).getMyUserId())) {
                        break;
                    }
                    // The mode is captured before the re-fetch and handed to the callback together
                    // with this listener.
                    String studyMode = studyInfo.getStudyMode();
                    StudyControllerCallback resultListener = new StudyControllerCallback(0, this, studyMode);
                    // When there is no study code, rejectIfNoStudyCode reports it through
                    // resultListener and returns true, so the case ends without a fetch.
                    if (!controller.rejectIfNoStudyCode(resultListener)) {
                        StudyInfo currentInfo = controller.studyInfo;
                        // studyInfo is read again after the check. If it is null now, there is no
                        // code to fetch with.
                        if (currentInfo == null) {
                            break;
                        }
                        controller.studyModelManager.getStudyInfo(currentInfo.getStudyCode(), new StudyControllerResultHandler(controller, resultListener, 0));
                        return;
                    }
                    break;
                }
                case "study.reset_study_time": {
                    if (TextUtils.equals(sessionData.getSender(), ((MemberBridge) controller.memberHolder.get()).getMyUserId())) {
                        break;
                    }
                    WhaleOnMember resetMember = ((MemberBridge) memberHolder.get()).getMember(sessionData.getSender());
                    if (resetMember == null) {
                        break;
                    }
                    // Passing true asks for the sender's base study time. The static helper turns
                    // the member into a one-element client id list and ignores the outcome.
                    StudyControllerImpl.requestStudyTimeOfMembers(controller, true, Collections.singletonList(resetMember));
                    return;
                }
                case "cmd.changed_status_message": {
                    WhaleOnMember member = ((MemberBridge) memberHolder.get()).getMember(sessionData.getSender());
                    String data = null;
                    // Data that is not a String, including null, becomes an empty string, so
                    // observers never receive null as the message.
                    if (sessionData.getData() instanceof String) {
                        data = (String) sessionData.getData();
                    }

                    if (data == null) {
                        data = "";
                    }

                    // Observers are told only about known members. A known member without a
                    // MemberStudyInfo still triggers the notification, and only the state update
                    // is skipped.
                    if (member != null) {
                        MemberStudyInfo memberState = controller.getMemberState(member);
                        if (memberState != null) {
                            // The message is kept in the state's name field, which is the field
                            // getStatusMessageOf returns.
                            memberState.name = data;
                        }

                        for (StudyController.StudyListener l : (CopyOnWriteArrayList<StudyController.StudyListener>) controller.observers) {
                            l.onStudyMemberMessageChanged(sessionData.getSender(), data);
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }

    }
}
