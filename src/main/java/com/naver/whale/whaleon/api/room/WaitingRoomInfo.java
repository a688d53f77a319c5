/*
 * Declares a parcelable waiting room: status flags, password, room and user ids, room name, and a
 * reset method whose effect implementations define.
 */
package com.naver.whale.whaleon.api.room;

import android.os.Parcelable;

public interface WaitingRoomInfo extends Parcelable {

    boolean isLocked();

    boolean isHostJoined();

    boolean isMuted();

    boolean isPeerAudioSilent();

    boolean isEnabled();

    void reset();

    String getPassword();

    String getRoomId();

    String getRoomName();

    String getUserId();

    boolean isGuestAllowed();
}
