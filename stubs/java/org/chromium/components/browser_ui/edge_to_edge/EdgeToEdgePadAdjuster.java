// Stand-in for Chromium's org.chromium.components.browser_ui.edge_to_edge.EdgeToEdgePadAdjuster (pads a view above the system bars when drawing edge to edge): only the members the project calls.
package org.chromium.components.browser_ui.edge_to_edge;

public interface EdgeToEdgePadAdjuster {
    /** Pads the view by the bottom inset the page draws under (0: none). */
    void overrideBottomInset(int inset);

    default void destroy() {}
}
