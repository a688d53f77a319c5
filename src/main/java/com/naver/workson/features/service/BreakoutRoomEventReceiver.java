/*
 * Reacts to breakout session-io events on behalf of BreakoutRoomControllerImpl, reading and
 * changing its observers and breakoutRoomsInfo. Events rejected by the controller's session filter
 * are dropped. A host then refreshes participants on joins or leaves while in breakout mode and
 * forwards host calls to observers, while a participant refetches room info on a move event. After
 * that, for everyone, a stop notifies observers and clears the info, and a start or rename
 * triggers a refetch.
 */
package com.naver.workson.features.service;

import com.naver.workson.features.sdk.BreakoutRoomController;
import com.naver.workson.pure.common.Logger;
import com.naver.workson.pure.service.WhaleOnMember;
import com.naver.workson.pure.service.WhaleOnMemberImpl;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;
import com.naver.workson.pure.session_io.SessionIoData;
import com.naver.workson.pure.session_io.SessionIoReceiver;

import java.util.concurrent.CopyOnWriteArrayList;

public class BreakoutRoomEventReceiver implements SessionIoReceiver.OnEventReceiveListener {
    public final BreakoutRoomControllerImpl controller;

    public BreakoutRoomEventReceiver(BreakoutRoomControllerImpl controller) {
        this.controller = controller;
    }

    @Override
    public void onReceive(String event, SessionIoData data) {
        CopyOnWriteArrayList<BreakoutRoomController.BreakoutRoomListener> listener = controller.observers;
        MemberBridge memberBridge = (MemberBridge) controller.memberHolder.get();
        if (!controller.sessionFilter.isMySessionIoEvent(event, data)) {
            return;
        }
        WhaleOnMember myMember = memberBridge.getMe();
        // Host-only handling; myMember is read once here and reused by the stop branch below.
        if (myMember != null && ((WhaleOnMemberImpl) myMember).host) {
            switch (event) {
                case "server.breakout_room_participant_left":
                case "server.breakout_room_participant_joined":
                    if (controller.isInBreakoutRoomsMode()) {
                        memberBridge.refreshAllParticipants();
                    }
                    break;
                case "breakout_room.call_host":
                    // The call_host payload is cast to String, matching the room name callHost
                    // sends; a payload of another type throws ClassCastException.
                    String msg = (String) data.getData();
                    WhaleOnMember member = memberBridge.getMe();
                    if (member != null && ((WhaleOnMemberImpl) member).host) {
                        for (BreakoutRoomController.BreakoutRoomListener eachListener : listener) {
                            eachListener.onReceivedHostCall(msg);
                        }
                    }
                    break;
                default:
                    break;
            }
        } else {// participant
            // Participants learn their new room by refetching breakout info; hosts ignore this
            // event.
            if (event.equals("host.move_to_breakout_room")) {
                controller.getBreakoutRoomsInfo(new BreakoutRoomMoveCallback(this));
            }
        }
        // Runs for hosts and participants alike, after the role-specific handling.
        switch (event) {
            case "server.breakout_room_stop":
            case "host.breakout_room_stop":
                // A stop while not in breakout mode is only logged, so duplicate stop events
                // notify observers only once.
                if (!controller.isInBreakoutRoomsMode()) {
                    Logger.log("Breakout_OkHttp", "HOST/SERVER_STOP_BREAKOUT_ROOMS returned. It's not in breakoutRooms mode.");
                    return;
                }
                for (BreakoutRoomController.BreakoutRoomListener eachListener : listener) {
                    eachListener.onBreakoutRoomsStopped();
                }
                // Cleared after observers are told, so listeners still see the old info inside
                // onBreakoutRoomsStopped.
                controller.breakoutRoomsInfo = null;
                // Only a host's observers also get onBreakoutRoomsInfoUpdated after the stop.
                if (myMember != null && ((WhaleOnMemberImpl) myMember).host) {
                    notifyBreakoutRoomsInfoUpdated();
                }
                break;
            case "host.breakout_room_start":
                // A start while already in breakout mode is ignored, so repeated start events do
                // not refetch.
                if (controller.isInBreakoutRoomsMode()) {
                    Logger.log("Breakout_OkHttp", "START_BREAKOUT_ROOMS returned. Already in breakoutRooms mode.");
                    return;
                }
                controller.getBreakoutRoomsInfo(new BreakoutRoomsFetchListener(this));
                break;
            case "host.breakout_room_rename":
                // Renames always refetch, whatever the mode.
                controller.getBreakoutRoomsInfo(new BreakoutRoomCompleteCallback(this));
                break;
            default:
                break;
        }
    }

    /**
     * Tells every current observer that breakoutRoomsInfo changed.
     */
    public final void notifyBreakoutRoomsInfoUpdated() {
        for (BreakoutRoomController.BreakoutRoomListener eachListener : controller.observers) {
            eachListener.onBreakoutRoomsInfoUpdated();
        }
    }
}
