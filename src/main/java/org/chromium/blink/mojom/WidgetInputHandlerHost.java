/*
 * Declares the calls a widget input handler host accepts. Only requestMouseLock takes a callback:
 * its int result and PointerLockContext come back later through RequestMouseLock_Response rather
 * than as a return value.
 */
package org.chromium.blink.mojom;

import org.chromium.gfx.mojom.Range;
import org.chromium.gfx.mojom.Rect;
import org.chromium.mojo.bindings.Interface;

public interface WidgetInputHandlerHost extends Interface {
    /**
     * Refers to the manager held by WidgetInputHandlerHost_Internal, so both names give the same
     * object for building proxies and stubs.
     */
    public static final Interface.Manager<WidgetInputHandlerHost, Proxy> MANAGER = WidgetInputHandlerHost_Internal.MANAGER;

    interface RequestMouseLock_Response {
        void call(int result, PointerLockContext pointerLockContext);
    }

    void didOverscroll(DidOverscrollParams didOverscrollParams);

    void didStartScrollingViewport();

    void imeCancelComposition();

    void requestMouseLock(boolean firstFlag, boolean secondFlag, RequestMouseLock_Response requestMouseLock_Response);

    void imeCompositionRangeChanged(Range range, Rect[] rects);

    void setPanAction(int value);

    void setAutoscrollSelectionActiveInMainFrame(boolean value);

    void setMouseCapture(boolean value);

    void setTouchActionFromMain(int value);

    public interface Proxy extends WidgetInputHandlerHost, Interface.Proxy {
    }
}
