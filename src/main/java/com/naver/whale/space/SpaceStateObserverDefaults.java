/*
 * Gives space state observers a Parcelable base that writes no fields, leaving the observer
 * callbacks to subclasses.
 */
package com.naver.whale.space;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SpaceStateObserverDefaults implements Parcelable, SpaceContainer.SpaceStateObserver {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

}
