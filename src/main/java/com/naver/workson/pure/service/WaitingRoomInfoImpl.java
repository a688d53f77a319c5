/*
 * Parcelable snapshot of the state a waiting room needs: media toggles, camera choice, room id,
 * name and password. All fields except one are final. The exception is the
 * join-accepted-during-PiP flag, which onJoinAcceptedDuringPip sets and nothing clears.
 * writeToParcel and the Parcel constructor handle the same nine values in the same order. CREATOR
 * is a WaitingRoomInfoCreator.
 */
package com.naver.workson.pure.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.workson.pure.api.room.WaitingRoomInfo;

public class WaitingRoomInfoImpl implements WaitingRoomInfo {

    public final boolean fromConference;

    public final boolean myVideoOn;

    public final boolean myMicOn;

    public final boolean usingFrontCamera;

    public final boolean peerAudioSilent;

    public final String roomId;

    public final String roomName;

    public final String password;

    public WaitingRoomInfoImpl(boolean fromConference, boolean myVideoOn, boolean myMicOn, boolean usingFrontCamera, boolean peerAudioSilent, String roomId, String roomName, String password) {
        this.fromConference = fromConference;
        this.myVideoOn = myVideoOn;
        this.myMicOn = myMicOn;
        this.usingFrontCamera = usingFrontCamera;
        this.peerAudioSilent = peerAudioSilent;
        this.roomId = roomId;
        this.roomName = roomName;
        this.password = password;
    }

    @Override
    public final boolean isFromConference() {
        return fromConference;
    }

    @Override
    public final boolean isMyVideoOn() {
        return myVideoOn;
    }

    @Override
    public final boolean isMyMicOn() {
        return myMicOn;
    }

    @Override
    public final boolean isUsingFrontCamera() {
        return usingFrontCamera;
    }

    @Override
    public final boolean isPeerAudioSilent() {
        return peerAudioSilent;
    }

    @Override
    public final String getRoomId() {
        return roomId;
    }

    @Override
    public final String getRoomName() {
        return roomName;
    }

    /**
     * No user id is stored, so this always returns null.
     */
    @Override
    public final String getUserId() {
        return null;
    }

    @Override
    public final String getPassword() {
        return password;
    }

    /**
     * This field is mutable, unlike the others. It only moves from false to true, and it travels
     * last in the parcel.
     */
    public boolean joinAcceptedDuringPip = false;

    @Override
    public final boolean isJoinAcceptedDuringPip() {
        return joinAcceptedDuringPip;
    }

    @Override
    public final void onJoinAcceptedDuringPip() {
        joinAcceptedDuringPip = true;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Each boolean is written as a single byte, 1 or 0. Parcel values are read back by
        // position, so this order must match the Parcel constructor exactly.
        dest.writeByte((byte) (fromConference ? 1 : 0));
        dest.writeByte((byte) (myVideoOn ? 1 : 0));
        dest.writeByte((byte) (myMicOn ? 1 : 0));
        dest.writeByte((byte) (usingFrontCamera ? 1 : 0));
        dest.writeByte((byte) (peerAudioSilent ? 1 : 0));
        dest.writeString(roomId);
        dest.writeString(roomName);
        dest.writeString(password);
        dest.writeByte((byte) (joinAcceptedDuringPip ? 1 : 0));
    }

    /**
     * Android locates this type's parcel creator through the public static field named CREATOR.
     */
    public static final Parcelable.Creator<WaitingRoomInfoImpl> CREATOR = new WaitingRoomInfoCreator();

    public WaitingRoomInfoImpl(Parcel in) {
        // The read order mirrors writeToParcel. Any byte other than 1 reads as false. A string
        // written as null comes back as null.
        fromConference = in.readByte() == 1;
        myVideoOn = in.readByte() == 1;
        myMicOn = in.readByte() == 1;
        usingFrontCamera = in.readByte() == 1;
        peerAudioSilent = in.readByte() == 1;
        roomId = in.readString();
        roomName = in.readString();
        password = in.readString();
        joinAcceptedDuringPip = in.readByte() == 1;
    }
}
