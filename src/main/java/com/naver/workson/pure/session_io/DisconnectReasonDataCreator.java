/*
 * Parcelable creator that rebuilds DisconnectReasonSessionIoData from a Parcel and allocates typed
 * arrays of it for Android's unparceling.
 */
package com.naver.workson.pure.session_io;

import android.os.Parcel;
import android.os.Parcelable;

public final class DisconnectReasonDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new DisconnectReasonSessionIoData(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DisconnectReasonSessionIoData[size];
    }
}
