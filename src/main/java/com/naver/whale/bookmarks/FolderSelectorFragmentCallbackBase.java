/*
 * Abstract base that makes folder-selector callbacks Parcelable; the base writes no fields when
 * parcelled.
 */
package com.naver.whale.bookmarks;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class FolderSelectorFragmentCallbackBase implements Parcelable, BookmarkContainerFragment.FolderSelectorFragmentCallback {

    @Override
    public int describeContents() {
        // No file descriptors, so the returned flags stay zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
