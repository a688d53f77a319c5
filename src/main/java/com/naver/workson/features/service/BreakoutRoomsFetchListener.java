/*
 * Finishes a breakout-rooms fetch task started by the event receiver. On success it reads the
 * rooms info from the task, asks the receiver to push an info update when the local member is
 * host, and announces the start to each controller observer. It then refreshes all participants
 * through the member bridge.
 */
package com.naver.workson.features.service;

import com.naver.workson.features.sdk.BreakoutRoomController;
import com.naver.workson.pure.api.room.BreakoutRoomsInfo;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.service.WhaleOnMember;
import com.naver.workson.pure.service.WhaleOnMemberImpl;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;

import java.util.Iterator;

public final class BreakoutRoomsFetchListener implements CompleteListener {
    public final BreakoutRoomEventReceiver owner;

    public BreakoutRoomsFetchListener(BreakoutRoomEventReceiver owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onResult(Task task) {
        BreakoutRoomEventReceiver owner = this.owner;
        BreakoutRoomControllerImpl controller = owner.controller;
        // If any step throws WhaleOnException, every later step is skipped and the exception is
        // only printed.
        try {

            BreakoutRoomsInfo roomsInfo = (BreakoutRoomsInfo)task.getResult();

            WhaleOnMember me = ((MemberBridge)controller.memberHolder.get()).getMe();
            // The host-only update needs a known local member; with none yet, the update is
            // skipped but observers still hear of the start.
            if (me != null) {
                if (((WhaleOnMemberImpl)me).host) {
                    owner.notifyBreakoutRoomsInfoUpdated();
                }
            }

            Iterator iterator = controller.observers.iterator();

            while(iterator.hasNext()) {
                BreakoutRoomController.BreakoutRoomListener listener = (BreakoutRoomController.BreakoutRoomListener)iterator.next();
                listener.onBreakoutRoomsStarted(roomsInfo);
            }

            ((MemberBridge)controller.memberHolder.get()).refreshAllParticipants();
        } catch (WhaleOnException e) {
            e.printStackTrace();
        }
    }
}
