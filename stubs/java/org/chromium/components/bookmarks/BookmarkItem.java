// Stand-in for Chromium's org.chromium.components.bookmarks.BookmarkItem: one bookmark or folder
// of the engine's bookmark model, as its callers read it.
package org.chromium.components.bookmarks;

import org.chromium.url.GURL;

public class BookmarkItem {
    private final BookmarkId mId;
    private final String mTitle;
    private final GURL mUrl;
    private final boolean mIsFolder;
    private final BookmarkId mParentId;
    private final boolean mIsEditable;
    private boolean mRead;

    public BookmarkItem(BookmarkId id, String title, GURL url, boolean isFolder, BookmarkId parentId,
            boolean isEditable) {
        mId = id;
        mTitle = title;
        mUrl = url;
        mIsFolder = isFolder;
        mParentId = parentId;
        mIsEditable = isEditable;
    }

    public BookmarkId getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public GURL getUrl() {
        return mUrl;
    }

    public boolean isFolder() {
        return mIsFolder;
    }

    public BookmarkId getParentId() {
        return mParentId;
    }

    public boolean isEditable() {
        return mIsEditable;
    }

    public boolean isReorderable() {
        return mIsEditable;
    }

    public boolean isRead() {
        return mRead;
    }

    public void setRead(boolean read) {
        mRead = read;
    }

    /** No accounts here: every bookmark is a local one. */
    public boolean isAccountBookmark() {
        return false;
    }
}
