/*
 * Abstract base making a ScrapbookManager.LoginDelegate Parcelable with an empty parcel form.
 */
package com.naver.whale.belli;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class LoginDelegateBase implements Parcelable, ScrapbookManager.LoginDelegate {

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written, so no login delegate state enters the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // no-op
    }

}
