// Stand-in for Chromium's org.chromium.components.browser_ui.edge_to_edge.EdgeToEdgeSupplier (hands the edge-to-edge bottom inset to the views that pad for it): only the members the project calls.
package org.chromium.components.browser_ui.edge_to_edge;

public interface EdgeToEdgeSupplier {
    /** Registers an adjuster: it hears the bottom inset now and when it changes. */
    void registerAdjuster(EdgeToEdgePadAdjuster adjuster);

    void unregisterAdjuster(EdgeToEdgePadAdjuster adjuster);
}
