/*
 * Rebuilds a BreakoutRoomsInfoImpl from a Parcel for Android's Parcelable mechanism. Only the
 * rooms list is read back, using the BreakoutRoom class loader, so the parcel must hold just that
 * list in Parcel.writeList format.
 */
package com.naver.workson.features.service;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.naver.workson.pure.api.room.BreakoutRoomsInfo;

public final class BreakoutRoomsInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        BreakoutRoomsInfoImpl roomsInfo = new BreakoutRoomsInfoImpl();
        roomsInfo.rooms = new ArrayList<>();
        // Items are added to the rooms list created above for the new instance.
        parcel.readList(roomsInfo.rooms, BreakoutRoomsInfo.BreakoutRoom.class.getClassLoader());
        return roomsInfo;
    }

    @Override
    public final Object[] newArray(int size) {
        // Array factory required by Parcelable.Creator; every slot starts as null.
        return new BreakoutRoomsInfoImpl[size];
    }
}
