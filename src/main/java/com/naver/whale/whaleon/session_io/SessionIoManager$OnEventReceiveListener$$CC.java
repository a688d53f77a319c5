/*
 * Gives the event-receive listener an empty Parcelable implementation and implements no listener
 * callback itself.
 */
package com.naver.whale.whaleon.session_io;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SessionIoManager$OnEventReceiveListener$$CC implements Parcelable, SessionIoManager.OnEventReceiveListener {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
    }
}
