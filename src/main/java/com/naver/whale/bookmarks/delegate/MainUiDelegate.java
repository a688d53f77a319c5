/*
 * Declares the calls a bookmarks screen makes to open a folder or a bookmark, delete a list of
 * bookmarks and close. Every implementation must also be Parcelable.
 */
package com.naver.whale.bookmarks.delegate;

import android.os.Parcelable;

import java.util.List;

import org.chromium.components.bookmarks.BookmarkId;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MainUiDelegate extends Parcelable {
    void openFolder(@Nullable BookmarkId folder);
    void openBookmark(@Nullable BookmarkId bookmark);
    void deleteBookmarks(@NotNull List<BookmarkId> bookmarks);
    void close();
}
