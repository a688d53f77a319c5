/*
 * Parcelable waiting-room state for one user: room identity, password, admission, host, mute and
 * audio flags, with leave() as its one action.
 */
package com.naver.whaleon.api.room;

import android.os.Parcelable;

public interface WaitingRoomInfo extends Parcelable {
    String getPassword();

    String getRoomId();

    String getRoomName();

    String getUserId();

    boolean isAdmitted();

    boolean isEntryAllowed();

    boolean isHost();

    boolean isWaiting();

    boolean isMuted();

    boolean isPeerAudioSilent();

    void leave();
}
