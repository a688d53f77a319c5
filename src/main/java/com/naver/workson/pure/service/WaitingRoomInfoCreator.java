/*
 * Parcelable creator that rebuilds WaitingRoomInfoImpl objects from a Parcel and allocates typed
 * arrays of the requested size.
 */
package com.naver.workson.pure.service;

import android.os.Parcel;
import android.os.Parcelable;

public final class WaitingRoomInfoCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return new WaitingRoomInfoImpl(source);
    }

    @Override
    public Object[] newArray(int size) {
        return new WaitingRoomInfoImpl[size];
    }
}
