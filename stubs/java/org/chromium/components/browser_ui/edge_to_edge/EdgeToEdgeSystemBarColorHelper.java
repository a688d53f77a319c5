// Stand-in for Chromium's EdgeToEdgeSystemBarColorHelper: paints the system bars of a window.
package org.chromium.components.browser_ui.edge_to_edge;

import android.view.Window;

public class EdgeToEdgeSystemBarColorHelper {
    private final Window mWindow;

    public EdgeToEdgeSystemBarColorHelper(Window window) {
        mWindow = window;
    }

    /** setStatusBarColor. */
    public void p(int color) {
        mWindow.setStatusBarColor(color);
    }
}
