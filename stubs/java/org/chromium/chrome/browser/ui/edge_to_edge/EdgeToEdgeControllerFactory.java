// Stand-in for Chromium's org.chromium.chrome.browser.ui.edge_to_edge.EdgeToEdgeControllerFactory (browser code that can't be had here): only the members the project calls.
package org.chromium.chrome.browser.ui.edge_to_edge;

import android.view.View;
import org.chromium.components.browser_ui.edge_to_edge.EdgeToEdgePadAdjuster;

public class EdgeToEdgeControllerFactory {
    /** An adjuster that pads a view's bottom by the inset (obfuscated name). */
    public static EdgeToEdgePadAdjuster d(View view) {
        final int basePadding = view.getPaddingBottom();
        return inset -> view.setPadding(view.getPaddingLeft(), view.getPaddingTop(),
                view.getPaddingRight(), basePadding + inset);
    }
}
