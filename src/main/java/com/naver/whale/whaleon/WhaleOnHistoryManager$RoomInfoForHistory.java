/*
 * A parcelable record of a room's name, id and password, so room entries can be passed in a Parcel
 * and rebuilt through CREATOR.
 */
package com.naver.whale.whaleon;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.RoomInfoCreator;

public class WhaleOnHistoryManager$RoomInfoForHistory implements Parcelable {
    public static final Parcelable.Creator<WhaleOnHistoryManager$RoomInfoForHistory> CREATOR = new RoomInfoCreator();
    public String name;
    public String id;
    public String password;

    public WhaleOnHistoryManager$RoomInfoForHistory(String name, String id, String password) {
        this.name = name;
        this.id = id;
        this.password = password;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order name, id, password, and the Parcel constructor reads
        // them back in that order, so both must change together.
        dest.writeString(name);
        dest.writeString(id);
        dest.writeString(password);
    }

    public WhaleOnHistoryManager$RoomInfoForHistory(Parcel in) {
        name = in.readString();
        id = in.readString();
        password = in.readString();
    }

}
