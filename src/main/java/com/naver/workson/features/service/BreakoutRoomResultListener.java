package com.naver.workson.features.service;

import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.model.CompleteListener;

/**
 * Hands the outcome of a breakout-room message (kind 1: "host.breakout_room_stop" after the rooms
 * closed) on to the caller's listener, if any.
 */
public final class BreakoutRoomResultListener implements CompleteListener {
    public final int kind;
    public final Object source;
    public final CompleteListener listener;

    public BreakoutRoomResultListener(int kind, Object source, CompleteListener listener) {
        this.kind = kind;
        this.source = source;
        this.listener = listener;
    }

    @Override
    public void onResult(Task task) {
        if (listener != null) {
            listener.onResult(task);
        }
    }
}
