// Stand-in for Chromium's org.chromium.chrome.browser.toolbar.top.TopToolbarCoordinator (browser code that can't be had here): only the members the project calls.
package org.chromium.chrome.browser.toolbar.top;

public class TopToolbarCoordinator {
    /** Hears the address bar expand (obfuscated callback names come from the callers). */
    public interface UrlExpansionObserver {
        /** onUrlExpansionProgressChanged. */
        void e();
    }

    /** Hears the toolbar's colour change. */
    public interface ToolbarColorObserver {
        /** onToolbarColorChanged. */
        void d(int color);
    }
}
