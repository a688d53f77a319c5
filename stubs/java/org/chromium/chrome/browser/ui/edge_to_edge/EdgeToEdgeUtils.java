// Stand-in for Chromium's org.chromium.chrome.browser.ui.edge_to_edge.EdgeToEdgeUtils.
package org.chromium.chrome.browser.ui.edge_to_edge;

public class EdgeToEdgeUtils {
    /** isEdgeToEdgeEverywhereEnabled: the engine's edge-to-edge mode is off here. */
    public static boolean n() {
        return false;
    }
}
