package org.chromium.blink.mojom;

import org.chromium.gfx.mojom.Rect;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.String16;
import org.chromium.mojo_base.mojom.UnguessableToken;
import org.chromium.url.internal.mojom.Origin;

/**
 * As in RemoteFrame, no method takes a response callback, so every call is one-way and returns
 * nothing to the caller.
 */
public interface RemoteFrameHost extends Interface {

    /**
     * Manager for binding and proxying this interface, taken from RemoteFrameHost_Internal.manager.
     */
    public static final Interface.Manager<RemoteFrameHost, RemoteFrameHost.Proxy> MANAGER = RemoteFrameHost_Internal.manager;

    public interface Proxy extends RemoteFrameHost, Interface.Proxy {
    }

    void Is(ViewportIntersectionState viewportIntersectionState, FrameVisualProperties frameVisualProperties);

    void KI(LocalFrameToken localFrameToken, Origin origin, String16 string16, TransferableMessage transferableMessage);

    void Oe(Rect rect, int value);

    void QL(Rect rect, UnguessableToken unguessableToken);

    void S1(LocalFrameToken localFrameToken);

    void V1();

    void Xk(boolean setChildOrFindFlag);

    void aN(int value, LocalFrameToken localFrameToken);

    void c1();

    void fz(int visualViewportGeneration);

    void h3(boolean isUseCrossFrameLayerGroupUkmPolicyAllowed, boolean allow_fallback_layer_group_reset, boolean hadPostMessage);

    void j0();

    void qg(FrameVisualProperties properties);

    void wz(OpenUrlParams params);

    void z0(int fistContentfulPaintRendered);
}
