package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.viz.mojom.CompositorFrame;
import org.chromium.viz.mojom.HitTestRegionList;
import org.chromium.viz.mojom.LocalSurfaceId;

/**
 * The mojom interface SynchronousCompositorControlHost: the methods its SynchronousCompositorControlHost_Internal Proxy sends and Stub hands on, and the
 * replies its ProxyToResponder classes answer.
 */
public interface SynchronousCompositorControlHost extends Interface {

    Manager<SynchronousCompositorControlHost, SynchronousCompositorControlHost.Proxy> MANAGER = SynchronousCompositorControlHost_Internal.MANAGER;

    void returnFrame(int layerTreeFrameSinkId, int metadataVersion, org.chromium.viz.mojom.LocalSurfaceId localSurfaceId, org.chromium.viz.mojom.CompositorFrame frame, org.chromium.viz.mojom.HitTestRegionList hitTestRegionList);

    void sendBeginFrameResponse(SyncCompositorCommonRendererParams rendererParams);

    interface Proxy extends SynchronousCompositorControlHost, Interface.Proxy {}
}
