/*
 * Declares the calls a client can make on a frame sink over a Mojo message pipe. They cover
 * submitting frames together with a surface id, hit-test regions and a submit time, acknowledging
 * a frame that was not produced, switching begin-frame delivery on or off, and several surface and
 * sequence controls.
 */
package org.chromium.viz.mojom;

import org.chromium.mojo.bindings.Interface;

public interface CompositorFrameSink extends Interface {



    interface Proxy extends CompositorFrameSink, Interface.Proxy {
    }

    Manager<CompositorFrameSink, CompositorFrameSink.Proxy> MANAGER = CompositorFrameSink_Internal.manager;

    /**
     * Only submitCompositorFrameSync takes a callback; its onResponse receives an array of
     * ReturnedResource, and every other call returns nothing.
     */
    interface SubmitCompositorFrameSync_Response {

        void onResponse(org.chromium.viz.mojom.ReturnedResource[] resources);
    }

    void submitCompositorFrame(org.chromium.viz.mojom.LocalSurfaceId localSurfaceId, org.chromium.viz.mojom.CompositorFrame frame, org.chromium.viz.mojom.HitTestRegionList hitTestRegionList, long submitTime);

    void submitCompositorFrameSync(org.chromium.viz.mojom.LocalSurfaceId localSurfaceId, org.chromium.viz.mojom.CompositorFrame frame, org.chromium.viz.mojom.HitTestRegionList hitTestRegionList, long submitTime, CompositorFrameSink.SubmitCompositorFrameSync_Response callback);

    void didNotProduceFrame(org.chromium.viz.mojom.BeginFrameAck ack);

    void setNeedsBeginFrames(boolean needsBeginFrames);

    void reclaimResources(Thread[] resources);

    void disposeSurface();

    void setSequenceId(int sequenceId);

    void flush();

    void bindLayerContext(org.chromium.viz.mojom.PendingLayerContext context, boolean unused);

}
