// Stand-in for Chromium's org.chromium.chrome.browser.compositor.layouts.Layout (browser engine/UI code that can't be had here):
// only the members the project calls. A layout is one way the compositor shows the tabs (the
// browsing view, the tab switcher); subclasses answer what they handle and what they draw.
package org.chromium.chrome.browser.compositor.layouts;

import android.content.Context;

import org.chromium.chrome.browser.layouts.EventFilter;
import org.chromium.chrome.browser.layouts.scene_layer.SceneLayer;

public class Layout {
    protected Context mContext;
    protected LayoutUpdateHost mUpdateHost;
    protected LayoutRenderHost mRenderHost;

    public Layout() {}

    public Layout(Context context, LayoutUpdateHost updateHost, LayoutRenderHost renderHost) {
        mContext = context;
        mUpdateHost = updateHost;
        mRenderHost = renderHost;
    }

    /** Whether the layout handles tab closing itself. Its callers' R8 name is S(). */
    public boolean S() {
        return false;
    }

    /** Whether the layout handles tab creation itself. Its callers' R8 name is T(). */
    public boolean T() {
        return false;
    }

    /** The scene layer the compositor draws for this layout (R8 name O()). */
    public SceneLayer O() {
        return null;
    }

    /** The layout's {@code LayoutType} (R8 name M()). */
    public int M() {
        return 0;
    }

    /** The filter of touch events that reach the layout (R8 name J()). */
    public EventFilter J() {
        return null;
    }
}
