/*
 * Carries a waiting room's settings (five audio/video flags, room id, name and password) plus a
 * mutable accepted flag. It crosses process and component boundaries as a Parcelable. The Parcel
 * constructor and writeToParcel handle the same nine fields in the same order, and CREATOR relies
 * on that match to rebuild the object.
 */
package com.naver.whaleon.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.whaleon.api.room.WaitingRoomInfo;

import unnamed.NonNull2;

class WaitingRoomInfoImpl implements WaitingRoomInfo {

    public static final String TAG = "WaitingRoomInfo";

    /**
     * hostAudio is the only one of the five settings flags not declared final.
     */
    public boolean hostAudio;

    public final boolean hostVideo;
    public final boolean guestAudio;
    public final boolean guestVideo;
    public final boolean peerAudioSilent;
    public final String roomId;
    public final String roomName;
    public final String password;
    /**
     * Starts false and is set only by leave; it is the last value written to and read from a
     * parcel.
     */
    public boolean accepted = false;

    public WaitingRoomInfoImpl(boolean hostAudio, boolean hostVideo, boolean guestAudio, boolean guestVideo, boolean peerAudioSlient, String roomId, String roomName, String password) {
        this.hostAudio = hostAudio;
        this.hostVideo = hostVideo;
        this.guestAudio = guestAudio;
        this.guestVideo = guestVideo;
        peerAudioSilent = peerAudioSlient;
        this.roomId = roomId;
        this.roomName = roomName;
        this.password = password;
    }

    /**
     * Copies the eight settings through the main constructor. accepted is not among them, so the
     * copy starts with accepted false whatever the source holds.
     */
    public WaitingRoomInfoImpl(@NonNull2 WaitingRoomInfoImpl waitingRoomInfo) {
        this(waitingRoomInfo.hostAudio, waitingRoomInfo.hostVideo, waitingRoomInfo.guestAudio, waitingRoomInfo.guestVideo, waitingRoomInfo.peerAudioSilent, waitingRoomInfo.roomId, waitingRoomInfo.roomName, waitingRoomInfo.password);
    }

    public WaitingRoomInfoImpl(Parcel in) {
        // Each flag takes one byte, and only a byte of exactly 1 reads as true, matching the 1 or
        // 0 that writeToParcel writes.
        hostAudio = in.readByte() == 1;
        hostVideo = in.readByte() == 1;
        guestAudio = in.readByte() == 1;
        guestVideo = in.readByte() == 1;
        peerAudioSilent = in.readByte() == 1;
        // Strings come back in the order roomId, roomName, password; a null written by writeString
        // reads back as null.
        roomId = in.readString();
        roomName = in.readString();
        password = in.readString();
        accepted = in.readByte() == 1;
    }

    /**
     * The Parcelable contract needs this field; every unmarshalled instance goes through the
     * Parcel constructor, and newArray only allocates an array of nulls.
     */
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


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must stay in step with the Parcel constructor: five flag bytes, three
        // strings, then accepted. Moving or adding a field on one side only shifts and misreads
        // every later value.
        dest.writeByte((byte) (hostAudio ? 1 : 0));
        dest.writeByte((byte) (hostVideo ? 1 : 0));
        dest.writeByte((byte) (guestAudio ? 1 : 0));
        dest.writeByte((byte) (guestVideo ? 1 : 0));
        dest.writeByte((byte) (peerAudioSilent ? 1 : 0));
        dest.writeString(roomId);
        dest.writeString(roomName);
        dest.writeString(password);
        dest.writeByte((byte) (accepted ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean isAdmitted() {
        return hostVideo;
    }

    @Override
    public void leave() {
        // The only method that changes accepted after construction; once true it is never reset
        // here.
        accepted = true;
    }

    @Override
    public boolean isHost() {
        return guestVideo;
    }

    @Override
    public boolean isEntryAllowed() {
        return hostAudio;
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public String getRoomId() {
        return roomId;
    }

    @Override
    public String getRoomName() {
        return roomName;
    }

    /**
     * No user id is stored, so this always returns null.
     */
    @Override
    public String getUserId() {
        return null;
    }

    @Override
    public boolean isMuted() {
        return accepted;
    }

    @Override
    public boolean isPeerAudioSilent() {
        return peerAudioSilent;
    }

    @Override
    public boolean isWaiting() {
        return guestAudio;
    }
}
