// Stand-in for Chromium's org.chromium.chrome.browser.ui.edge_to_edge.EdgeToEdgeController (draws the page under the system bars): only the members the project calls; it keeps the bottom inset and its pad adjusters.
package org.chromium.chrome.browser.ui.edge_to_edge;

import java.util.ArrayList;
import java.util.List;
import org.chromium.components.browser_ui.edge_to_edge.EdgeToEdgePadAdjuster;
import org.chromium.components.browser_ui.edge_to_edge.EdgeToEdgeSupplier;

public class EdgeToEdgeController implements EdgeToEdgeSupplier {
    private final List<EdgeToEdgePadAdjuster> mAdjusters = new ArrayList<>();
    private int mBottomInset;

    /** The system bars' bottom inset the page draws under; each adjuster pads for it. */
    public void setBottomInset(int inset) {
        mBottomInset = inset;
        for (EdgeToEdgePadAdjuster a : new ArrayList<>(mAdjusters)) a.overrideBottomInset(inset);
    }

    public int getBottomInset() {
        return mBottomInset;
    }

    @Override
    public void registerAdjuster(EdgeToEdgePadAdjuster adjuster) {
        if (adjuster == null || mAdjusters.contains(adjuster)) return;
        mAdjusters.add(adjuster);
        adjuster.overrideBottomInset(mBottomInset);
    }

    @Override
    public void unregisterAdjuster(EdgeToEdgePadAdjuster adjuster) {
        mAdjusters.remove(adjuster);
    }
}
