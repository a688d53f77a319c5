package org.chromium.blink.mojom;

import java.util.Map;
import org.chromium.gfx.mojom.Point;
import org.chromium.gfx.mojom.PointF;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.WritableSharedMemoryRegion;
import org.chromium.viz.mojom.BeginFrameArgs;
import org.chromium.viz.mojom.CompositorFrame;
import org.chromium.viz.mojom.CompositorFrameMetadata;
import org.chromium.viz.mojom.FrameTimingDetails;
import org.chromium.viz.mojom.HitTestRegionList;
import org.chromium.viz.mojom.LocalSurfaceId;
import org.chromium.viz.mojom.ReturnedResource;

/**
 * The mojom interface SynchronousCompositor: the methods its SynchronousCompositor_Internal Proxy sends and Stub hands on, and the
 * replies its ProxyToResponder classes answer.
 */
public interface SynchronousCompositor extends Interface {

    Manager<SynchronousCompositor, SynchronousCompositor.Proxy> MANAGER = SynchronousCompositor_Internal.MANAGER;

    void demandDrawHwAsync(SyncCompositorDemandDrawHwParams drawData);

    void demandDrawHw(SyncCompositorDemandDrawHwParams drawData, DemandDrawHw_Response callback);

    void setSharedMemory(WritableSharedMemoryRegion shmRegion, SetSharedMemory_Response callback);

    void demandDrawSw(SyncCompositorDemandDrawSwParams drawParams, DemandDrawSw_Response callback);

    void willSkipDraw();

    void zeroSharedMemory();

    void zoomBy(float delta, Point anchor, ZoomBy_Response callback);

    void setMemoryPolicy(int bytesLimit);

    void reclaimResources(int layerTreeFrameSinkId, ReturnedResource[] resources);

    void onCompositorFrameTransitionDirectiveProcessed(int layerTreeFrameSinkId, int sequenceId);

    void setScroll(PointF offset);

    void beginFrame(BeginFrameArgs frameArgs, Map<Integer, FrameTimingDetails> timingDetails);

    void setBeginFrameSourcePaused(boolean paused);

    interface DemandDrawHw_Response {
        void call(SyncCompositorCommonRendererParams result, int layerTreeFrameSinkId, int metadataVersion, LocalSurfaceId localSurfaceId, CompositorFrame frame, HitTestRegionList hitTestData);
    }

    interface DemandDrawSw_Response {
        void call(SyncCompositorCommonRendererParams result, int metadataVersion, CompositorFrameMetadata metadata);
    }

    interface SetSharedMemory_Response {
        void call(boolean success, SyncCompositorCommonRendererParams result);
    }

    interface ZoomBy_Response {
        void call(SyncCompositorCommonRendererParams result);
    }

    interface Proxy extends SynchronousCompositor, Interface.Proxy {}
}
