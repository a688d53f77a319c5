// Stand-in for Chromium's org.chromium.chrome.browser.bookmarks.BookmarkDelegate: what the bookmark
// list layout asks of the page that drives it (only the members the project calls).
package org.chromium.chrome.browser.bookmarks;

public interface BookmarkDelegate {
    /** The list's state: 2 a folder, 3 a search. */
    int getCurrentUiMode();
}
