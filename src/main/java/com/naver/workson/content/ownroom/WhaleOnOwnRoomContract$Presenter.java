/*
 * Presenter side of the own-room screen: loads the room, saves edits and builds the share text.
 * Loading and saving are UI-thread calls.
 */
package com.naver.workson.content.ownroom;

import android.content.Context;

import androidx.annotation.UiThread;

public interface WhaleOnOwnRoomContract$Presenter {

    @UiThread
    void loadUserInfo();

    @UiThread
    void updateOwnRoomInfo(String roomName, String password, boolean enableJoinAnytime);

    String getRoomInfoStr(Context context, String roomName, String roomId, String password, String inviteUrl);
}
