// Stand-in for Chromium's org.chromium.components.browser_ui.edge_to_edge.EdgeToEdgeManager, which
// draws an activity's content behind the system bars. This stand-in draws nothing edge to edge: an
// activity has none unless its callers hand one in.
package org.chromium.components.browser_ui.edge_to_edge;

public class EdgeToEdgeManager {}
