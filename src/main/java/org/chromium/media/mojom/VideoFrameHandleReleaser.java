/*
 * Declares a mojo interface with one call, releaseHandle, which takes a pool token and a sync
 * token. MANAGER comes from VideoFrameHandleReleaser_Internal, and Proxy is the client-side type
 * that joins this interface with Interface.Proxy.
 */
package org.chromium.media.mojom;

import org.chromium.gpu.mojom.SyncToken;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.UnguessableToken;

public interface VideoFrameHandleReleaser extends Interface {

    Interface.Manager<VideoFrameHandleReleaser, VideoFrameHandleReleaser.Proxy> MANAGER =
            VideoFrameHandleReleaser_Internal.MANAGER;

    void releaseHandle(UnguessableToken pool, SyncToken releaseToken);

    interface Proxy extends VideoFrameHandleReleaser, Interface.Proxy {}
}
