// Stand-in for Chromium's org.chromium.chrome.browser.bookmarks.TabBookmarker (bookmarks the current tab): no member is called; the dual tab's
// root UI coordinator only takes it as a constructor argument.
package org.chromium.chrome.browser.bookmarks;

public class TabBookmarker {}
