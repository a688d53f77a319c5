/*
 * Holds one standby room's id, name, password, invite code, scheduled time, host-busy flag and a
 * millisecond value exposed through the capacity accessors, and carries them across Parcel
 * boundaries. Instances come from the field constructor, from the copy constructor, or from
 * CREATOR reading a Parcel written by writeToParcel, whose field order the Parcel constructor
 * mirrors.
 */
package com.naver.whale.whaleon.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.whale.whaleon.api.room.StandByRoomInfo;

import unnamed.NonNullParam;

class StandByRoomInfoImpl implements StandByRoomInfo {

    public static final String TAG = "StandByRoomInfo";
    public static final int DEFAULT_CAPACITY = 20;
    public static final int SEC_TO_MILLIS = 1000;

    public String name;
    public String id;
    public String password;
    public final String inviteCode;
    public String scheduledAt;
    public final boolean hostBusy;
    public int timeoutMillis;

    public StandByRoomInfoImpl(String id,
                               String name,
                               String password,
                               String inviteCode,
                               String scheduledAt,
                               boolean hostBusy) {
        this.id = id;
        this.name = name;
        this.password = password;
        this.inviteCode = inviteCode;
        this.scheduledAt = scheduledAt;
        this.hostBusy = hostBusy;
        // Default is DEFAULT_CAPACITY × SEC_TO_MILLIS = 20 × 1000 = 20000.
        timeoutMillis = DEFAULT_CAPACITY * SEC_TO_MILLIS;
    }

    /**
     * The copy does not take info.timeoutMillis; it restarts at the 20000 default, so a value set
     * through setCapacity on info is not carried over.
     */
    public StandByRoomInfoImpl(@NonNullParam StandByRoomInfoImpl info) {
        this(info.id, info.name, info.password, info.inviteCode, info.scheduledAt, info.hostBusy);
    }

    /**
     * Reads name before id, the order writeToParcel writes them, not the constructor's id-first
     * order; a change to either method must be matched in the other. hostBusy is true only for
     * byte 1.
     */
    public StandByRoomInfoImpl(Parcel in) {
        name = in.readString();
        id = in.readString();
        password = in.readString();
        inviteCode = in.readString();
        scheduledAt = in.readString();
        hostBusy = in.readByte() == 1;
        timeoutMillis = in.readInt();
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public String getInviteCode() {
        return inviteCode;
    }

    @Override
    public String getScheduledAt() {
        return scheduledAt;
    }

    @Override
    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public boolean isHostBusy() {
        return hostBusy;
    }

    @Override
    public int getCapacity() {
        // Returns the stored millisecond value, not the seconds passed to setCapacity: after
        // setCapacity(30) this yields 30000.
        return timeoutMillis;
    }

    @Override
    public void setCapacity(int timeout) {
        // Multiplies by 1000 in int arithmetic, so any input above 2147483 overflows; 2147484 ×
        // 1000 wraps to a negative value.
        timeoutMillis = timeout * SEC_TO_MILLIS;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(id);
        dest.writeString(password);
        dest.writeString(inviteCode);
        dest.writeString(scheduledAt);
        dest.writeByte((byte) (hostBusy ? 1 : 0));
        dest.writeInt(timeoutMillis);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<StandByRoomInfoImpl> CREATOR =
            new Parcelable.Creator<StandByRoomInfoImpl>() {
                @Override
                public StandByRoomInfoImpl createFromParcel(Parcel in) {
                    return new StandByRoomInfoImpl(in);
                }

                @Override
                public StandByRoomInfoImpl[] newArray(int size) {
                    return new StandByRoomInfoImpl[size];
                }
            };
}
