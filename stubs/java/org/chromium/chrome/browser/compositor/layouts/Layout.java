// Stand-in for Chromium's org.chromium.chrome.browser.compositor.layouts.Layout (browser engine/UI code that can't be had here):
// only the members the project calls. A layout is one way the compositor shows the tabs (the
// browsing view, the tab switcher); subclasses answer what they handle and what they draw.
package org.chromium.chrome.browser.compositor.layouts;

import android.content.Context;
import android.view.ViewGroup;

import org.chromium.base.supplier.Supplier;

import org.chromium.chrome.browser.layouts.EventFilter;
import org.chromium.chrome.browser.layouts.scene_layer.SceneLayer;

public class Layout {
    protected Context mContext;
    protected LayoutUpdateHost mUpdateHost;
    protected LayoutRenderHost mRenderHost;

    private boolean mActive;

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

    /** The layout's context (R8 name I(), getContext). */
    public Context I() {
        return mContext;
    }

    /** Whether the layout is showing (R8 name V(), isActive). */
    public boolean V() {
        return mActive;
    }

    /** Starts showing the layout (R8 name v0, show). */
    public void v0(long time, boolean animate) {
        mActive = true;
    }

    /** Starts hiding the layout (R8 name x0, startHiding); a layout without a hide animation is done at once. */
    public void x0() {
        A();
    }

    /** The layout has hidden (R8 name A(), doneHiding): the app's overlay layouts hear they closed. */
    public void A() {
        mActive = false;
        onOverviewClosed();
    }

    /** A tab is being selected while the layout shows (R8 name f0). */
    public void f0(int tabId) {}

    /** A tab was created while the layout shows (R8 name e0, onTabCreated). */
    public void e0(long time, int tabId, int tabIndex, int sourceTabId, boolean newIsIncognito,
            boolean background, float originX, float originY) {}

    /** Whether the host view may take focus while the layout shows (R8 name a0). */
    public boolean a0() {
        return true;
    }

    /** The supplier of the bottom inset the layout keeps clear (R8 name q0). */
    public void q0(Supplier<Integer> bottomInsetSupplier) {}

    /** Whether the browser controls' view stays shown over the layout (R8 name u0). */
    public boolean u0() {
        return false;
    }

    /** The app's hook before an overlay layout shows: it gets the content container to show over. */
    public void preparePopupWindow(ViewGroup container) {}

    /** The app's hook once an overlay layout has closed. */
    public void onOverviewClosed() {}

    public void destroy() {}
}
