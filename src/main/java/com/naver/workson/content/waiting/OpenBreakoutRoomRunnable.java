/*
 * Deferred task that opens the conference for one room id, flagged as coming from a breakout room;
 * the fragment posts it with a delay.
 */
package com.naver.workson.content.waiting;

public class OpenBreakoutRoomRunnable implements Runnable {
    public final WhaleOnWaitingRoomFragment fragment;
    public final String roomId;

    public OpenBreakoutRoomRunnable(WhaleOnWaitingRoomFragment fragment, String roomId) {
        this.fragment = fragment;
        this.roomId = roomId;
    }

    @Override
    public void run() {
        fragment.openConferenceWithRoomId(roomId, true);
    }
}
