/*
 * Declares the callbacks a frame sink sends back to its client. They cover frame acknowledgements
 * with returned resources, begin-frame signals with frame timing details keyed by int, pause
 * changes, reclaimed resources, surface eviction and processed transition sequence ids. MANAGER,
 * built in CompositorFrameSinkClient_Internal, creates the proxies and stubs that carry these
 * calls.
 */
package org.chromium.viz.mojom;

import java.util.Map;

import org.chromium.mojo.bindings.Interface;

public interface CompositorFrameSinkClient extends Interface {



    interface Proxy extends CompositorFrameSinkClient, Interface.Proxy {
    }

    Manager<CompositorFrameSinkClient, CompositorFrameSinkClient.Proxy> MANAGER = CompositorFrameSinkClient_Internal.MANAGER;

    void onCompositorFrameAck(org.chromium.viz.mojom.ReturnedResource[] resources);

    void onBeginFrame(org.chromium.viz.mojom.BeginFrameArgs args, Map<Integer,org.chromium.viz.mojom.FrameTimingDetails> timingDetails, org.chromium.viz.mojom.ReturnedResource[] resources);

    void onBeginFramePausedChanged(boolean paused);

    void reclaimResources(org.chromium.viz.mojom.ReturnedResource[] resources);

    void onSurfaceEvicted(org.chromium.viz.mojom.LocalSurfaceId localSurfaceId);

    void onTransitionDirectiveProcessed(int sequenceId);

}
