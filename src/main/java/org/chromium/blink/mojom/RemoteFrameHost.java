/*
 * Declares the RemoteFrameHost Mojo interface as seen from Java, together with a Proxy type and a
 * MANAGER taken from the internal binding class. All fifteen methods return void and none takes a
 * response callback, so each call is a one-way message with nothing coming back to the caller.
 */
package org.chromium.blink.mojom;

import org.chromium.gfx.mojom.Rect;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.String16;
import org.chromium.mojo_base.mojom.UnguessableToken;
import org.chromium.url.internal.mojom.Origin;

public interface RemoteFrameHost extends Interface {

    /**
     * Manager for binding and proxying this interface, taken from RemoteFrameHost_Internal.manager.
     */
    public static final Interface.Manager<RemoteFrameHost, RemoteFrameHost.Proxy> MANAGER = RemoteFrameHost_Internal.manager;

    /**
     * Like RemoteFrame.Proxy, this has no members of its own. It only combines the host interface
     * with Interface.Proxy for the objects that MANAGER creates.
     */
    public interface Proxy extends RemoteFrameHost, Interface.Proxy {
    }

    void updateViewportIntersection(ViewportIntersectionState viewportIntersectionState, FrameVisualProperties frameVisualProperties);

    void routeMessageEvent(LocalFrameToken localFrameToken, Origin origin, String16 string16, TransferableMessage transferableMessage);

    void printCrossProcessSubframe(Rect rect, int value);

    void capturePaintPreviewOfCrossProcessSubframe(Rect rect, UnguessableToken unguessableToken);

    void didChangeOpener(LocalFrameToken localFrameToken);

    void didFocusFrame();

    void setIsInert(boolean setChildOrFindFlag);

    void advanceFocus(int value, LocalFrameToken localFrameToken);

    void checkCompleted();

    void setInheritedEffectiveTouchAction(int visualViewportGeneration);

    void updateRenderThrottlingStatus(boolean isUseCrossFrameLayerGroupUkmPolicyAllowed, boolean allow_fallback_layer_group_reset, boolean hadPostMessage);

    void detach();

    void synchronizeVisualProperties(FrameVisualProperties properties);

    void openUrl(OpenUrlParams params);

    void visibilityChanged(int fistContentfulPaintRendered);
}
