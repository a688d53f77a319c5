/*
 * Bookmark UI actions (remove one, delete several, close) behind a Parcelable type whose default
 * describeContents returns 0 and whose default writeToParcel writes nothing.
 */
package com.naver.whale.bookmarks;

import android.os.Parcel;
import android.os.Parcelable;

import org.chromium.components.bookmarks.BookmarkId;

public interface BookmarkUiManagerDelegate extends Parcelable {
    void removeBookmark(BookmarkId bookmarkId);

    void deleteBookmarks(BookmarkId... bookmarkIds);

    void close();

    @Override
    default int describeContents() {
        return 0;
    }

    @Override
    default void writeToParcel(Parcel dest, int flags) {

    }
}
