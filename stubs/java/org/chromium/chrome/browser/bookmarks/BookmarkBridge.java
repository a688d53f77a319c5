// Stand-in for Chromium's org.chromium.chrome.browser.bookmarks.BookmarkBridge (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.chrome.browser.bookmarks;

public class BookmarkBridge {
    /** Frees the bridge (it holds no native side here). */
    public void destroy() {}
}
