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

    public void onModelLoaded() {}

    public void onItemRemoved(BookmarkItem item) {
        n();
    }
}
