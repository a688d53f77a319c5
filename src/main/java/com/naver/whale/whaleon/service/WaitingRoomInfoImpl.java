/*
 * Snapshot of waiting-room settings plus a room id, name and password and a mutable ready flag,
 * exposed through WaitingRoomInfo and flattened to a Parcel. Several interface getters return
 * fields with other names: isGuestAllowed gives audioEnabled, isHostJoined gives videoEnabled,
 * isLocked gives screenShared, isEnabled gives chatEnabled and isMuted gives ready. reset sets
 * ready to true, and no method in this class sets it back to false.
 */
package com.naver.whale.whaleon.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.whale.whaleon.api.room.WaitingRoomInfo;

import unnamed.NonNull;

class WaitingRoomInfoImpl implements WaitingRoomInfo {
    public static final String TAG = "WaitingRoomInfo";

    /**
     * The only settings flag that is not final, so it can change after construction.
     */
    public boolean audioEnabled;
    public final boolean videoEnabled;
    public final boolean screenShared;
    public final boolean chatEnabled;
    public final boolean peerAudioSilent;
    public final String roomId;
    public final String roomName;
    public final String password;


    /**
     * Starts false in the field and copy constructors; only reset and the Parcel constructor set
     * it.
     */
    public boolean ready = false;

    public WaitingRoomInfoImpl(
            boolean audioEnabled,
            boolean videoEnabled,
            boolean screenShared,
            boolean chatEnabled,
            boolean peerAudioSilent,
            String roomId,
            String roomName,
            String password) {
        this.audioEnabled = audioEnabled;
        this.videoEnabled = videoEnabled;
        this.screenShared = screenShared;
        this.chatEnabled = chatEnabled;
        this.peerAudioSilent = peerAudioSilent;
        this.roomId = roomId;
        this.roomName = roomName;
        this.password = password;
    }

    /**
     * Copies the eight constructor values but not ready, so copying an instance on which reset was
     * called gives a copy whose isMuted is false.
     */
    public WaitingRoomInfoImpl(@NonNull WaitingRoomInfoImpl waitingRoomInfo) {
        this(waitingRoomInfo.audioEnabled,
                waitingRoomInfo.videoEnabled,
                waitingRoomInfo.screenShared,
                waitingRoomInfo.chatEnabled,
                waitingRoomInfo.peerAudioSilent,
                waitingRoomInfo.roomId,
                waitingRoomInfo.roomName,
                waitingRoomInfo.password);
    }

    @Override
    public void reset() {
        ready = true;
    }

    @Override
    public boolean isGuestAllowed() {
        return audioEnabled;
    }

    @Override
    public boolean isMuted() {
        return ready;
    }

    @Override
    public boolean isLocked() {
        return screenShared;
    }

    @Override
    public boolean isHostJoined() {
        return videoEnabled;
    }

    @Override
    public boolean isEnabled() {
        return chatEnabled;
    }

    @Override
    public boolean isPeerAudioSilent() {
        return peerAudioSilent;
    }

    @Override
    public String getUserId() {
        // Always null; this type stores no user id.
        return null;
    }

    @Override
    public String getRoomId() {
        return roomId;
    }

    @Override
    public String getRoomName() {
        return roomName;
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (audioEnabled ? 1 : 0));
        dest.writeByte((byte) (videoEnabled ? 1 : 0));
        dest.writeByte((byte) (screenShared ? 1 : 0));
        dest.writeByte((byte) (chatEnabled ? 1 : 0));
        dest.writeByte((byte) (peerAudioSilent ? 1 : 0));
        dest.writeString(roomId);
        dest.writeString(roomName);
        dest.writeString(password);
        // ready goes last, after the three strings, and the Parcel constructor reads in this same
        // order; any mismatch would shift every later value.
        dest.writeByte((byte) (ready ? 1 : 0));
    }

    public WaitingRoomInfoImpl(Parcel in) {
        audioEnabled = in.readByte() == 1;
        videoEnabled = in.readByte() == 1;
        screenShared = in.readByte() == 1;
        chatEnabled = in.readByte() == 1;
        peerAudioSilent = in.readByte() == 1;
        roomId = in.readString();
        roomName = in.readString();
        password = in.readString();
        ready = in.readByte() == 1;
    }

    public static final Parcelable.Creator<WaitingRoomInfoImpl> CREATOR = new Parcelable.Creator<WaitingRoomInfoImpl>() {
        @Override
        public WaitingRoomInfoImpl createFromParcel(Parcel in) {
            return new WaitingRoomInfoImpl(in);
        }

        @Override
        public WaitingRoomInfoImpl[] newArray(int size) {
            return new WaitingRoomInfoImpl[size];
        }
    };
}
