package org.chromium.blink.mojom;

import org.chromium.gfx.mojom.Point;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.viz.mojom.InputTargetClient;

/**
 * The mojom interface RenderInputRouterClient: the methods its RenderInputRouterClient_Internal Proxy sends and Stub hands on, and the
 * replies its ProxyToResponder classes answer.
 */
public interface RenderInputRouterClient extends Interface {

    Manager<RenderInputRouterClient, RenderInputRouterClient.Proxy> MANAGER = RenderInputRouterClient_Internal.MANAGER;

    void getWidgetInputHandler(InterfaceRequest<WidgetInputHandler> request, WidgetInputHandlerHost host);

    void getWidgetInputHandlerForInputOnViz(InterfaceRequest<WidgetInputHandler> request);

    void showContextMenu(int sourceType, Point location);

    void bindInputTargetClient(InterfaceRequest<InputTargetClient> inputTargetClient);

    interface Proxy extends RenderInputRouterClient, Interface.Proxy {}
}
