// Stand-in for Chromium's org.chromium.chrome.browser.toolbar.top.TopToolbarCoordinator (browser code that can't be had here): only the members the project calls.
package org.chromium.chrome.browser.toolbar.top;

public class TopToolbarCoordinator extends Toolbar {
    /** The toolbar's view (Chromium's ToolbarLayout); none until a toolbar is inflated through it. */
    private android.view.View mToolbarLayout;

    /** The toolbar's view (callers' R8 name for getToolbarLayout). */
    public android.view.View A() {
        return mToolbarLayout;
    }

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
