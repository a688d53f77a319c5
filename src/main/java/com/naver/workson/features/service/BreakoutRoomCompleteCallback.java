/*
 * Completion listener that ignores the task's outcome and, on success or failure alike, asks the
 * event receiver to announce that breakout room info was updated.
 */
package com.naver.workson.features.service;

import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.model.CompleteListener;

public final class BreakoutRoomCompleteCallback
implements CompleteListener {
    public final BreakoutRoomEventReceiver eventListener;

    public BreakoutRoomCompleteCallback(BreakoutRoomEventReceiver eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public final void onResult(Task task) {
        this.eventListener.notifyBreakoutRoomsInfoUpdated();
    }
}
