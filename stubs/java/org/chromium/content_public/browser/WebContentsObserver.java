// Stand-in for Chromium's org.chromium.content_public.browser.WebContentsObserver, what a page's
// engine tells of its navigations (the engine does not run here): only the members the project
// overrides; the engine's stand-in sends none of its own.
package org.chromium.content_public.browser;

public abstract class WebContentsObserver {
    /** A navigation of the page was redirected to another URL. */
    public void didRedirectNavigation(NavigationHandle navigationHandle) {}
}
