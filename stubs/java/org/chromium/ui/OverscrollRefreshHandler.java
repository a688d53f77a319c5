// Stand-in for Chromium's org.chromium.ui.OverscrollRefreshHandler (browser engine/UI code that can't be had here):
// what a page's pull past its top edge (a pull to refresh) is handed to; only the members the project calls.
package org.chromium.ui;

public interface OverscrollRefreshHandler {
    /** A pull begins (its type and the edge it starts from); true: the handler takes it. */
    boolean start(int type, int initiatingEdge);

    void pull(float xDelta, float yDelta);

    /** The pull ends; allowRefresh: far enough to refresh. */
    void release(boolean allowRefresh);

    void reset();
}
