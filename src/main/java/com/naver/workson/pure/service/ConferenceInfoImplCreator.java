/*
 * Parcelable creator that rebuilds a ConferenceInfoImpl through its Parcel constructor and
 * allocates typed ConferenceInfoImpl arrays during Android unparceling.
 */
package com.naver.workson.pure.service;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConferenceInfoImplCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new ConferenceInfoImpl(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ConferenceInfoImpl[i];
    }
}
