/*
 * Adapts a conference-stop callback to the breakout room stop callback, adding the room id that
 * the stop result expects on failure and logging each failure first.
 */
package com.naver.workson.features.service;

import android.util.Pair;

import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.model.StopBreakoutRoomResult;
import com.naver.workson.pure.sdk.model.StopConferenceResult;

public final class StopConferenceRelay
implements StopConferenceResult {
    public final BreakoutRoomControllerImpl controller;
    public final String roomId;
    public final StopBreakoutRoomResult result;

    @Override
    public final void onFail(String message) {
        // The failure is logged with class, method and message tags before the caller is told, so
        // it is recorded even if the caller's handler throws.
        ConferenceConstants.sendLogToNelo(this.controller.getConferenceInfo(), null,
                new Pair<>("class", "BreakoutRoomControllerImpl"),
                new Pair<>("method", "stopBreakoutRoom.stopConference"),
                new Pair<>("message", message));
        this.result.onFail(this.roomId, message);
    }

    @Override
    public final void onSuccess() {
        this.result.onSuccess();
    }

    public StopConferenceRelay(BreakoutRoomControllerImpl breakoutRoomControllerImpl, StopBreakoutRoomResult stopBreakoutRoomResult, String roomId) {
        this.result = stopBreakoutRoomResult;
        this.roomId = roomId;
        this.controller = breakoutRoomControllerImpl;
    }
}
