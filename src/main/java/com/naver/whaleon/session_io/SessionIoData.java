/*
 * Immutable-style envelope for a session message: a type, recipient lists, a payload, the sender
 * and an optional serial number. Callers build it through the two create factories, which differ
 * only in whether a serial is supplied. writeToParcel and the Parcel constructor must handle
 * fields in the same order to stay compatible.
 */
package com.naver.whaleon.session_io;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import unnamed.NonNull2;

@Keep
public class SessionIoData implements Parcelable {
    Object data;
    List<String> targetGroups;
    List<String> targets;
    String type;
    String sender;
    /**
     * Boxed so that the factory without a serial can leave it null; getSerial and writeToParcel
     * both treat null as 0.
     */
    Long serial;



    public static SessionIoData create(@NonNull2 String type,
                                       @NonNull2 List<String> targets,
                                       @NonNull2 List<String> targetGroups,
                                       @NonNull2 Object data,
                                       @NonNull2 String sender) {
        return new SessionIoData(type, targets,targetGroups,data, sender, null);
    }

    public static SessionIoData create(@NonNull2 String type,
                                       @NonNull2 List<String> targets,
                                       @NonNull2 List<String> targetGroups,
                                       @NonNull2 Object data,
                                       @NonNull2 String sender,
                                       Long serial) {
        return new SessionIoData(type, targets,targetGroups,data, sender, serial);
    }

    /**
     * The lists are copied into new ArrayLists, so later changes to the caller's lists do not
     * affect this instance.
     */
    private SessionIoData(String type, List<String> targets, List<String> targetGroups, Object data, String sender, Long serial) {
        this.type = type;
        this.targets = new ArrayList<>(targets);
        this.targetGroups = new ArrayList<>(targetGroups);
        this.data = data;
        this.sender = sender;
        this.serial = serial;
    }

    public Object getData() {
        return data;
    }

    public List<String> getTargetGroups() {
        return targetGroups;
    }

    public List<String> getTargets() {
        return targets;
    }

    public String getType() {
        return type;
    }

    public String getSender() {
        return sender;
    }

    /**
     * For example, an instance made by the five-argument create returns 0 here.
     */
    public long getSerial() {
        return serial != null ? serial : 0L;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeStringList(this.targets);
        dest.writeStringList(this.targetGroups);
        dest.writeString(this.sender);
        // the parcel constructor reads the serial last
        dest.writeLong(this.serial != null ? this.serial : 0L);
    }

    /**
     * Because readLong returns a primitive, a serial that was null before parceling comes back as
     * 0, which getSerial reports the same way.
     */
    public SessionIoData(Parcel in) {
        this.type = in.readString();
        this.targets = in.createStringArrayList();
        this.targetGroups = in.createStringArrayList();
        this.sender = in.readString();
        this.serial = in.readLong();
    }

    public static final Parcelable.Creator<SessionIoData> CREATOR = new Parcelable.Creator<SessionIoData>() {
        @Override
        public SessionIoData createFromParcel(Parcel source) {
            return new SessionIoData(source);
        }

        @Override
        public SessionIoData[] newArray(int size) {
            return new SessionIoData[size];
        }
    };
}
