/*
 * Stores a standby room's id, name, password, invite code, scheduled time, host-busy flag and API
 * polling interval, and writes them to or reads them from an Android Parcel. writeToParcel and the
 * Parcel constructor must keep the same field order, since Parcel reads are positional.
 */
package com.naver.workson.pure.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.workson.pure.api.room.StandByRoomInfo;

public class StandByRoomInfoImpl implements StandByRoomInfo {
    public int apiPollingIntervalMillis;
    public String name;
    public String id;
    public final String password;
    public final String inviteCode;
    public String scheduledAt;
    public final boolean hostBusy;

    public StandByRoomInfoImpl(final String id, final String name, final String password, boolean hostBusy, final String inviteCode, final String scheduledAt) {
        this.id = id;
        this.name = name;
        this.password = password;
        this.inviteCode = inviteCode;
        this.scheduledAt = scheduledAt;
        this.hostBusy = hostBusy;
        // Polling defaults to 20 seconds, kept as 20000 milliseconds.
        this.apiPollingIntervalMillis = 20 * 1000;
    }

    public final int getApiPollingIntervalMillis() {
        return this.apiPollingIntervalMillis;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(final String roomId) {
        this.id = roomId;
    }

    public final String getInviteCode() {
        return inviteCode;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(final String name) {
        this.name = name;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getScheduledAt() {
        return this.scheduledAt;
    }

    public final void setScheduledAt(final String scheduledAt) {
        this.scheduledAt = scheduledAt;
    }

    public final boolean isHostBusy() {
        return this.hostBusy;
    }

    /**
     * Converts seconds to milliseconds, e.g. 15 becomes 15000; in int arithmetic, values above
     * 2147483 seconds overflow.
     */
    public final void setApiPollingIntervalSecsToMills(final int secs) {
        this.apiPollingIntervalMillis = secs * 1000;
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    public final int describeContents() {
        return 0;
    }

    /**
     * Order is name, id, password, invite code, scheduled time, busy byte, interval; a new field
     * must be added at the same position here and in the Parcel constructor.
     */
    public final void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.name);
        dest.writeString(this.id);
        dest.writeString(this.password);
        dest.writeString(this.inviteCode);
        dest.writeString(this.scheduledAt);
        dest.writeByte(this.hostBusy ? (byte) 1 : (byte) 0);
        dest.writeInt(this.apiPollingIntervalMillis);
    }

    public StandByRoomInfoImpl(final Parcel source) {
        this.name = source.readString();
        this.id = source.readString();
        this.password = source.readString();
        this.inviteCode = source.readString();
        this.scheduledAt = source.readString();
        // Only the byte 1 reads back as true, matching the 1 or 0 written for hostBusy.
        this.hostBusy = source.readByte() == 1;
        this.apiPollingIntervalMillis = source.readInt();
    }

    public static final Parcelable.Creator<StandByRoomInfoImpl> CREATOR = new StandByRoomInfoCreator();
}
