/*
 * Holds one standby room's id, name, password, invite code, schedule string, host-busy flag and a
 * timeout in milliseconds, and carries them across an Android Parcel. The main constructor sets
 * the timeout to 20 × 1000 = 20000 ms. The copy constructor and the Parcel constructor are the
 * other ways to build one. writeToParcel and the Parcel constructor must use the same field order.
 */
package com.naver.whaleon.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.whaleon.api.room.StandByRoomInfo;

import unnamed.NonNull;

class StandByRoomInfoImpl implements StandByRoomInfo {

  /**
   * Converted by the main constructor to 20 × 1000 = 20000 ms.
   */
  public static final int DEFAULT_TIMEOUT_SECONDS = 20;
  public static final int SEC_TO_MILLIS = 1000;
  public static final String TAG = "StandByRoomInfo";
  public String inviteCode;
  public final String password;
  public final boolean hostBusy;
  public String name;
  public String id;
  public String scheduledAt;
  /**
   * Kept in milliseconds: 20000 after the main constructor, seconds × 1000 after
   * setMaxMemberCount, and copied as-is when read from a parcel.
   */
  public int timeoutMillis;

  public StandByRoomInfoImpl(String id, String name, String password, String inviteCode, String scheduledAt, boolean hostBusy) {
    this.id = id;
    this.name = name;
    this.password = password;
    this.inviteCode = inviteCode;
    this.scheduledAt = scheduledAt;
    this.hostBusy = hostBusy;
    timeoutMillis = DEFAULT_TIMEOUT_SECONDS * SEC_TO_MILLIS;
  }

  /**
   * Goes through the main constructor, so the copy gets the default 20000 ms and not the source's
   * timeoutMillis.
   */
  public StandByRoomInfoImpl(@NonNull StandByRoomInfoImpl standByRoomInfo) {
    this(standByRoomInfo.id, standByRoomInfo.name, standByRoomInfo.password, standByRoomInfo.inviteCode, standByRoomInfo.scheduledAt, standByRoomInfo.hostBusy);
  }

  @Override
  public int getWaitingCount() {
    // Returns timeoutMillis in milliseconds, for example 20000 on a newly built object.
    return timeoutMillis;
  }

  /** Takes the value in seconds and stores it in milliseconds. */
  @Override
  public void setMaxMemberCount(int maxMemberCount) {
    // For example, 30 is stored as 30000. Int multiplication wraps around for inputs above
    // 2147483.
    this.timeoutMillis = maxMemberCount * SEC_TO_MILLIS;
  }

  @Override
  public void setInviteCode(String inviteCode) {
    this.inviteCode = inviteCode;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getInviteCode() {
    return inviteCode;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getPassword() {
    return password;
  }

  @Override
  public String getScheduledAt() {
    return scheduledAt;
  }

  @Override
  public void setScheduledAt(String scheduledAt) {
    this.scheduledAt = scheduledAt;
  }

  @Override
  public boolean isHostBusy() {
    return hostBusy;
  }

  @Override
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Flatten this object in to a Parcel.
   *
   * @param dest The Parcel in which the object should be written.
   * @param flags Additional flags about how the object should be written.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This write order must match the reads in the Parcel constructor one for one; if either side
    // changes, values land in the wrong fields.
    dest.writeString(name);
    dest.writeString(id);
    dest.writeString(password);
    dest.writeString(inviteCode);
    dest.writeString(scheduledAt);
    // The boolean travels as one byte, 1 for true and 0 for false.
    dest.writeByte((byte) (hostBusy ? 1 : 0));
    // Already in milliseconds, so the reader stores it without converting.
    dest.writeInt(timeoutMillis);
  }

  /**
   * Reads the fields in the order writeToParcel wrote them. password and hostBusy are final, so
   * they are assigned exactly once here.
   */
  public StandByRoomInfoImpl(Parcel in) {
    name = in.readString();
    id = in.readString();
    password = in.readString();
    inviteCode = in.readString();
    scheduledAt = in.readString();
    // Any byte other than 1 reads back as false.
    hostBusy = in.readByte() == 1;
    timeoutMillis = in.readInt();
  }

  /**
   * Android calls this to rebuild instances from a parcel through the Parcel constructor.
   */
  public static final Parcelable.Creator<StandByRoomInfoImpl> CREATOR = new Parcelable.Creator<StandByRoomInfoImpl>() {
    @Override
    public StandByRoomInfoImpl createFromParcel(Parcel in) {
      return new StandByRoomInfoImpl(in);
    }

    @Override
    public StandByRoomInfoImpl[] newArray(int size) {
      // The array comes back filled with nulls.
      return new StandByRoomInfoImpl[size];
    }
  };
}
