/*
 * Completes a host's bulk move of members into the waiting room. On success the response is split
 * into succeeded and failed ids against the requested ids. Succeeded members get their location
 * set to the waiting room through the member bridge and are sent the move message. The caller's
 * members list is then pruned of failed ones before the listener receives the bulk response. On
 * error the listener gets a failed task and the members list is left as it was.
 */
package com.naver.workson.pure.service;

import android.text.TextUtils;

import com.naver.workson.pure.api.model.v1.response.WhaleOnUpdateProfileResponseBulk;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MoveToWaitingRoomCallback implements ModelApiResult {
    public final List ids;
    public final ArrayList members;
    public final CompleteListener listener;
    public final HostCommandUserControllerImpl controller;

    public MoveToWaitingRoomCallback(HostCommandUserControllerImpl controller, List ids, ArrayList members, CompleteListener listener) {
        this.ids = ids;
        this.members = members;
        this.listener = listener;
        this.controller = controller;
    }

    @Override
    public final void onError(String errorCode, String errorMessage) {
        if (this.listener != null) {
            this.listener.onResult(new ErrorTaskImpl(new WhaleOnException(errorCode, errorMessage)));
        }

        Iterator iterator = this.members.iterator();

        while(iterator.hasNext()) {
            WhaleOnMemberImpl member = (WhaleOnMemberImpl)iterator.next();
            member.getClass();
        }

    }

    @Override
    public final void onResult(Object result) {
        WhaleOnUpdateProfileResponseBulk bulk = (WhaleOnUpdateProfileResponseBulk)result;
        // Must run before getSuccessIds and getFailedIds, which read the split it computes from
        // the requested ids.
        bulk.makeSuccessAndFailedIds(this.ids);
        HostCommandUserControllerImpl controller = this.controller;
        ((MemberBridge)controller.bridgeProvider.get()).updateLocation(bulk.getSuccessIds(), "WAITING_ROOM");
        List successIds = bulk.getSuccessIds();
        controller.conferenceService.sendMessage("host.move_to_waiting_room", "", successIds, null);
        List failedIds = bulk.getFailedIds();
        // The members list is the caller's own list and is edited in place; for example, ids a, b
        // and c with b failed leave members a and c.
        Iterator iterator = this.members.iterator();
        // Drop members whose move failed.
        while(iterator.hasNext()) {
            WhaleOnMemberImpl member = (WhaleOnMemberImpl)iterator.next();
            // When no id failed, nothing is removed and the scan stops at the first member.
            if (failedIds.isEmpty()) {
                break;
            }

            Iterator failedIterator = failedIds.iterator();
            while(failedIterator.hasNext()) {
                String failedId = (String)failedIterator.next();
                if (TextUtils.equals(member.clientId, failedId)) {
                    iterator.remove();
                }
            }
        }

        if (this.listener != null) {
            this.listener.onResult(new TaskImpl(bulk));
        }

    }
}
