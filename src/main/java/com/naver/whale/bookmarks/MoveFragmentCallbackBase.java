/*
 * Abstract base that makes move callbacks Parcelable; its writeToParcel adds nothing to the
 * parcel.
 */
package com.naver.whale.bookmarks;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class MoveFragmentCallbackBase implements Parcelable, BookmarkContainerFragment.MoveFragmentCallback {

    @Override
    public int describeContents() {
        // Returns zero because no file descriptors are included.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
