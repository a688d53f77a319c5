/*
 * Declares a mojo interface in which only hitTest replies, through a HitTest_Response callback;
 * performAction, flush, reset and setMode return nothing.
 */
package org.chromium.blink.mojom;

import org.chromium.ax.mojom.AxActionData;
import org.chromium.ax.mojom.AxMode;
import org.chromium.gfx.mojom.Point;
import org.chromium.mojo.bindings.Interface;

public interface RenderAccessibility extends Interface {
    /**
     * Proxies and stubs for this interface are built through the MANAGER shared from
     * RenderAccessibility_Internal.
     */
    public static final Manager<RenderAccessibility, RenderAccessibility.Proxy> MANAGER = RenderAccessibility_Internal.MANAGER;

    void hitTest(Point point, int value, int otherValue, HitTest_Response callback);

    void performAction(AxActionData axActionData);

    void flush();

    void reset(int value);

    void setMode(AxMode axMode, int value);

    public interface HitTest_Response {
        void onHitTestResult(HitTestResponse hitTestResponse);
    }

    public interface Proxy extends RenderAccessibility, Interface.Proxy {
    }
}
