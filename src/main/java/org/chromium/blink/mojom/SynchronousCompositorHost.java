/*
 * Declares the four void calls of SynchronousCompositorHost. MANAGER is taken from
 * SynchronousCompositorHost_Internal, whose Proxy sends these calls and whose Stub dispatches them
 * to an implementation.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface SynchronousCompositorHost
        extends Interface {

    static final Interface.Manager<SynchronousCompositorHost, SynchronousCompositorHost.Proxy> MANAGER =
            SynchronousCompositorHost_Internal.MANAGER;

    interface Proxy extends
            SynchronousCompositorHost, Interface.Proxy {    }

    void updateState(
            SyncCompositorCommonRendererParams rendererParams    );

    void layerTreeFrameSinkCreated();

    void setNeedsBeginFrames(
            boolean needsBeginFrames    );

    void setThreads(
            org.chromium.viz.mojom.Thread[] threads    );
}
