/*
 * Rebuilds RoomInfoForHistory objects from a Parcel for Android's Parcelable mechanism.
 */
package com.naver.workson.manager;

import android.os.Parcel;
import android.os.Parcelable;

public final class RoomInfoForHistoryCreator implements Parcelable.Creator<WhaleOnHistoryManager.RoomInfoForHistory> {

    @Override
    public final WhaleOnHistoryManager.RoomInfoForHistory createFromParcel(Parcel source) {
        final WhaleOnHistoryManager.RoomInfoForHistory roomInfoForHistory = new WhaleOnHistoryManager.RoomInfoForHistory();
        // Fields are read as name, id, then password; the writing side must use the same order, or
        // values land in the wrong fields.
        roomInfoForHistory.name = source.readString();
        roomInfoForHistory.id = source.readString();
        roomInfoForHistory.password = source.readString();
        return roomInfoForHistory;
    }

    @Override
    public final WhaleOnHistoryManager.RoomInfoForHistory[] newArray(int size) {
        return new WhaleOnHistoryManager.RoomInfoForHistory[size];
    }
}
