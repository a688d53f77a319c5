/*
 * Forwards a conference switch outcome to a breakout room start callback, adding the room id on
 * failure and passing the switched flag through unchanged on success.
 */
package com.naver.workson.features.service;

import com.naver.workson.pure.sdk.model.StartBreakoutRoomResult;
import com.naver.workson.pure.sdk.model.SwitchConferenceResult;

public final class SwitchResultRelay
implements SwitchConferenceResult {
    public final String roomId;
    public final StartBreakoutRoomResult result;

    public SwitchResultRelay(StartBreakoutRoomResult result, String roomId) {
        this.result = result;
        this.roomId = roomId;
    }

    @Override
    public final void onFail(String message) {
        this.result.onFail(this.roomId, message);
    }

    @Override
    public final void onSuccess(boolean switched) {
        this.result.onSuccess(switched);
    }
}
