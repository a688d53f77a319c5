/*
 * Abstract base that makes add-folder callbacks Parcelable; its writeToParcel writes nothing to
 * the parcel.
 */
package com.naver.whale.bookmarks;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AddFolderFragmentCallbackBase implements Parcelable, BookmarkContainerFragment.AddFolderFragmentCallback {
    @Override
    public void writeToParcel(Parcel out, int flags) {

    }

    @Override
    public int describeContents() {
        // Zero flags no file descriptors in the contents.
        return 0;
    }
}
