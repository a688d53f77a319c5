package org.chromium.blink.mojom;

import org.chromium.gfx.mojom.Point;
import org.chromium.gfx.mojom.PointF;
import org.chromium.gfx.mojom.Rect;
import org.chromium.gfx.mojom.Vector2dF;
import org.chromium.mojo.bindings.Interface;

/**
 * The mojom interface FrameWidgetHost: the methods its FrameWidgetHost_Internal Proxy sends and Stub hands on, and the
 * replies its ProxyToResponder classes answer.
 */
public interface FrameWidgetHost extends Interface {

    Manager<FrameWidgetHost, FrameWidgetHost.Proxy> MANAGER = FrameWidgetHost_Internal.MANAGER;

    void intrinsicSizingInfoChanged(IntrinsicSizingInfo sizingInfo);

    void autoscrollFling(Vector2dF velocity);

    void autoscrollEnd();

    void autoscrollStart(PointF position);

    void toggleCollapseSpace();

    void setHasTouchEventConsumers(TouchEventConsumers touchEventConsumers);

    void zoomToFindInPageRectInMainFrame(Rect rectToZoom);

    void animateDoubleTapZoomInMainFrame(Point tapPoint, Rect rectToZoom);

    interface Proxy extends FrameWidgetHost, Interface.Proxy {}
}
