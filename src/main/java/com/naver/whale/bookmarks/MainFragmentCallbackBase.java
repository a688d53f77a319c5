/*
 * Abstract base that lets main-fragment callbacks be passed as Parcelable values while writing no
 * parcel data.
 */
package com.naver.whale.bookmarks;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class MainFragmentCallbackBase implements Parcelable, BookmarkContainerFragment.MainFragmentCallback {

    @Override
    public int describeContents() {
        // Zero signals no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
