/*
 * Abstract base that lets a ScrapbookManager.ContentsDelegate be passed as a Parcelable while
 * writing no state into the parcel.
 */
package com.naver.whale.belli;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ContentsDelegateBase implements Parcelable, ScrapbookManager.ContentsDelegate {

    @Override
    public int describeContents() {
        // Zero means no special contents, such as file descriptors, are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // no-op
    }
}
