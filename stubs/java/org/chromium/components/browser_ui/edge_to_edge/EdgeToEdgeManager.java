// Stand-in for Chromium's org.chromium.components.browser_ui.edge_to_edge.EdgeToEdgeManager (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.components.browser_ui.edge_to_edge;

public class EdgeToEdgeManager {
    private EdgeToEdgeSystemBarColorHelper mColorHelper;

    public EdgeToEdgeManager() {}

    public EdgeToEdgeManager(EdgeToEdgeSystemBarColorHelper colorHelper) {
        mColorHelper = colorHelper;
    }

    /** getEdgeToEdgeSystemBarColorHelper. */
    public EdgeToEdgeSystemBarColorHelper d() {
        return mColorHelper;
    }
}
