/*
 * Parcelable creator that rebuilds StandByRoomInfoImpl objects from a Parcel and allocates typed
 * arrays of the requested size.
 */
package com.naver.workson.pure.service;

import android.os.Parcel;
import android.os.Parcelable;

public final class StandByRoomInfoCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return new StandByRoomInfoImpl(source);
    }

    @Override
    public Object[] newArray(int size) {
        return new StandByRoomInfoImpl[size];
    }
}
