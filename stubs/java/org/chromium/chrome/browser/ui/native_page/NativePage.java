// Stand-in for Chromium's org.chromium.chrome.browser.ui.native_page.NativePage: a page of the
// browser's own (new-tab page, bookmarks...) shown in a tab instead of web content. The members
// beside getView/getTitle/getUrl/getHost/destroy keep the obfuscated names the pages implement.
package org.chromium.chrome.browser.ui.native_page;

import android.view.View;

public interface NativePage {
    /** Animates a page in or out. */
    interface SmoothTransitionDelegate {}

    View getView();

    String getTitle();

    String getUrl();

    String getHost();

    void destroy();

    /** The page's transition animator (obfuscated name). */
    default SmoothTransitionDelegate E() {
        return null;
    }

    /** Whether the toolbar draws its shadow over this page (obfuscated name). */
    default boolean D() {
        return true;
    }

    /** The page's toolbar text-box colour, 0 for the default (obfuscated name). */
    default int k0() {
        return 0;
    }

    /** The tab now shows this URL (obfuscated name). */
    default void e(String url) {}

    /** Obfuscated name of a page state flag; false by default. */
    default boolean r() {
        return false;
    }

    /** Obfuscated name of a page hook; nothing by default. */
    default void b() {}

    /** Obfuscated name of a page hook; nothing by default. */
    default void f() {}
}
