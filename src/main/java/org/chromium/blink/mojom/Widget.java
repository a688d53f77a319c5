package org.chromium.blink.mojom;

import org.chromium.gfx.mojom.Rect;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;

/**
 * The mojom interface Widget: the methods its Widget_Internal Proxy sends and Stub hands on, and the
 * replies its ProxyToResponder classes answer.
 */
public interface Widget extends Interface {

    Manager<Widget, Widget.Proxy> MANAGER = Widget_Internal.MANAGER;

    void forceRedraw(ForceRedraw_Response callback);

    void updateScreenRects(Rect widgetScreenRect, Rect windowScreenRect, UpdateScreenRects_Response callback);

    void wasHidden();

    void wasShown(boolean wasEvicted, RecordContentToVisibleTimeRequest recordTabSwitchTimeRequest);

    void requestSuccessfulPresentationTimeForNextFrame(RecordContentToVisibleTimeRequest visibleTimeRequest);

    void cancelSuccessfulPresentationTimeRequest();

    void setupBrowserRenderInputRouterConnections(InterfaceRequest<RenderInputRouterClient> browserClient);

    void updateVisualProperties(VisualProperties visualProperties);

    interface ForceRedraw_Response {
        void call();
    }

    interface UpdateScreenRects_Response {
        void call();
    }

    interface Proxy extends Widget, Interface.Proxy {}
}
