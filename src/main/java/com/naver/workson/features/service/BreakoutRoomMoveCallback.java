/*
 * Handles the result of a breakout room lookup made for a host-driven move: it reads which room
 * this client is assigned to and tells the controller's observers to move there. A move to the
 * main room is recognised by a fixed room id, and any other id needs both a non-empty id and a
 * non-empty name. When the controller already places this client in the target room, the move is
 * logged as failed and observers are not told. A failed lookup is logged and its stack trace
 * printed, with no observer call.
 */
package com.naver.workson.features.service;

import android.text.TextUtils;
import android.util.Pair;

import com.naver.workson.features.sdk.BreakoutRoomController;
import com.naver.workson.pure.api.room.BreakoutRoomsInfo;
import com.naver.workson.pure.common.Logger;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.StringConcat;

public final class BreakoutRoomMoveCallback
implements CompleteListener {
    public final BreakoutRoomEventReceiver eventListener;

    @Override
    public final void onResult(Task task) {
        BreakoutRoomControllerImpl breakoutRoomControllerImpl = this.eventListener.controller;
        try {
            // getResult throws the checked exception when the task failed, which jumps to the
            // catch below; the cast assumes the task carries breakout room info.
            BreakoutRoomsInfo breakoutRoomsInfo = (BreakoutRoomsInfo) task.getResult();
            String myBreakoutRoomId = breakoutRoomsInfo.getMyBreakoutRoomId();
            String myBreakoutRoomName = breakoutRoomsInfo.getMyBreakoutRoomName();
            // The main room is marked by this literal id rather than by an empty id;
            // TextUtils.equals treats a null id as unequal.
            if (TextUtils.equals("__MAIN_ROOM__", myBreakoutRoomId)) {
                if (breakoutRoomControllerImpl.isInMainRoom()) {
                    ConferenceConstants.sendLogToNelo(breakoutRoomControllerImpl.getConferenceInfo(), null,
                            new Pair<>("class", "BreakoutRoomControllerImpl"),
                            new Pair<>("method", "HOST_MOVE_TO_BREAKOUT_ROOM"),
                            new Pair<>("message", "already in main room"));
                    Logger.log("Breakout_OkHttp", "HOST_MOVE_TO_BREAKOUT_ROOM failed : already in main room");
                    return;
                }
                // Each registered listener is called in list order on the thread that delivered
                // the result.
                for (BreakoutRoomController.BreakoutRoomListener breakoutRoomListener : breakoutRoomControllerImpl.observers) {
                    breakoutRoomListener.onMoveToMainRoom();
                }
            } else if (!TextUtils.isEmpty(myBreakoutRoomId) && !TextUtils.isEmpty(myBreakoutRoomName)) {
                // The duplicate check runs before any observer is told, so a repeated move
                // produces only a log entry.
                if (breakoutRoomControllerImpl.isInRoom(myBreakoutRoomId)) {
                    ConferenceConstants.sendLogToNelo(breakoutRoomControllerImpl.getConferenceInfo(), null,
                            new Pair<>("class", "BreakoutRoomControllerImpl"),
                            new Pair<>("method", "HOST_MOVE_TO_BREAKOUT_ROOM"),
                            new Pair<>("message", "already in breakout room " + myBreakoutRoomId));
                    Logger.log("Breakout_OkHttp", "HOST_MOVE_TO_BREAKOUT_ROOM failed : already in breakout room");
                    return;
                }
                for (BreakoutRoomController.BreakoutRoomListener breakoutRoomListener : breakoutRoomControllerImpl.observers) {
                    breakoutRoomListener.onMoveToBreakoutRooms(myBreakoutRoomId, myBreakoutRoomName);
                }
            }
            return;
        }
        catch (WhaleOnException whaleOnException) {
            ConferenceConstants.sendLogToNelo(breakoutRoomControllerImpl.getConferenceInfo(), null,
                    new Pair<>("class", "BreakoutRoomControllerImpl"),
                    new Pair<>("method", "HOST_MOVE_TO_BREAKOUT_ROOM"),
                    new Pair<>("message", StringConcat.concat("failed to getBreakoutRoomInfo ", whaleOnException.errorMessage)));
            whaleOnException.printStackTrace();
            return;
        }
    }

    public BreakoutRoomMoveCallback(BreakoutRoomEventReceiver eventListener) {
        this.eventListener = eventListener;
    }
}
