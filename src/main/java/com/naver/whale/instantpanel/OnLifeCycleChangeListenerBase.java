/*
 * Abstract base that makes an instant panel lifecycle listener Parcelable while writing no fields
 * to the parcel.
 */
package com.naver.whale.instantpanel;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class OnLifeCycleChangeListenerBase implements Parcelable, InstantPanelContainer.OnLifeCycleChangeListener{
    @Override
    public int describeContents() {
        // Zero means the parceled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
