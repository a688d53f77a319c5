/*
 * Describes one session message: a type, the target ids and target groups it is addressed to, a
 * payload object, the sender, and an optional serial number. Instances come from the two create
 * factories, which copy the target lists, or from a Parcel. The Parcel form holds type, targets,
 * targetGroups, sender and serial, written and read back in that same order. The payload object is
 * not part of that form, and a null serial crosses the Parcel as 0.
 */
package com.naver.whale.whaleon.session_io;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import unnamed.NonNull;

@Keep
public class SessionIoData implements Parcelable {
  public String type;
  public List<String> targets;
  public List<String> targetGroups;
  public Object data;
  public String sender;
  public Long serial;

  public SessionIoData(Parcel in) {
    this.type = in.readString();
    this.targets = in.createStringArrayList();
    this.targetGroups = in.createStringArrayList();
    this.sender = in.readString();
    // writeToParcel always writes a number here, so after a round trip a null serial becomes 0.
    this.serial = in.readLong();
  }

  public static SessionIoData create(
      @NonNull String type,
      @NonNull List<String> targets,
      @NonNull List<String> targetGroups,
      @NonNull Object data,
      @NonNull String sender
  ) {
    // Leaves serial null, and getSerial then reports 0.
    return new SessionIoData(type, targets, targetGroups, data, sender, null);
  }

  public static SessionIoData create(
      @NonNull String type,
      @NonNull List<String> targets,
      @NonNull List<String> targetGroups,
      @NonNull Object data,
      @NonNull String sender,
      Long serial
  ) {
    return new SessionIoData(type, targets, targetGroups, data, sender, serial);
  }

  private SessionIoData(String type, List<String> targets, List<String> targetGroups, Object data,
      String sender, Long serial) {
    this.type = type;
    // The caller's lists are copied, so later changes to them do not reach this instance, but the
    // getters return these internal copies directly.
    this.targets = new ArrayList<>(targets);
    this.targetGroups = new ArrayList<>(targetGroups);
    this.data = data;
    this.sender = sender;
    this.serial = serial;
  }

  public String getType() {
    return this.type;
  }

  public List<String> getTargets() {
    return this.targets;
  }

  public List<String> getTargetGroups() {
    return this.targetGroups;
  }

  public Object getData() {
    return this.data;
  }

  public String getSender() {
    return this.sender;
  }

  public long getSerial() {
    // Maps a null serial to 0, so 0 is returned whether the serial was never set or was set to 0.
    return this.serial != null ? this.serial : 0L;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flag) {
    // This write order must match the reads in the Parcel constructor, and data is not written.
    dest.writeString(this.type);
    dest.writeStringList(this.targets);
    dest.writeStringList(this.targetGroups);
    dest.writeString(this.sender);
    // The parcel constructor reads the serial back after the sender
    dest.writeLong(this.serial != null ? this.serial : 0L);
  }

  public static final Creator<SessionIoData> CREATOR = new Creator<SessionIoData>() {
    @Override
    public SessionIoData createFromParcel(Parcel in) {
      return new SessionIoData(in);
    }

    @Override
    public SessionIoData[] newArray(int size) {
      return new SessionIoData[size];
    }
  };
}
