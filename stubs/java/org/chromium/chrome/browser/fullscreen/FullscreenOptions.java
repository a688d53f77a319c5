// Stand-in for Chromium's org.chromium.chrome.browser.fullscreen.FullscreenOptions: what a page's
// fullscreen request keeps of the system bars.
package org.chromium.chrome.browser.fullscreen;

public class FullscreenOptions {
    public final boolean showNavigationBar;
    public final boolean showStatusBar;

    public FullscreenOptions(boolean showNavigationBar, boolean showStatusBar) {
        this.showNavigationBar = showNavigationBar;
        this.showStatusBar = showStatusBar;
    }
}
