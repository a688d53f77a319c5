/*
 * Declares the three notifications an observer client receives: a frame token with metadata, a
 * frame token alone for testing, and a root scroll offset;
 * RenderFrameMetadataObserverClient_Internal supplies MANAGER and the Proxy and Stub that carry
 * these calls.
 */
package org.chromium.cc.mojom;

import org.chromium.build.annotations.Nullable;
import org.chromium.gfx.mojom.PointF;
import org.chromium.mojo.bindings.Interface;

public interface RenderFrameMetadataObserverClient extends Interface {

    Manager<RenderFrameMetadataObserverClient, RenderFrameMetadataObserverClient.Proxy> MANAGER = RenderFrameMetadataObserverClient_Internal.MANAGER;

    interface Proxy extends RenderFrameMetadataObserverClient, Interface.Proxy {

    }

    void onRenderFrameMetadataChanged(
            int frameTokenId, @Nullable RenderFrameMetadata metadata);

    void onFrameSubmissionForTesting(
            int frameTokenId);

    void onRootScrollOffsetChanged(
            @Nullable PointF rootScrollOffset);

}
