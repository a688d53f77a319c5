// Stand-in for Chromium's org.chromium.chrome.browser.bookmarks.BookmarkModelObserver (hears the bookmark model change): only the members the project calls.
package org.chromium.chrome.browser.bookmarks;

import org.chromium.components.bookmarks.BookmarkItem;

public abstract class BookmarkModelObserver {
    /** Something in the model changed (obfuscated name of bookmarkModelChanged). */
    public abstract void n();

    /** The model finished loading (obfuscated name of bookmarkModelLoaded). */
    public void o() {
        onModelLoaded();
    }

    /** A bookmark or folder was added at an index of a folder (obfuscated name). */
    public void p(BookmarkItem parent, int index) {
        n();
    }

    /** A bookmark or folder's title or URL changed (obfuscated name of bookmarkNodeChanged). */
    public void q(BookmarkItem node) {
        n();
    }

    /** A bookmark or folder moved between folders (obfuscated name of bookmarkNodeMoved). */
    public void s(BookmarkItem oldParent, int oldIndex, BookmarkItem newParent, int newIndex) {
        n();
    }

    /** A bookmark or folder was removed from a folder (obfuscated name of bookmarkNodeRemoved). */
    public void t(BookmarkItem parent, int oldIndex, BookmarkItem node) {
        onItemRemoved(node);
    }

    public void onModelLoaded() {}

    public void onItemRemoved(BookmarkItem item) {
        n();
    }
}
