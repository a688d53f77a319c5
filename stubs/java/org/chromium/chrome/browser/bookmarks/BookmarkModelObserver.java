// Stand-in for Chromium's org.chromium.chrome.browser.bookmarks.BookmarkModelObserver (hears the bookmark model change): only the members the project calls.
package org.chromium.chrome.browser.bookmarks;

import org.chromium.components.bookmarks.BookmarkItem;

public abstract class BookmarkModelObserver {
    /** Something in the model changed. */
    public abstract void bookmarkModelChanged();

    /** The model finished loading. */
    public void bookmarkModelLoaded() {
        onModelLoaded();
    }

    /** A bookmark or folder was added at an index of a folder. */
    public void bookmarkNodeAdded(BookmarkItem parent, int index) {
        bookmarkModelChanged();
    }

    /** A bookmark or folder's title or URL changed. */
    public void bookmarkNodeChanged(BookmarkItem node) {
        bookmarkModelChanged();
    }

    /** A bookmark or folder moved between folders. */
    public void bookmarkNodeMoved(BookmarkItem oldParent, int oldIndex, BookmarkItem newParent, int newIndex) {
        bookmarkModelChanged();
    }

    /** A bookmark or folder was removed from a folder. */
    public void bookmarkNodeRemoved(BookmarkItem parent, int oldIndex, BookmarkItem node) {
        onItemRemoved(node);
    }

    public void onModelLoaded() {}

    public void onItemRemoved(BookmarkItem item) {
        bookmarkModelChanged();
    }
}
