// Stand-in for Chromium's org.chromium.content_public.browser.NavigationController (a page's
// back/forward history and its changes): only the members the project calls.
package org.chromium.content_public.browser;

public interface NavigationController {
    NavigationHistory getNavigationHistory();

    /** Drops the history entry at the index (obfuscated name of removeEntryAtIndex). */
    void u(int index);

    /** Loads a page (the tab's loads go through it); with no engine only its page's URL is kept. */
    default void loadUrl(LoadUrlParams params) {}

    /** Loads the page again; with no engine there is nothing to load. */
    default void reload(boolean checkForRepost) {}
}
