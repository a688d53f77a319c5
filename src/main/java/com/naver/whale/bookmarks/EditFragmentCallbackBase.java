/*
 * Abstract base that makes edit callbacks Parcelable, with an empty writeToParcel that adds no
 * fields.
 */
package com.naver.whale.bookmarks;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class EditFragmentCallbackBase implements Parcelable, BookmarkContainerFragment.EditFragmentCallback {

    @Override
    public int describeContents() {
        // Zero means no file descriptors are marshalled.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
