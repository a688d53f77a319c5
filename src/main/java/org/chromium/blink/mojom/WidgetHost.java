package org.chromium.blink.mojom;

import org.chromium.cc.mojom.RenderFrameMetadataObserver;
import org.chromium.cc.mojom.RenderFrameMetadataObserverClient;
import org.chromium.gfx.mojom.Rect;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo_base.mojom.String16;
import org.chromium.ui.mojom.Cursor;
import org.chromium.ui.mojom.TextInputState;
import org.chromium.viz.mojom.CompositorFrameSink;
import org.chromium.viz.mojom.CompositorFrameSinkClient;

/**
 * The mojom interface WidgetHost: the methods its WidgetHost_Internal Proxy sends and Stub hands on, and the
 * replies its ProxyToResponder classes answer.
 */
public interface WidgetHost extends Interface {

    Manager<WidgetHost, WidgetHost.Proxy> MANAGER = WidgetHost_Internal.MANAGER;

    void registerRenderFrameMetadataObserver(InterfaceRequest<RenderFrameMetadataObserverClient> renderFrameMetadataObserverClientReceiver, RenderFrameMetadataObserver renderFrameMetadataObserver);

    void updateTooltipFromKeyboard(String16 tooltipText, int textDirectionHint, Rect bounds);

    void clearKeyboardTriggeredTooltip();

    void textInputStateChanged(TextInputState state);

    void selectionBoundsChanged(Rect anchorRect, int anchorDir, Rect focusRect, int focusDir, Rect boundingBoxRect, boolean isAnchorFirst);

    void createFrameSink(InterfaceRequest<CompositorFrameSink> compositorFrameSinkReceiver, CompositorFrameSinkClient compositorFrameSinkClient, RenderInputRouterClient renderInputRouterClient);

    void setCursor(Cursor cursor);

    void updateTooltipUnderCursor(String16 tooltipText, int textDirectionHint);

    interface Proxy extends WidgetHost, Interface.Proxy {}
}
