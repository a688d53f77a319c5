/*
 * Applies the result of a member-session request to the controller's per-member study records. The
 * response maps member ids to user ids. My own entry updates my record, and each other entry
 * updates the record of the first local member with that client id. An empty user id falls back to
 * my user id or the member's client id. Entries with no matching member or no study record are
 * skipped, and the callback then receives a task holding true.
 */
package com.naver.workson.features.service;

import android.text.TextUtils;

import com.naver.workson.features.api.model.WhaleOnStudyMemberSessionResponse;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.service.BridgeSupplier;
import com.naver.workson.pure.service.ModelApiResult;
import com.naver.workson.pure.service.WhaleOnMember;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class StudyMemberSessionHandler implements ModelApiResult {
    public final CompleteListener callback;
    public final StudyControllerImpl controller;

    public StudyMemberSessionHandler(StudyControllerImpl controller, CompleteListener callback) {
        super();
        this.callback = callback;
        this.controller = controller;
    }

    @Override
    public final void onError(String code, String message) {
        // callback is used without a null check, so it must be non-null.
        this.callback.onResult(new ErrorTaskImpl<Boolean>(new WhaleOnException(code, message)));
    }

    @Override
    public final void onResult(Object result) {
        Map uids = ((WhaleOnStudyMemberSessionResponse)result).getUids();
        StudyControllerImpl controller = this.controller;
        BridgeSupplier memberHolder = controller.memberHolder;
        // The keys are copied into a list first, so the loop walks a snapshot of the keys.
        Iterator iterator = (new ArrayList(uids.keySet())).iterator();

        while(iterator.hasNext()) {
            String memberId = (String)iterator.next();
            // My own entry is matched against my user id, while other entries are matched against
            // local members' client ids.
            if (TextUtils.equals(memberId, ((MemberBridge)memberHolder.get()).getMyUserId())) {
                String userId = (String)uids.get(memberId);
                WhaleOnMember me = ((MemberBridge)memberHolder.get()).getMe();
                // Example: a map of {myId: ""} stores myId itself as my user id.
                if (TextUtils.isEmpty(userId)) {
                    userId = ((MemberBridge)memberHolder.get()).getMyUserId();
                }
                MemberStudyInfo myState = controller.getMemberState(me);
                if (myState != null) {
                    myState.userId = userId;
                }
            } else {
                for(Iterator members = ((MemberBridge)memberHolder.get()).getMembers().iterator(); members.hasNext(); ) {
                    WhaleOnMember member = (WhaleOnMember)members.next();
                    if (TextUtils.equals(memberId, member.getClientId())) {
                        String userId = (String)uids.get(memberId);
                        if (TextUtils.isEmpty(userId)) {
                            userId = member.getClientId();
                        }
                        MemberStudyInfo memberState = controller.getMemberState(member);
                        if (memberState != null) {
                            memberState.userId = userId;
                        }
                        // Stops at the first member with this client id, so later members with the
                        // same id keep their records unchanged.
                        break;
                    }
                }
            }
        }

        // Reached after every entry is handled, even when no record was updated.
        TaskImpl task = new TaskImpl<>(Boolean.TRUE);
        this.callback.onResult(task);
    }
}
