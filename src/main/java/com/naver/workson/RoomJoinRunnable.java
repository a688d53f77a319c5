/*
 * Deferred step that asks the user for a room password through the activity, marking the join as
 * coming from a share link.
 */
package com.naver.workson;

import com.naver.workson.main.WhaleOnMainFragment;

public final class RoomJoinRunnable implements Runnable {
    public final WhaleOnMainActivity activity;
    public final WhaleOnMainFragment fragment;
    public final String roomId;

    public RoomJoinRunnable(WhaleOnMainActivity activity, WhaleOnMainFragment fragment, String roomId) {
        this.activity = activity;
        this.fragment = fragment;
        this.roomId = roomId;
    }

    @Override
    public final void run() {
        final boolean joinedByShareLink = true;
        activity.requestPasswordForInvitation(fragment, roomId, joinedByShareLink);
    }
}
